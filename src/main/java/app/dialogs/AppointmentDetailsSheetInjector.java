/*
 * Declares the member-injection hook a component uses for AppointmentDetailsSheet fragments.
 */
package app.dialogs;

public interface AppointmentDetailsSheetInjector {
    void injectFourteen(AppointmentDetailsSheet fragment);
}
