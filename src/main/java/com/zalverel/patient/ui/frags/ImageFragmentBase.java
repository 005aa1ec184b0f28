package com.zalverel.patient.ui.frags;

import app.tracker.ImageFragmentInjector;
import app.tracker.ImageFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ImageFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects ImageFragment's own members through the fragment component.
 */
public abstract class ImageFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((ImageFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ImageFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
