package com.zalverel.patient.ui.frags;

import app.tracker.ReviewListFragmentInjector;
import app.tracker.ReviewListFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ReviewListFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects ReviewListFragment's own members through the fragment component.
 */
public abstract class ReviewListFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((ReviewListFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReviewListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
