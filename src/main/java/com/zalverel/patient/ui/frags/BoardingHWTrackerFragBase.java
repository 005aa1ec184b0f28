package com.zalverel.patient.ui.frags;

import app.tracker.BoardingHWTrackerFragInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BoardingHWTrackerFrag: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects BoardingHWTrackerFrag's own members through the fragment component.
 */
public abstract class BoardingHWTrackerFragBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((BoardingHWTrackerFragInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BoardingHWTrackerFrag) UnsafeCasts.unsafeCast(this));
        }
    }
}
