package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects SkipBoardingActivity's members once, when the registered inject listener first fires.
 */
public abstract class SkipBoardingBaseActivity extends BaseActivity {
  private boolean injected = false;

  SkipBoardingBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The flag is set before injecting, so later callbacks skip it.
    if (!injected) {
      injected = true;
      ((SkipBoardingComponent) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((SkipBoardingActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        SkipBoardingBaseActivity.this.injectMembers();
      }
    });
  }
}
