package app.tracker;

/**
 * Component contract that supplies a CommentsFragment's injected members.
 */
public interface ComponentIndia {
    void inject(CommentsFragment fragment);
}
