package app.dialogs;

/**
 * HiltBaseFragmentTheta.inject casts its component instance to this for SuccessBottomSheet.
 */
public interface EpsilonEntryPoint {
    void injectFragment(SuccessBottomSheet fragment);
}
