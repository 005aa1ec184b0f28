package app.tracker;

/**
 * Component contract that supplies a TrackerFragment's injected members.
 */
public interface FragmentComponentM1 {
    void injectTrackerFragment(TrackerFragment fragment);
}
