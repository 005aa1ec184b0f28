package com.zalverel.patient.ui.frags;

import app.tracker.PeriodDateFragmentInjector;
import app.tracker.PeriodDateFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PeriodDateFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects PeriodDateFragment's own members through the fragment component.
 */
public abstract class PeriodDateFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((PeriodDateFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PeriodDateFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
