package app.tracker;

/**
 * Component contract that supplies an ActionsFragment's injected members.
 */
public interface ActionsFragmentInjector {
    void injectActionsFragment(ActionsFragment fragment);
}
