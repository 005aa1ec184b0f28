/*
 * HiltBaseFragmentIota casts its generated component to this type to inject MonthSelectionSheet
 * once.
 */
package app.dialogs;

public interface MonthSelectionSheetInjector {
    void injectFragment(MonthSelectionSheet fragment);
}
