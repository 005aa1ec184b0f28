package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects BMIResultActivity's members once, through BmiResultInjector, on the first inject
 * callback.
 */
public abstract class BmiResultBaseActivity extends BaseActivity {
  private boolean injected = false;

  BmiResultBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The flag is set before injecting, so repeated callbacks skip it.
    if (!injected) {
      injected = true;
      ((BmiResultInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((BMIResultActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        BmiResultBaseActivity.this.injectMembers();
      }
    });
  }
}
