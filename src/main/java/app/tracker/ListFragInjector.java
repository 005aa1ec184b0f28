package app.tracker;

/**
 * Component contract that supplies an ImageZoomFragment's injected members.
 */
public interface ListFragInjector {
    void injectListFrag(ImageZoomFragment fragment);
}
