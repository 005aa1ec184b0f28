/*
 * Declares one call that injects dependencies into a TermsBottomSheet fragment.
 */
package app.dialogs;

public interface TermsBottomSheetInjector {
    void injectFragment(TermsBottomSheet fragment);
}
