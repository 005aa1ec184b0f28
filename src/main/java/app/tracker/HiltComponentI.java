package app.tracker;

/**
 * Component contract that supplies a DischargeTrackerFragment's injected members.
 */
public interface HiltComponentI {
    void inject(DischargeTrackerFragment fragment);
}
