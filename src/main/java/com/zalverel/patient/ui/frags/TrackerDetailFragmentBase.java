package com.zalverel.patient.ui.frags;

import app.tracker.TrackerDetailFragmentInjector;
import app.tracker.TrackerDetailFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TrackerDetailFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects TrackerDetailFragment's own members through the fragment component.
 */
public abstract class TrackerDetailFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((TrackerDetailFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TrackerDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
