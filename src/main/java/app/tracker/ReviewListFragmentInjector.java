package app.tracker;

/**
 * Component contract that supplies a ReviewListFragment's injected members.
 */
public interface ReviewListFragmentInjector {
    void inject(ReviewListFragment fragment);
}
