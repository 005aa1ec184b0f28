/*
 * Connects a fragment to Hilt so that its CarePlanCancelDialog subclass receives its dependencies
 * once. Each onAttach overload first caches a ContextWrapper around the host context and then
 * calls inject; getContext returns that wrapper, and onGetLayoutInflater clones the inflater onto
 * a new one, so lookups reach this fragment's component.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectedFragmentEleven extends com.zalverel.patient.base.LegacyBaseFragment {
    private ContextWrapper contextWrapper;
    /**
     * Set only when the wrapper is created; if true, getContext still returns the wrapper after
     * super.getContext() has become null.
     */
    private boolean hasContextCheck;
    private boolean injected;

    public InjectedFragmentEleven() {
        super();
        injected = false;
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach because the wrapper is null; reattaching to a different activity
        // than the wrapper was built from fails here.
        Preconditions.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    protected void inject() {
        // The flag flips before injection, so a second onAttach, or both overloads in one attach,
        // skips the injector.
        if (!injected) {
            injected = true;
            CarePlanCancelDialogInjector injector = (CarePlanCancelDialogInjector)
                    ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            CarePlanCancelDialog fragment = (CarePlanCancelDialog) UnsafeCasts.unsafeCast(this);

            injector.injectTwo(fragment);
        }
    }

    @Override
    public Context getContext() {
        // Example: detached with the flag false returns null; with it true the old wrapper is
        // returned.
        if (super.getContext() == null && !hasContextCheck) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }
}
