package app.dialogs;

public interface FragmentInjectorTen {
    void injectTen(ReminderDurationSheet fragment);
}
