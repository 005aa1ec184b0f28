package com.zalverel.patient.ui.frags;

import app.tracker.RecordsTabFragmentInjector;
import app.tracker.RecordsTabFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RecordsTabFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects RecordsTabFragment's own members through the fragment component.
 */
public abstract class RecordsTabFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((RecordsTabFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RecordsTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
