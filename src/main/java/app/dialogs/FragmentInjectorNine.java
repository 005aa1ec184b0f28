package app.dialogs;

public interface FragmentInjectorNine {
    void injectNine(BmiResultSheet fragment);
}
