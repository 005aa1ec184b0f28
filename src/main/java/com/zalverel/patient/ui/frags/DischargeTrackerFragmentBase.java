package com.zalverel.patient.ui.frags;

import app.tracker.DischargeTrackerFragment;
import app.tracker.DischargeTrackerFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DischargeTrackerFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects DischargeTrackerFragment's own members through the fragment component.
 */
public abstract class DischargeTrackerFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((DischargeTrackerFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DischargeTrackerFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
