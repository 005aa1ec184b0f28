package com.zalverel.patient.ui.frags;

import app.tracker.AddMemberFragment;
import app.tracker.AddMemberFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AddMemberFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects AddMemberFragment's own members through the fragment component.
 */
public abstract class AddMemberFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((AddMemberFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AddMemberFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
