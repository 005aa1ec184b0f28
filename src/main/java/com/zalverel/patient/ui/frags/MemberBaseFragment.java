package com.zalverel.patient.ui.frags;

import app.tracker.MemberComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MemberFrag: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects MemberFrag's own members through the fragment component.
 */
public abstract class MemberBaseFragment extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((MemberComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MemberFrag) UnsafeCasts.unsafeCast(this));
        }
    }
}
