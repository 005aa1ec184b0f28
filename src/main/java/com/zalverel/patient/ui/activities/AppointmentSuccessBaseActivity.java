package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects AppointmentSuccessActivity's members once, using the component's
 * injectAppointmentSuccessActivity method.
 */
public abstract class AppointmentSuccessBaseActivity extends BaseActivity {
  private boolean injected = false;

  AppointmentSuccessBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement AppointmentSuccessActivityInjector; repeated callbacks are
    // ignored.
    if (!injected) {
      injected = true;
      ((AppointmentSuccessActivityInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).injectAppointmentSuccessActivity((AppointmentSuccessActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        AppointmentSuccessBaseActivity.this.injectMembers();
      }
    });
  }
}
