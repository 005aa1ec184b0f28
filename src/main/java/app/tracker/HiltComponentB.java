package app.tracker;

/**
 * Component contract that supplies a TrackerFragment2's injected members.
 */
public interface HiltComponentB {
    void inject(TrackerFragment2 fragment);
}
