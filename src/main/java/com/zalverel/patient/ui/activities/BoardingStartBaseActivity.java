/*
 * Injects BoardingStartActivity when its context becomes available. The constructor registers a
 * listener that calls inject(), which casts the Hilt component to BoardingStartInjector and passes
 * this activity to it.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class BoardingStartBaseActivity extends BaseActivity {
  /**
   * Makes repeated inject() calls harmless after the first.
   */
  private boolean injected = false;

  BoardingStartBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless this object is a BoardingStartActivity and the
      // component implements BoardingStartInjector.
      injected = true;
      ((BoardingStartInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BoardingStartActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BoardingStartBaseActivity.this.inject();
      }
    });
  }
}
