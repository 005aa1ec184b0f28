package app.tracker;

/**
 * Component contract that supplies a PeriodDateFragment's injected members.
 */
public interface PeriodDateFragmentInjector {
    void inject(PeriodDateFragment fragment);
}
