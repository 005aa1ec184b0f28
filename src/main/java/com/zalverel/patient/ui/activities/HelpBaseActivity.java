/*
 * Injects HelpActivity when its context becomes available: a listener added in the constructor
 * calls inject(), which casts the Hilt component to HelpComponent and hands it this activity.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class HelpBaseActivity extends BaseActivity {
  /**
   * Makes every inject() call after the first do nothing.
   */
  private boolean injected = false;

  HelpBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless the component is a HelpComponent and this object
      // is a HelpActivity.
      injected = true;
      ((HelpComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HelpActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        HelpBaseActivity.this.inject();
      }
    });
  }
}
