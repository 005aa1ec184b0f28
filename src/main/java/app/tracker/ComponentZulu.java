package app.tracker;

/**
 * Component contract that supplies a PlayerFragment's injected members.
 */
public interface ComponentZulu {
    void inject(PlayerFragment fragment);
}
