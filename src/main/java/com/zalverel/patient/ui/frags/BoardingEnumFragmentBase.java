package com.zalverel.patient.ui.frags;

import app.tracker.BoardingEnumFragment;
import app.tracker.BoardingEnumFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BoardingEnumFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects BoardingEnumFragment's own members through the fragment component.
 */
public abstract class BoardingEnumFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((BoardingEnumFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BoardingEnumFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
