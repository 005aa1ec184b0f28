/*
 * Base class for SelectAddressActivity that injects its members through a SelectAddressComponent
 * once a context is available. The constructor registers a listener that calls inject(). The
 * injected flag keeps injection to a single pass, however often inject() is called.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectAddressActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_SelectAddressActivity() {
    registerInjector();
  }

  /** Injects this activity's members through the generated component, only once. */
  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection is a no-op.
      injected = true;
      ((SelectAddressComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SelectAddressActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context dc) {
        inject();
      }
    });
  }
}
