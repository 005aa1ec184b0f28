package app.tracker;

import vd.ImageZoomFragment;

/**
 * Component contract that supplies an ImageZoomFragment's injected members.
 */
public interface ListFragInjector {
    void injectListFrag(ImageZoomFragment fragment);
}
