package app.tracker;

/**
 * Component contract that supplies a RecordInboxFragment's injected members.
 */
public interface RecordInboxFragmentInjector {
    void inject(RecordInboxFragment fragment);
}
