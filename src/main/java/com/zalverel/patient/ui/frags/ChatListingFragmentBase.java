package com.zalverel.patient.ui.frags;

import app.tracker.ChatListingFragment;
import app.tracker.ChatListingFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ChatListingFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects ChatListingFragment's own members through the fragment component.
 */
public abstract class ChatListingFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((ChatListingFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChatListingFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
