package app.tracker;

/**
 * Component contract that supplies a FeedbackFragment's injected members.
 */
public interface ComponentPapa {
    void inject(FeedbackFragment fragment);
}
