package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects BoardingContactDetailsActivity's members once; BoardingContactDetailsFields shows the
 * two fields that get set.
 */
public abstract class BoardingContactDetailsBaseActivity extends BaseActivity {
  private boolean injected = false;

  BoardingContactDetailsBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement BoardingContactDetailsInjector; every callback after the first
    // is ignored.
    if (!injected) {
      injected = true;
      ((BoardingContactDetailsInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((BoardingContactDetailsActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        BoardingContactDetailsBaseActivity.this.injectMembers();
      }
    });
  }
}
