package app.tracker;

/**
 * Component contract that supplies a ChatListingFragment's injected members.
 */
public interface ChatListingFragmentInjector {
    void inject(ChatListingFragment fragment);
}
