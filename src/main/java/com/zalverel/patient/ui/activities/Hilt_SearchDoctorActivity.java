/*
 * Base class for SearchDoctorActivity that injects its members from a SearchDoctorComponent when
 * the activity's context becomes available. The constructor registers the listener that triggers
 * inject(), and the injected flag allows only the first call to reach the component.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchDoctorActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_SearchDoctorActivity() {
    registerInjector();
  }

  /** Injects this activity's members through the generated component, only once. */
  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so a call that re-enters inject() during injection returns without injecting
      // again.
      injected = true;
      ((SearchDoctorComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SearchDoctorActivity) UnsafeCasts.unsafeCast(this));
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
