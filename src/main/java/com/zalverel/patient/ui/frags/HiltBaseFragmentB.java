package com.zalverel.patient.ui.frags;

import app.tracker.HiltComponentB;
import app.tracker.TrackerFragment2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TrackerFragment2: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects TrackerFragment2's own members through the fragment component.
 */
public abstract class HiltBaseFragmentB extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((HiltComponentB) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TrackerFragment2) UnsafeCasts.unsafeCast(this));
        }
    }
}
