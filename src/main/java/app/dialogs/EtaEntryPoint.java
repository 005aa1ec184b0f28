package app.dialogs;

/**
 * HiltBaseFragmentIota.inject casts its component instance to this for CountryPickerDialog.
 */
public interface EtaEntryPoint {
    void injectFragment(CountryPickerDialog fragment);
}
