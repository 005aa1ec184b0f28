package app.dialogs;

public interface FragmentInjectorThirteen {
    void injectThirteen(SelectionSheet fragment);
}
