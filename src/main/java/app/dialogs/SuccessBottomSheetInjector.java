/*
 * HiltBaseFragmentTheta casts its generated component to this type to inject SuccessBottomSheet
 * once.
 */
package app.dialogs;

public interface SuccessBottomSheetInjector {
    void injectFragment(SuccessBottomSheet fragment);
}
