/*
 * Injects SkipBoardingActivity when its context becomes available. The constructor registers a
 * listener that calls inject(), which takes the Hilt component from this activity and passes the
 * activity to SkipBoardingComponent.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class SkipBoardingBaseActivity extends BaseActivity {
  /**
   * Makes repeated inject() calls do nothing after the first.
   */
  private boolean injected = false;

  SkipBoardingBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless this object is a SkipBoardingActivity and the
      // component is a SkipBoardingComponent.
      injected = true;
      ((SkipBoardingComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SkipBoardingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SkipBoardingBaseActivity.this.inject();
      }
    });
  }
}
