package app.tracker;

/**
 * Component contract that supplies a DietTrackerFragment's injected members.
 */
public interface FragmentComponentG1 {
    void injectDietTrackerFragment(DietTrackerFragment fragment);
}
