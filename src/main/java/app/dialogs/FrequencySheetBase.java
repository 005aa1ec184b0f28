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

import com.zalverel.patient.base.LegacyBaseFragment;

// Base fragment that wraps its context for Hilt and injects itself once when attached. Attaching to a
// different Activity than the one already wrapped throws.
public abstract class FrequencySheetBase extends LegacyBaseFragment {
  /**
   * Only set inside ensureComponentContext while null, so the first wrapper is reused afterward.
   */
  private ContextWrapper componentContext;
  private boolean hasParentContext;

  private boolean injected = false;

  /**
   * Must read super.getContext(); the overridden getContext() calls this method and would recurse.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the component context wrapper through the clone.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    // Called first so super.getContext() is set before the check and ensureComponentContext use
    // it.
    super.onAttach(activity);
    // The componentContext is a wrapper around the passed in activity, so if it is already set
    // we want to check that it wraps the same activity.
    Preconditions.checkState(
		componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
		"onAttach called multiple times with different Context! Hilt Fragments should not be"
				+ " retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so each instance injects once even across both attach overloads.
      injected = true;
      ((FrequencySheetInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTwelve((FrequencySheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a super context the wrapper is only returned when hasParentContext is set.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }
}
