package app.tracker;

/**
 * Component contract that supplies an InboxFragment's injected members.
 */
public interface FragmentComponentN3 {
    void injectInboxFragment(InboxFragment fragment);
}
