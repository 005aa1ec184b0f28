package app.tracker;

/**
 * Component contract that supplies a MedicalHistoryFragment's injected members.
 */
public interface HiltComponentJ {
    void inject(MedicalHistoryFragment fragment);
}
