package app.tracker;

/**
 * Component contract that supplies a DoctorServicesFragment's injected members.
 */
public interface DoctorServicesFragmentInjector {
    void inject(DoctorServicesFragment fragment);
}
