package com.zalverel.patient.ui.frags;

import app.tracker.TrackerHistoryFragmentInjector;
import app.tracker.TrackerHistoryFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TrackerHistoryFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects TrackerHistoryFragment's own members through the fragment component.
 */
public abstract class TrackerHistoryFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((TrackerHistoryFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TrackerHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
