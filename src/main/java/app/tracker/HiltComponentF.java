package app.tracker;

/**
 * Component contract that supplies a PrescriptionFileFragment's injected members.
 */
public interface HiltComponentF {
    void inject(PrescriptionFileFragment fragment);
}
