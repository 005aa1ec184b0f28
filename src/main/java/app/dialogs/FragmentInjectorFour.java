package app.dialogs;

public interface FragmentInjectorFour {
    void injectFour(VerificationDialog fragment);
}
