package app.tracker;

/**
 * Component contract that supplies a BoardingEnumFragment's injected members.
 */
public interface HiltComponentG {
    void inject(BoardingEnumFragment fragment);
}
