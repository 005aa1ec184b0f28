package app.tracker;

/**
 * Component contract that supplies a ChatTabsFragment's injected members.
 */
public interface ChatTabsFragmentInjector {
    void inject(ChatTabsFragment fragment);
}
