/*
 * HiltBaseFragmentEta casts its generated component to this type to inject WeekSortBottomSheet
 * once.
 */
package app.dialogs;

public interface WeekSortBottomSheetInjector {
    void injectFragment(WeekSortBottomSheet fragment);
}
