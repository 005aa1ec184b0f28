/*
 * Declares one call that injects dependencies into a CountryPickerDialog fragment.
 */
package app.dialogs;

public interface CountryPickerDialogInjector {
    void injectFragment(CountryPickerDialog fragment);
}
