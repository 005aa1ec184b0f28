package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects SummaryActivity's members once, when the registered inject listener first fires.
 */
public abstract class SummaryBaseActivity extends BaseActivity {
  private boolean injected = false;

  SummaryBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement SummaryInjector; repeated callbacks are ignored.
    if (!injected) {
      injected = true;
      ((SummaryInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((SummaryActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        SummaryBaseActivity.this.injectMembers();
      }
    });
  }
}
