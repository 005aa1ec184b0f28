package com.zalverel.patient.ui.frags;

import app.tracker.MedicalHistoryFragmentInjector;
import app.tracker.MedicalHistoryFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MedicalHistoryFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects MedicalHistoryFragment's own members through the fragment component.
 */
public abstract class MedicalHistoryFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((MedicalHistoryFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MedicalHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
