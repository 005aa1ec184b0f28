package app.tracker;

import com.zalverel.patient.ui.frags.AppointmentFragment;

/**
 * Component contract that supplies an AppointmentFragment's injected members.
 */
public interface AppointmentFragmentInjector {
    void injectAppointmentFragment(AppointmentFragment fragment);
}
