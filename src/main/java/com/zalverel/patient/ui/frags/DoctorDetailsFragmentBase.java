package com.zalverel.patient.ui.frags;

import app.tracker.DoctorDetailsFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DoctorDetailsFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects DoctorDetailsFragment's own members through the fragment component.
 */
public abstract class DoctorDetailsFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((DoctorDetailsFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DoctorDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
