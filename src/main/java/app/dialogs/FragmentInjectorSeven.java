package app.dialogs;

public interface FragmentInjectorSeven {
    void injectSeven(ContactSheet fragment);
}
