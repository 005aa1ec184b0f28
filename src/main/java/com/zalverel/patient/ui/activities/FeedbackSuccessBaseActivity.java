/*
 * Injects FeedbackSuccessActivity when its context becomes available. A listener registered in the
 * constructor calls inject(), which casts the Hilt component to FeedbackSuccessInjector and passes
 * it this activity.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class FeedbackSuccessBaseActivity extends BaseActivity {
  /**
   * Makes inject() a no-op after its first run.
   */
  private boolean injected = false;

  FeedbackSuccessBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless the component implements FeedbackSuccessInjector
      // and this object is a FeedbackSuccessActivity.
      injected = true;
      ((FeedbackSuccessInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FeedbackSuccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        FeedbackSuccessBaseActivity.this.inject();
      }
    });
  }
}
