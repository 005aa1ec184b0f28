/*
 * Injects HealthCoachActivity once its context exists. The constructor registers a listener that
 * calls inject(), which takes the Hilt component from this activity and passes the activity to
 * HealthCoachComponent.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class HealthCoachBaseActivity extends BaseActivity {
  /**
   * Ensures HealthCoachComponent injects this instance only once.
   */
  private boolean injected = false;

  HealthCoachBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless this object is a HealthCoachActivity and the
      // component is a HealthCoachComponent.
      injected = true;
      ((HealthCoachComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HealthCoachActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        HealthCoachBaseActivity.this.inject();
      }
    });
  }
}
