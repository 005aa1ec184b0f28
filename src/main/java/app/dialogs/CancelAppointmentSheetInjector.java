/*
 * Declares the member-injection hook a component uses for CancelAppointmentSheet fragments.
 */
package app.dialogs;

public interface CancelAppointmentSheetInjector {
    void injectEleven(CancelAppointmentSheet fragment);
}
