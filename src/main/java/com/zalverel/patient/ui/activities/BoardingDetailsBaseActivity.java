package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects BoardingDetailsActivity's members once, through BoardingDetailsInjector, on the first
 * inject callback.
 */
public abstract class BoardingDetailsBaseActivity extends BaseActivity {
  private boolean injected = false;

  BoardingDetailsBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement BoardingDetailsInjector; later callbacks are ignored.
    if (!injected) {
      injected = true;
      ((BoardingDetailsInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((BoardingDetailsActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        BoardingDetailsBaseActivity.this.injectMembers();
      }
    });
  }
}
