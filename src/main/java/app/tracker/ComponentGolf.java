package app.tracker;

/**
 * Component contract that supplies a ClinicFragment's injected members.
 */
public interface ComponentGolf {
    void inject(ClinicFragment fragment);
}
