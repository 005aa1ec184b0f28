package app.dialogs;

/**
 * Declares a single injection method taking a TermsBottomSheet.
 */
public interface DeltaEntryPoint {
    void injectFragment(TermsBottomSheet fragment);
}
