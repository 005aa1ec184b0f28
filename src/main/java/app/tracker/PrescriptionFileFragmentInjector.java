package app.tracker;

/**
 * Component contract that supplies a PrescriptionFileFragment's injected members.
 */
public interface PrescriptionFileFragmentInjector {
    void inject(PrescriptionFileFragment fragment);
}
