package app.tracker;

/**
 * Component contract that supplies a TrackerEntryFragment's injected members.
 */
public interface TrackerEntryFragmentInjector {
    void injectTrackerEntryFragment(TrackerEntryFragment fragment);
}
