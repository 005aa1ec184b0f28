package app.tracker;

/**
 * Component contract that supplies a TrackerHistoryFragment's injected members.
 */
public interface TrackerHistoryFragmentInjector {
    void inject(TrackerHistoryFragment fragment);
}
