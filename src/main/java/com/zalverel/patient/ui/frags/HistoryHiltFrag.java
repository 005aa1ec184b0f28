package com.zalverel.patient.ui.frags;

import app.tracker.ComponentVictor;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for InboxFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects InboxFragment's own members through the fragment component.
 */
public abstract class HistoryHiltFrag extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((ComponentVictor) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((InboxFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
