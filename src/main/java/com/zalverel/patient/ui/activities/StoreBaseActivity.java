/*
 * Injects StoreActivity once a context exists. The constructor adds a listener, and the listener
 * calls inject(), which fetches the Hilt component through GeneratedComponentManager and passes
 * this activity to it.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class StoreBaseActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * The listener is registered during construction so that it is already in place when the
   * context-available callbacks are dispatched.
   */
  StoreBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    // The component must implement StoreActivity_GeneratedInjector; later callbacks are ignored.
    if (!injected) {
      // The flag is set before the call, and the cast of this throws ClassCastException if the
      // object is not a StoreActivity.
      injected = true;
      ((StoreActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreActivity((StoreActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        StoreBaseActivity.this.inject();
      }
    });
  }
}
