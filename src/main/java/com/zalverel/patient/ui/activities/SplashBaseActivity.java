/*
 * Injects SplashActivity as soon as its context is available: a listener added in the constructor
 * calls inject(), which casts the Hilt component to SplashComponent and hands it this activity.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class SplashBaseActivity extends BaseActivity {
  /**
   * Ensures the injection runs only once per instance.
   */
  private boolean injected = false;

  SplashBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless the component is a SplashComponent and this
      // object is a SplashActivity.
      injected = true;
      ((SplashComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SplashBaseActivity.this.inject();
      }
    });
  }
}
