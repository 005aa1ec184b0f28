package app.tracker;

/**
 * Component contract that supplies a TrackerFragment's injected members.
 */
public interface TrackerFragmentInjector {
    void injectTrackerFragment(TrackerFragment fragment);
}
