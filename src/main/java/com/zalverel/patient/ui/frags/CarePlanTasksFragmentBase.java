package com.zalverel.patient.ui.frags;

import app.tracker.CarePlanTasksFragment;
import app.tracker.CarePlanTasksFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CarePlanTasksFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects CarePlanTasksFragment's own members through the fragment component.
 */
public abstract class CarePlanTasksFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((CarePlanTasksFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CarePlanTasksFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
