/*
 * Declares one injection method, injectFour, that takes a VerificationDialog.
 */
package app.dialogs;

public interface VerificationDialogInjector {
    void injectFour(VerificationDialog fragment);
}
