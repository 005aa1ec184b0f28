package app.tracker;

/**
 * Component contract that supplies a CommentsFragment's injected members.
 */
public interface CommentsFragmentInjector {
    void inject(CommentsFragment fragment);
}
