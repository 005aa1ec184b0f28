package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects FeedbackSuccessActivity's members from the component on the first inject callback.
 */
public abstract class FeedbackSuccessBaseActivity extends BaseActivity {
  private boolean injected = false;

  FeedbackSuccessBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement FeedbackSuccessInjector, or the cast throws.
    if (!injected) {
      injected = true;
      ((FeedbackSuccessInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((FeedbackSuccessActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        FeedbackSuccessBaseActivity.this.injectMembers();
      }
    });
  }
}
