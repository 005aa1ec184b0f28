package com.zalverel.patient.ui.frags;

import app.tracker.PeriodFormFragmentInjector;
import app.tracker.PeriodFormFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PeriodFormFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects PeriodFormFragment's own members through the fragment component.
 */
public abstract class PeriodFormFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((PeriodFormFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PeriodFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
