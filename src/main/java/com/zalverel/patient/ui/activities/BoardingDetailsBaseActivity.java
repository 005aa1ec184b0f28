/*
 * Injects BoardingDetailsActivity once a context is available: a listener added in the constructor
 * calls inject(), which casts the Hilt component to BoardingDetailsInjector and passes it this
 * activity.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class BoardingDetailsBaseActivity extends BaseActivity {
  /**
   * Limits injection to one run per instance.
   */
  private boolean injected = false;

  BoardingDetailsBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless the component implements BoardingDetailsInjector
      // and this object is a BoardingDetailsActivity.
      injected = true;
      ((BoardingDetailsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BoardingDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BoardingDetailsBaseActivity.this.inject();
      }
    });
  }
}
