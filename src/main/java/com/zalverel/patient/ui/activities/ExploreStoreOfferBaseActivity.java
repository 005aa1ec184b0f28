package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects ExploreStoreOfferActivity's members via the component once, on the first inject
 * callback.
 */
public abstract class ExploreStoreOfferBaseActivity extends BaseActivity {
  private boolean injected = false;

  ExploreStoreOfferBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // Later callbacks do nothing, so the members are never replaced after the first injection.
    if (!injected) {
      injected = true;
      ((ExploreStoreOfferInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((ExploreStoreOfferActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        ExploreStoreOfferBaseActivity.this.injectMembers();
      }
    });
  }
}
