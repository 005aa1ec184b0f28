package com.zalverel.patient.ui.frags;

import app.tracker.RecordInboxFragmentInjector;
import app.tracker.RecordInboxFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RecordInboxFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects RecordInboxFragment's own members through the fragment component.
 */
public abstract class RecordInboxFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((RecordInboxFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RecordInboxFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
