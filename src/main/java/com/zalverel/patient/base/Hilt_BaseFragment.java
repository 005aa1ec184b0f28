/*
 * Base fragment that runs Hilt injection at attach time and hands out a context wrapped for its
 * component. Either onAttach overload creates the wrapper once and injects once, guarded by
 * componentContext and the injected flag. getContext and the layout inflater both expose
 * component-aware contexts. The component manager is built lazily under a lock and backs
 * generatedComponent, which inject casts to BaseFragmentInjector.
 */
package com.zalverel.patient.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_BaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
     private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;
  /**
   * True when the platform flag disables the getContext fix. getContext then keeps returning the
   * wrapper even after the fragment's own context is gone.
   */
  private boolean hiltContext;

  Hilt_BaseFragment() {}

 @Override
   public Context getContext() {
        // Example: before any attach, super.getContext() is null and hiltContext is false, so this
        // returns null. After detach with hiltContext true, it returns the wrapper kept from the
        // attach.
        if (super.getContext() == null && !hiltContext) {
      return null;
    }
     initContextWrapper();
     return componentContext;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
       LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
     // Clones the inflater around a wrapper of itself, so views inflated through it get a context
     // tied to this fragment.
     return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
       super.onAttach(activity);
     ContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity. Reattaching to
        // a different one fails the check with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
             || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
             "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
     initContextWrapper();
     inject();
   }

   @Override
   public void onAttach(Context context) {
       super.onAttach(context);
     initContextWrapper();
     inject();
   }

   private void initContextWrapper() {
    // The wrapper is made once and never reset, so later attaches reuse it. That is why
    // onAttach(Activity) compares its activity first.
    if (componentContext == null) {
      componentContext =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
   }

   protected void inject() {
       if (!injected) {
         // Set before injecting, so a call from the second onAttach overload or any later call
         // does nothing.
         injected = true;
          ((com.zalverel.patient.base.BaseFragmentInjector) generatedComponent()).inject((com.zalverel.patient.base.BaseFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
     }
   }

   @Override
   public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
      // check stops two threads from each creating a manager.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
              componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

     /**
    * Creates the component manager. This can be overridden to return a custom component manager if
    * desired.
   */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

   @Override
   public final Object generatedComponent() {
     return componentManager().generatedComponent();
   }

     @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
   }
}
