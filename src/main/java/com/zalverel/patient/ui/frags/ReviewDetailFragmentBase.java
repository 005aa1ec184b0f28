package com.zalverel.patient.ui.frags;

import app.tracker.ReviewDetailFragmentInjector;
import app.tracker.ReviewDetailFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ReviewDetailFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects ReviewDetailFragment's own members through the fragment component.
 */
public abstract class ReviewDetailFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((ReviewDetailFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReviewDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
