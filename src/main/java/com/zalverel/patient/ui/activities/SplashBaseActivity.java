package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects SplashActivity's members from the component on the first inject callback.
 */
public abstract class SplashBaseActivity extends BaseActivity {
  private boolean injected = false;

  SplashBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // Later callbacks do nothing once the flag is set.
    if (!injected) {
      injected = true;
      ((SplashComponent) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((SplashActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        SplashBaseActivity.this.injectMembers();
      }
    });
  }
}
