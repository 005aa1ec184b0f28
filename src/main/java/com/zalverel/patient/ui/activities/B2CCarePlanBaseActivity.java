package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects B2CCarePlanActivity's members once, through the component's injectB2CCarePlanActivity
 * method.
 */
public abstract class B2CCarePlanBaseActivity extends BaseActivity {
  private boolean injected = false;

  B2CCarePlanBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement B2CCarePlanActivityInjector; every callback after the first is
    // ignored.
    if (!injected) {
      injected = true;
      ((B2CCarePlanActivityInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).injectB2CCarePlanActivity((B2CCarePlanActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        B2CCarePlanBaseActivity.this.injectMembers();
      }
    });
  }
}
