package app.dialogs;

public interface FragmentInjectorThree {
    void injectThree(LockedSheetDialog fragment);
}
