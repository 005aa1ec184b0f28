package com.zalverel.patient.ui.frags;

import app.tracker.ChatTabsFragment;
import app.tracker.ChatTabsFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ChatTabsFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects ChatTabsFragment's own members through the fragment component.
 */
public abstract class ChatTabsFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((ChatTabsFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChatTabsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
