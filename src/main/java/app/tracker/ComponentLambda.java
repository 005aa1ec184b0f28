package app.tracker;

/**
 * Component contract that supplies an ImageFragment's injected members.
 */
public interface ComponentLambda {
    void inject(ImageFragment fragment);
}
