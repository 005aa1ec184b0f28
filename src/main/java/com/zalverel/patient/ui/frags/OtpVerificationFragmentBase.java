package com.zalverel.patient.ui.frags;

import app.tracker.OtpVerificationFragmentInjector;
import app.tracker.OtpVerificationFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for OtpVerificationFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects OtpVerificationFragment's own members through the fragment component.
 */
public abstract class OtpVerificationFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((OtpVerificationFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((OtpVerificationFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
