package com.zalverel.patient.ui.frags;

import app.tracker.CarePlanFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CarePlanFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects CarePlanFragment's own members through the fragment component.
 */
public abstract class CarePlanFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((CarePlanFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CarePlanFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
