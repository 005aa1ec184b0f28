package com.zalverel.patient.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CreateAppointmentActivity's members from the activity component once its context is available.
 */
public abstract class CreateAppointmentActivityBase extends BaseActivity {
  private boolean injected = false;

  CreateAppointmentActivityBase() {
    registerInjection();
  }

  @Override
  protected void inject() {
    // The flag is set first, so only the first call injects, even if it throws.
    if (!injected) {
      injected = true;
      ((CreateAppointmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreateAppointmentActivity) UnsafeCasts.unsafeCast(this));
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
