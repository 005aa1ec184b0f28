package app.tracker;

/**
 * Component contract that supplies a ChatListingFragment's injected members.
 */
public interface ComponentEcho {
    void inject(ChatListingFragment fragment);
}
