/*
 * Injects BoardingContactDetailsActivity when its context becomes available. The constructor
 * registers a listener that calls inject(), which casts the Hilt component to
 * BoardingContactDetailsInjector and hands it this activity.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class BoardingContactDetailsBaseActivity extends BaseActivity {
  /**
   * Makes a second call to inject() do nothing.
   */
  private boolean injected = false;

  BoardingContactDetailsBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting; the casts fail with ClassCastException unless this is a
      // BoardingContactDetailsActivity and the component implements
      // BoardingContactDetailsInjector.
      injected = true;
      ((BoardingContactDetailsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BoardingContactDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BoardingContactDetailsBaseActivity.this.inject();
      }
    });
  }
}
