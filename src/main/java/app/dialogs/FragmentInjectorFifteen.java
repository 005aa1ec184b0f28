package app.dialogs;

public interface FragmentInjectorFifteen {
    void injectFifteen(ImagePickerSheet fragment);
}
