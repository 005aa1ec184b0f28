/*
 * Gives the fragment a component context wrapper and injects it at most once through
 * ActionListFragmentInjector, passing itself as ActionListFragment. Both onAttach overloads create
 * the wrapper first and then call inject(). getContext and the layout inflater return that wrapper
 * rather than the host context.
 */
package com.zalverel.patient.ui.frags;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.tracker.ActionListFragment;
import app.tracker.ActionListFragmentInjector;
import com.zalverel.patient.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ChatFragBaseB extends BaseFragment {

    /**
     * Built once on the first attach and kept, so it remains bound to the first host activity.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContext;
    private boolean injected = false;

    /**
     * Uses super.getContext() because the getContext override calls back into this method.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with the wrapper as their context, so they can resolve this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // These are checked casts: a ClassCastException is thrown if this object lacks
            // GeneratedComponentManager or is not an ActionListFragment.
            ActionListFragmentInjector injector = (ActionListFragmentInjector) (( GeneratedComponentManager) UnsafeCasts.unsafeCast( this)).generatedComponent();
            injector.injectActionListFragment(( ActionListFragment) UnsafeCasts.unsafeCast( this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Example: first attached to activity A and then to B, the wrapper still points at A, so
        // the check throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Detached with the flag false, the method returns null. If the fix is disabled, it
        // returns the old wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
