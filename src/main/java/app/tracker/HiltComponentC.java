package app.tracker;

/**
 * Component contract that supplies a TrackerDetailFragment's injected members.
 */
public interface HiltComponentC {
    void inject(TrackerDetailFragment fragment);
}
