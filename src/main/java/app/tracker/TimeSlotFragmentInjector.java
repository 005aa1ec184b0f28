package app.tracker;

/**
 * Component contract that supplies a TimeSlotFragment's injected members.
 */
public interface TimeSlotFragmentInjector {
    void injectTimeSlotFragment(TimeSlotFragment fragment);
}
