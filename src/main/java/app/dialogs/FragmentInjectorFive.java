package app.dialogs;

public interface FragmentInjectorFive {
    void injectFive(ReviewBottomSheet fragment);
}
