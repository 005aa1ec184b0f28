/*
 * Injects SummaryActivity once its context is available: the constructor registers a listener that
 * calls inject(), which casts the Hilt component to SummaryInjector and hands it this activity.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class SummaryBaseActivity extends BaseActivity {
  /**
   * Makes inject() a no-op after its first run.
   */
  private boolean injected = false;

  SummaryBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless the component implements SummaryInjector and
      // this object is a SummaryActivity.
      injected = true;
      ((SummaryInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SummaryActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SummaryBaseActivity.this.inject();
      }
    });
  }
}
