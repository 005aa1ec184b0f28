package com.zalverel.patient.ui.frags;

import app.tracker.SearchResultsFragmentInjector;
import app.tracker.SearchResultsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SearchResultsFragment: BaseFragment's base wraps the context and calls inject() when the
 * fragment attaches; this injects SearchResultsFragment's own members through the fragment component.
 */
public abstract class BaseSearchFragment extends com.zalverel.patient.base.BaseFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        // The flag is set first, so the two onAttach overloads inject once between them.
        if (!injected) {
            injected = true;
            ((SearchResultsFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SearchResultsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
