package app.tracker;

/**
 * Component contract that supplies an InboxFragment2's injected members.
 */
public interface ComponentDelta {
    void inject(InboxFragment2 fragment);
}
