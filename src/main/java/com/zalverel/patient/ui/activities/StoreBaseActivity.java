package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects StoreActivity's members once, through the component's injectStoreActivity method.
 */
public abstract class StoreBaseActivity extends BaseActivity {
  private boolean injected = false;

  StoreBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement StoreActivityInjector; later callbacks are ignored.
    if (!injected) {
      injected = true;
      ((StoreActivityInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).injectStoreActivity((StoreActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        StoreBaseActivity.this.injectMembers();
      }
    });
  }
}
