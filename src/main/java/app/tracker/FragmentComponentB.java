package app.tracker;

/**
 * Component contract that supplies a CareDateTabsFragment's injected members.
 */
public interface FragmentComponentB {
    void injectCareDateTabsFragment(CareDateTabsFragment fragment);
}
