package app.tracker;

/**
 * Component contract that supplies a PeriodFormFragment's injected members.
 */
public interface PeriodFormFragmentInjector {
    void inject(PeriodFormFragment fragment);
}
