package app.dialogs;

public interface FragmentInjectorOne {
    void injectOne(TaskCompleteDialog fragment);
}
