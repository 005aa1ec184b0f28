package app.tracker;

/**
 * Component contract that supplies a BoardingEnumFragment's injected members.
 */
public interface BoardingEnumFragmentInjector {
    void inject(BoardingEnumFragment fragment);
}
