/*
 * Injects B2CCarePlanActivity when its context becomes available. The constructor adds a listener,
 * and the listener calls inject(), which looks up the Hilt component through
 * GeneratedComponentManager and hands this activity to it.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class B2CCarePlanBaseActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * The listener is added during construction so that it is already registered when the
   * context-available callbacks run.
   */
  B2CCarePlanBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    // The component must implement B2CCarePlanActivity_GeneratedInjector; every callback after the first is
    // ignored.
    if (!injected) {
      // This object must be a B2CCarePlanActivity, or the cast on the next line throws
      // ClassCastException.
      injected = true;
      ((B2CCarePlanActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectB2CCarePlanActivity((B2CCarePlanActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        B2CCarePlanBaseActivity.this.inject();
      }
    });
  }
}
