package app.dialogs;

public interface FragmentInjectorEleven {
    void injectEleven(CancelAppointmentSheet fragment);
}
