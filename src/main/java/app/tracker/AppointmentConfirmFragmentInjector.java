package app.tracker;

/**
 * Component contract that supplies an AppointmentConfirmFragment's injected members.
 */
public interface AppointmentConfirmFragmentInjector {
    void injectAppointmentConfirmFragment(AppointmentConfirmFragment fragment);
}
