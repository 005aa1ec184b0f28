package app.dialogs;

/**
 * Declares a single injection method taking a DoctorBottomSheet.
 */
public interface ZetaEntryPoint {
    void injectFragment(DoctorBottomSheet fragment);
}
