package app.tracker;

/**
 * Component contract that supplies an ActionListFragment's injected members.
 */
public interface ActionListFragmentInjector {
    void injectActionListFragment(ActionListFragment fragment);
}
