/*
 * Injects AppointmentSuccessActivity as soon as a context exists. A listener registered in the
 * constructor calls inject(), which fetches the Hilt component through GeneratedComponentManager
 * and passes this activity to it.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class AppointmentSuccessBaseActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Registering here puts the listener in place before the context-available dispatch, so
   * injection happens early in the activity's creation.
   */
  AppointmentSuccessBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    // The component must implement AppointmentSuccessActivity_GeneratedInjector; repeated callbacks are
    // ignored.
    if (!injected) {
      // The flag is set before the call, and the unchecked cast of this throws ClassCastException
      // if the object is not an AppointmentSuccessActivity.
      injected = true;
      ((AppointmentSuccessActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppointmentSuccessActivity((AppointmentSuccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        AppointmentSuccessBaseActivity.this.inject();
      }
    });
  }
}
