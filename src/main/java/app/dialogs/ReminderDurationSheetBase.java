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
public abstract class ReminderDurationSheetBase extends LegacyBaseFragment {
  /**
   * Lazily created, then kept for the life of this instance; nothing here resets it to null.
   */
  private ContextWrapper componentContext;
  /**
   * Fixed when componentContext is first built; getContext() uses it once super has no context.
   */
  private boolean hasParentContext;

  private boolean injected = false;

  /**
   * Uses super.getContext() because the overridden getContext() calls this method and would loop.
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
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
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
    // Super first, so super.getContext() is set before the wrapper is built.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before the call, so two attaches or a throwing call inject only once.
      injected = true;
      ((ReminderDurationSheetInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTen((ReminderDurationSheet) UnsafeCasts.unsafeCast(this));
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
