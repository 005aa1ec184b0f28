/*
 * Gives the fragment a component context wrapper and injects it at most once through
 * AppointmentFragmentInjector, passing itself as AppointmentFragment. Both onAttach overloads
 * build the wrapper before calling inject(). getContext and the layout inflater return the wrapper
 * instead of the host context.
 */
package com.zalverel.patient.ui.frags;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.tracker.AppointmentFragmentInjector;
import com.zalverel.patient.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class AppointmentFragmentBase extends BaseFragment {

    /**
     * Built once and never cleared, so it stays tied to the first host activity.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContext;
    private boolean injected = false;

    /**
     * Reads super.getContext(), because the getContext override below calls back into this method.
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
        // Views inflated here get the wrapper as their context, so they can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // These are checked casts: a ClassCastException is thrown if this object lacks
            // GeneratedComponentManager or is not an AppointmentFragment.
            AppointmentFragmentInjector injector = (AppointmentFragmentInjector) (( GeneratedComponentManager) UnsafeCasts.unsafeCast( this)).generatedComponent();
            injector.injectAppointmentFragment(( AppointmentFragment) UnsafeCasts.unsafeCast( this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Example: attached to activity A and then to B, the wrapper still resolves to A, so the
        // check throws.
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
        // A detached fragment with the flag still false returns null. With the fix disabled, the
        // earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
