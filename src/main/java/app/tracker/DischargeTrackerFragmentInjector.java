package app.tracker;

/**
 * Component contract that supplies a DischargeTrackerFragment's injected members.
 */
public interface DischargeTrackerFragmentInjector {
    void inject(DischargeTrackerFragment fragment);
}
