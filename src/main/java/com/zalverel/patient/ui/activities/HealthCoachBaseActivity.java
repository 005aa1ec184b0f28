package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects HealthCoachActivity's members from the component on the first inject callback.
 */
public abstract class HealthCoachBaseActivity extends BaseActivity {
  private boolean injected = false;

  HealthCoachBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement HealthCoachComponent, or the cast throws.
    if (!injected) {
      injected = true;
      ((HealthCoachComponent) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((HealthCoachActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        HealthCoachBaseActivity.this.injectMembers();
      }
    });
  }
}
