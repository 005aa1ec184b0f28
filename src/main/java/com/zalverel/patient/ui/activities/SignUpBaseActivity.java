package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects SignUpActivity's members from the component on the first inject callback.
 */
public abstract class SignUpBaseActivity extends BaseActivity {
  private boolean injected = false;

  SignUpBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The flag turns every later callback into a no-op.
    if (!injected) {
      injected = true;
      ((SignUpComponent) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((SignUpActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        SignUpBaseActivity.this.injectMembers();
      }
    });
  }
}
