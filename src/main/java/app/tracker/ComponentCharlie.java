package app.tracker;

/**
 * Component contract that supplies a ChatTabsFragment's injected members.
 */
public interface ComponentCharlie {
    void inject(ChatTabsFragment fragment);
}
