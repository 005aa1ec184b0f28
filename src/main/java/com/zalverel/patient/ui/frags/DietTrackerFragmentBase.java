/*
 * Gives a DietTrackerFragment Hilt field injection and a context bound to its component. On attach
 * the host context is wrapped once and kept, then DietTrackerFragmentInjector fills the fragment's
 * fields exactly once. That same wrapper is returned by getContext and installed in the inflater,
 * so inflated views see the fragment's component rather than only the activity's.
 */
package com.zalverel.patient.ui.frags;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.tracker.DietTrackerFragment;
import app.tracker.DietTrackerFragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DietTrackerFragmentBase extends com.zalverel.patient.base.BaseFragment {
    /**
     * Guards against double injection; it is never reset, so a detached and reattached instance
     * keeps its first injected values.
     */
    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper tied to this fragment, leaving the parent's
        // inflater untouched.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private ContextWrapper componentContext;
    private boolean parentContextChecked;
    /**
     * Creates the wrapper only once; later attaches reuse it, which is why onAttach(Activity)
     * checks it still matches the host.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @java.lang.Override
    public Context getContext() {
        // Returns null for a detached fragment unless the context fix is disabled and a wrapper
        // already exists.
        if (super.getContext() == null && !parentContextChecked) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
    @Override
    protected void inject() {
        if (injected) {
            return;
        }
        // Flag flips first, so an exception from the cast or the injector is not retried on the
        // next attach.
        injected = true;
        ((DietTrackerFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDietTrackerFragment((DietTrackerFragment) UnsafeCasts.unsafeCast(this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A retained fragment moved to a new activity fails here with IllegalStateException rather
        // than keeping a stale context.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
    /**
     * The lazy wrapper and injected flag let this run after or alongside onAttach(Activity)
     * without repeating work.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
