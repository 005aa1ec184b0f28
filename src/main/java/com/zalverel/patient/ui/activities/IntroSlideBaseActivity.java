package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects IntroSlideActivity's members from the component on the first inject callback.
 */
public abstract class IntroSlideBaseActivity extends BaseActivity {
  private boolean injected = false;

  IntroSlideBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The component must implement IntroSlideComponent, or the cast throws.
    if (!injected) {
      injected = true;
      ((IntroSlideComponent) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((IntroSlideActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        IntroSlideBaseActivity.this.injectMembers();
      }
    });
  }
}
