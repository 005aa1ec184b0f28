/*
 * Declares one call that injects dependencies into a DoctorBottomSheet fragment.
 */
package app.dialogs;

public interface DoctorBottomSheetInjector {
    void injectFragment(DoctorBottomSheet fragment);
}
