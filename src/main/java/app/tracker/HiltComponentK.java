package app.tracker;

/**
 * Component contract that supplies a TrackerListFragment's injected members.
 */
public interface HiltComponentK {
    void inject(TrackerListFragment fragment);
}
