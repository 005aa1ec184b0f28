package app.tracker;

/**
 * Component contract that supplies a DoctorServicesFragment's injected members.
 */
public interface ComponentLima {
    void inject(DoctorServicesFragment fragment);
}
