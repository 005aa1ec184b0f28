package com.zalverel.patient.ui.frags;

import app.tracker.PlayerFragmentInjector;
import app.tracker.PlayerFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PlayerFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects PlayerFragment's own members through the fragment component.
 */
public abstract class PlayerFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((PlayerFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PlayerFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
