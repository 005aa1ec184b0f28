package listeners;

/**
 * Told when a record row's details are tapped (RecordsAdapter); the video call screen answers by
 * taking a picture for a new record.
 */
public interface RecordDetailsListener {
    void onDetailsClick(long id);
}
