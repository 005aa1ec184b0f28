package app.tracker;

/**
 * Component contract that supplies a RecordInboxFragment's injected members.
 */
public interface ComponentBravo {
    void inject(RecordInboxFragment fragment);
}
