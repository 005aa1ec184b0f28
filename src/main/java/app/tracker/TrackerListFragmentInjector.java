package app.tracker;

/**
 * Component contract that supplies a TrackerListFragment's injected members.
 */
public interface TrackerListFragmentInjector {
    void inject(TrackerListFragment fragment);
}
