package app.tracker;

/**
 * Component contract that supplies a FeedbackFragment's injected members.
 */
public interface FeedbackFragmentInjector {
    void inject(FeedbackFragment fragment);
}
