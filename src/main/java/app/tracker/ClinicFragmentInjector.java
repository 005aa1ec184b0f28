package app.tracker;

/**
 * Component contract that supplies a ClinicFragment's injected members.
 */
public interface ClinicFragmentInjector {
    void inject(ClinicFragment fragment);
}
