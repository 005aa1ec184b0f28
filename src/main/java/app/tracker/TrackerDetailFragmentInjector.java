package app.tracker;

/**
 * Component contract that supplies a TrackerDetailFragment's injected members.
 */
public interface TrackerDetailFragmentInjector {
    void inject(TrackerDetailFragment fragment);
}
