package com.zalverel.patient.ui.frags;

import app.tracker.TrackerListFragmentInjector;
import app.tracker.TrackerListFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TrackerListFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects TrackerListFragment's own members through the fragment component.
 */
public abstract class TrackerListFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((TrackerListFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TrackerListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
