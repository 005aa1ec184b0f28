package app.dialogs;

public interface FragmentInjectorSix {
    void injectSix(DoctorFeedbackSheet fragment);
}
