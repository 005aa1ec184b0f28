package com.zalverel.patient.ui.frags;

import app.tracker.ReminderListFragmentInjector;
import app.tracker.ReminderListFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ReminderListFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects ReminderListFragment's own members through the fragment component.
 */
public abstract class ReminderListFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((ReminderListFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReminderListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
