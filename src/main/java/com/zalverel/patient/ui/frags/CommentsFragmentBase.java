package com.zalverel.patient.ui.frags;

import app.tracker.CommentsFragment;
import app.tracker.CommentsFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CommentsFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects CommentsFragment's own members through the fragment component.
 */
public abstract class CommentsFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((CommentsFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CommentsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
