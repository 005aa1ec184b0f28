package com.zalverel.patient.ui.activities;

import android.content.Context;

import di.ComponentManager;
import di.ComponentUtils;
import inject.OnInjectListener;

import com.zalverel.patient.base.BaseActivity;

/**
 * Injects StoriesActivity's members once, through StoriesInjector, on the first inject callback.
 */
public abstract class StoriesBaseActivity extends BaseActivity {
  private boolean injected = false;

  StoriesBaseActivity() {
    registerInjector();
  }

  @Override
  protected void injectMembers() {
    // The flag is set before injecting, so repeated callbacks skip it.
    if (!injected) {
      injected = true;
      ((StoriesInjector) ((ComponentManager) ComponentUtils.cast(this)).getComponent()).inject((StoriesActivity) ComponentUtils.cast(this));
    }
  }

  private void registerInjector() {
    addOnInjectListener(new OnInjectListener() {
      @Override
      public void onInject(Context context) {
        StoriesBaseActivity.this.injectMembers();
      }
    });
  }
}
