package com.zalverel.patient.ui.frags;

import app.tracker.IntroSlideFragmentInjector;
import app.tracker.IntroSlideFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for IntroSlideFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects IntroSlideFragment's own members through the fragment component.
 */
public abstract class IntroSlideFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((IntroSlideFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((IntroSlideFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
