package app.tracker;

/**
 * Component contract that supplies a CarePlanActionsFragment's injected members.
 */
public interface CarePlanActionsFragmentInjector {
    void injectCarePlanActionsFragment(CarePlanActionsFragment fragment);
}
