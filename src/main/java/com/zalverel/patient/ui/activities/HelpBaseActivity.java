package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects HelpActivity's members from the component on the first inject callback.
 */
public abstract class HelpBaseActivity extends BaseActivity {
  private boolean injected = false;

  HelpBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // Later callbacks do nothing once the flag is set.
    if (!injected) {
      injected = true;
      ((HelpComponent) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((HelpActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        HelpBaseActivity.this.injectMembers();
      }
    });
  }
}
