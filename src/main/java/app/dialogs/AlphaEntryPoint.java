package app.dialogs;

/**
 * Injection method for SearchBottomSheet; HiltBaseFragmentZeta.inject casts its component instance
 * to this.
 */
public interface AlphaEntryPoint {
    void injectFragment(SearchBottomSheet fragment);
}
