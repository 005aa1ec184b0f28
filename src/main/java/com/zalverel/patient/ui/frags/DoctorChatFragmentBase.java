package com.zalverel.patient.ui.frags;

import app.tracker.DoctorChatFragment;
import app.tracker.DoctorChatFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DoctorChatFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects DoctorChatFragment's own members through the fragment component.
 */
public abstract class DoctorChatFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((DoctorChatFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DoctorChatFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
