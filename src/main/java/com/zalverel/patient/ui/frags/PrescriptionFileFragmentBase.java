package com.zalverel.patient.ui.frags;

import app.tracker.PrescriptionFileFragmentInjector;
import app.tracker.PrescriptionFileFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PrescriptionFileFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects PrescriptionFileFragment's own members through the fragment component.
 */
public abstract class PrescriptionFileFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((PrescriptionFileFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PrescriptionFileFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
