package com.zalverel.patient.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects TrackerExploreActivity's members from the activity component once its context is available.
 */
public abstract class TrackerExploreActivityBase extends BaseActivity {
  private boolean injected = false;

  TrackerExploreActivityBase() {
    registerInjection();
  }

  @Override
  protected void inject() {
    // The flag is set first, so only the first call injects, even if it throws.
    if (!injected) {
      injected = true;
      ((TrackerExploreInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TrackerExploreActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
