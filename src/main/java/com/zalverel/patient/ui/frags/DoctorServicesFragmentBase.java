package com.zalverel.patient.ui.frags;

import app.tracker.DoctorServicesFragmentInjector;
import app.tracker.DoctorServicesFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DoctorServicesFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects DoctorServicesFragment's own members through the fragment component.
 */
public abstract class DoctorServicesFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((DoctorServicesFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DoctorServicesFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
