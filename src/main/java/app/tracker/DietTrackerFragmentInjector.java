package app.tracker;

/**
 * Component contract that supplies a DietTrackerFragment's injected members.
 */
public interface DietTrackerFragmentInjector {
    void injectDietTrackerFragment(DietTrackerFragment fragment);
}
