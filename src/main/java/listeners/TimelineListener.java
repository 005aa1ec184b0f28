package listeners;

/**
 * A pregnancy-timeline row was tapped: the row's attribute id, key and current value, and its
 * position in the list. TrackPregnancyTimelineActivity flips the value on the server.
 */
public interface TimelineListener {
    void onItemToggled(long attributeId, String key, String value, int position);
}
