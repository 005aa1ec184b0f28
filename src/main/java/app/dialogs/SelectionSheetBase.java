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
public abstract class SelectionSheetBase extends LegacyBaseFragment {
  /**
   * Built once in ensureComponentContext and never reset, so getContext() keeps returning the same
   * object.
   */
  private ContextWrapper componentContext;
  private boolean hasParentContext;

  private boolean injected = false;

  /**
   * Reads super.getContext(), not getContext(), which calls back here and would recurse.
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
    // The clone inflates with the component context wrapper in place of the inflater's own.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    // Runs before the check so super.getContext() is set when ensureComponentContext reads it.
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
      // Flag flips before the call; later attaches, or a retry after a throw, skip injection.
      injected = true;
      ((SelectionSheetInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectThirteen((SelectionSheet) UnsafeCasts.unsafeCast(this));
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
