/*
 * SelectionSheetBase.inject casts its generated component to this and calls injectThirteen once.
 */
package app.dialogs;

public interface SelectionSheetInjector {
    void injectThirteen(SelectionSheet fragment);
}
