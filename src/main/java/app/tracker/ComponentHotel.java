package app.tracker;

/**
 * Component contract that supplies a ReviewListFragment's injected members.
 */
public interface ComponentHotel {
    void inject(ReviewListFragment fragment);
}
