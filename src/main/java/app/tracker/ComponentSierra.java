package app.tracker;

/**
 * Component contract that supplies a PeriodFormFragment's injected members.
 */
public interface ComponentSierra {
    void inject(PeriodFormFragment fragment);
}
