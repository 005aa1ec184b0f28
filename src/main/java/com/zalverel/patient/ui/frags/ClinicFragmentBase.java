package com.zalverel.patient.ui.frags;

import app.tracker.ClinicFragment;
import app.tracker.ClinicFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ClinicFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects ClinicFragment's own members through the fragment component.
 */
public abstract class ClinicFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((ClinicFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ClinicFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
