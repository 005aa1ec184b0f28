package com.zalverel.patient.ui.frags;

import app.tracker.CarePlanListFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CarePlanListFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects CarePlanListFragment's own members through the fragment component.
 */
public abstract class CarePlanListFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((CarePlanListFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CarePlanListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
