/*
 * Gives the fragment a component context wrapper and injects it at most once through
 * ModuleDetailFragmentInjector, passing itself as ModuleDetailFragment. Each onAttach overload
 * builds the wrapper and then calls inject(). getContext and the layout inflater return the
 * wrapper in place of the host context.
 */
package com.zalverel.patient.ui.frags;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.tracker.ModuleDetailFragmentInjector;
import com.zalverel.patient.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ChatFragBase extends BaseFragment {

    /**
     * Created once and never cleared, so it stays tied to the first host activity.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContext;
    private boolean injected = false;

    /**
     * Calls super.getContext(), since this class's getContext calls this method.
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
        // Inflated views get the wrapper as their context, so they can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // These are checked casts: the object must implement GeneratedComponentManager and be
            // a ModuleDetailFragment, or a ClassCastException is thrown.
            ModuleDetailFragmentInjector injector = (ModuleDetailFragmentInjector) (( GeneratedComponentManager) UnsafeCasts.unsafeCast( this)).generatedComponent();
            injector.injectModuleDetailFragment(( ModuleDetailFragment) UnsafeCasts.unsafeCast( this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Example: attached to activity A and then to B, the wrapper still resolves to A, so this
        // check fails.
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
        // A detached fragment with the flag false returns null. With the fix disabled, it returns
        // the earlier wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
