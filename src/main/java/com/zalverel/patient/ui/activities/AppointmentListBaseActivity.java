/*
 * Injects AppointmentListActivity once its context is available. The constructor registers a
 * listener that calls inject(), which takes the Hilt component from this activity and passes the
 * activity to AppointmentListComponent.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class AppointmentListBaseActivity extends BaseActivity {
  /**
   * Keeps inject() to at most one injection per instance.
   */
  private boolean injected = false;

  AppointmentListBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Both casts throw ClassCastException unless the component is an AppointmentListComponent
      // and this object is an AppointmentListActivity.
      injected = true;
      ((AppointmentListComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AppointmentListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        AppointmentListBaseActivity.this.inject();
      }
    });
  }
}
