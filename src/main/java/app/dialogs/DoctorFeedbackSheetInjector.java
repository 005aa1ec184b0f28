/*
 * Declares one injection method, injectSix, that takes a DoctorFeedbackSheet.
 */
package app.dialogs;

public interface DoctorFeedbackSheetInjector {
    void injectSix(DoctorFeedbackSheet fragment);
}
