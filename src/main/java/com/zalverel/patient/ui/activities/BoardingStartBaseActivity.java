package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects BoardingStartActivity's members from the component on the first inject callback.
 */
public abstract class BoardingStartBaseActivity extends BaseActivity {
  private boolean injected = false;

  BoardingStartBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement BoardingStartInjector, or the cast throws.
    if (!injected) {
      injected = true;
      ((BoardingStartInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((BoardingStartActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        BoardingStartBaseActivity.this.injectMembers();
      }
    });
  }
}
