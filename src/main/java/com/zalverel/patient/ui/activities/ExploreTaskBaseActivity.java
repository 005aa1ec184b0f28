package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects ExploreTaskActivity's members from the component on the first inject callback.
 */
public abstract class ExploreTaskBaseActivity extends BaseActivity {
  private boolean injected = false;

  ExploreTaskBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement ExploreTaskInjector, or the cast throws.
    if (!injected) {
      injected = true;
      ((ExploreTaskInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((ExploreTaskActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        ExploreTaskBaseActivity.this.injectMembers();
      }
    });
  }
}
