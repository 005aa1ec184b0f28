package app.tracker;

/**
 * Component contract that supplies an ImageFragment's injected members.
 */
public interface ImageFragmentInjector {
    void inject(ImageFragment fragment);
}
