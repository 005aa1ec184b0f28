package app.dialogs;

public interface FragmentInjectorFourteen {
    void injectFourteen(AppointmentDetailsSheet fragment);
}
