/*
 * Declares one injection method, injectThree, that takes a LockedSheetDialog.
 */
package app.dialogs;

public interface LockedSheetDialogInjector {
    void injectThree(LockedSheetDialog fragment);
}
