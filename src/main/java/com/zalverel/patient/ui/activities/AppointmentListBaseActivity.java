package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects AppointmentListActivity's members through the app component when the inject listener
 * fires, at most once per instance.
 */
public abstract class AppointmentListBaseActivity extends BaseActivity {
  private boolean injected = false;

  AppointmentListBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement AppointmentListComponent, or the cast throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((AppointmentListComponent) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((AppointmentListActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        AppointmentListBaseActivity.this.injectMembers();
      }
    });
  }
}
