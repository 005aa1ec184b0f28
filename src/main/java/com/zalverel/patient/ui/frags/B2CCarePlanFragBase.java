package com.zalverel.patient.ui.frags;

import app.tracker.B2CCarePlanComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for B2CCarePlanFrag: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects B2CCarePlanFrag's own members through the fragment component.
 */
public abstract class B2CCarePlanFragBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((B2CCarePlanComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((B2CCarePlanFrag) UnsafeCasts.unsafeCast(this));
        }
    }
}
