package app.tracker;

/**
 * Component contract that supplies a CareDateTabsFragment's injected members.
 */
public interface CareDateTabsFragmentInjector {
    void injectCareDateTabsFragment(CareDateTabsFragment fragment);
}
