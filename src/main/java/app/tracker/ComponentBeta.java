package app.tracker;

/**
 * Component contract that supplies a CarePlanTasksFragment's injected members.
 */
public interface ComponentBeta {
    void inject(CarePlanTasksFragment fragment);
}
