package app.tracker;

/**
 * Component contract that supplies a MedicalHistoryFragment's injected members.
 */
public interface MedicalHistoryFragmentInjector {
    void inject(MedicalHistoryFragment fragment);
}
