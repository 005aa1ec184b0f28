package app.dialogs;

/**
 * HiltBaseFragmentEta.inject casts its component instance to this to inject WeekSortBottomSheet.
 */
public interface GammaEntryPoint {
    void injectFragment(WeekSortBottomSheet fragment);
}
