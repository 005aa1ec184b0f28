/*
 * HiltBaseFragmentZeta casts its generated component to this type to inject SearchBottomSheet
 * once.
 */
package app.dialogs;

public interface SearchBottomSheetInjector {
    void injectFragment(SearchBottomSheet fragment);
}
