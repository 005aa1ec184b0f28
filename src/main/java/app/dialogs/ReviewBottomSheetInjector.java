/*
 * Declares one injection method, injectFive, that takes a ReviewBottomSheet.
 */
package app.dialogs;

public interface ReviewBottomSheetInjector {
    void injectFive(ReviewBottomSheet fragment);
}
