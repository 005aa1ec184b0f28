package app.tracker;

/**
 * Component contract that supplies a TrackerHistoryFragment's injected members.
 */
public interface HiltComponentB {
    void inject(TrackerHistoryFragment fragment);
}
