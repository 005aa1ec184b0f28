package app.tracker;

/**
 * Component contract that supplies a CarePlanTasksFragment's injected members.
 */
public interface CarePlanTasksFragmentInjector {
    void inject(CarePlanTasksFragment fragment);
}
