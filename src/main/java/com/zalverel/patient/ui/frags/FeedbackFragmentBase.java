package com.zalverel.patient.ui.frags;

import app.tracker.FeedbackFragmentInjector;
import app.tracker.FeedbackFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FeedbackFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects FeedbackFragment's own members through the fragment component.
 */
public abstract class FeedbackFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((FeedbackFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FeedbackFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
