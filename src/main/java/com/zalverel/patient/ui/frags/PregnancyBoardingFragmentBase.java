package com.zalverel.patient.ui.frags;

import app.tracker.PregnancyBoardingFragmentInjector;
import app.tracker.PregnancyBoardingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PregnancyBoardingFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects PregnancyBoardingFragment's own members through the fragment component.
 */
public abstract class PregnancyBoardingFragmentBase extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((PregnancyBoardingFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PregnancyBoardingFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
