package com.zalverel.patient.ui.frags;

import app.tracker.HomeDoctorComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HomeDoctorFrag: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects HomeDoctorFrag's own members through the fragment component.
 */
public abstract class HomeDoctorBaseFragment extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((HomeDoctorComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HomeDoctorFrag) UnsafeCasts.unsafeCast(this));
        }
    }
}
