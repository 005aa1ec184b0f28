package app.tracker;

/**
 * Component contract that supplies a PlayerFragment's injected members.
 */
public interface PlayerFragmentInjector {
    void inject(PlayerFragment fragment);
}
