package app.tracker;

/**
 * Component contract that supplies a PeriodDateFragment's injected members.
 */
public interface ComponentWhiskey {
    void inject(PeriodDateFragment fragment);
}
