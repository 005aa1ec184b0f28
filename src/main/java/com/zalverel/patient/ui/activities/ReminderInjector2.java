/*
 * A listener registered in the constructor calls inject() once a context exists, handing this
 * activity to the Hilt component cast to ReminderInjector.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReminderInjector2 extends BaseActivity {
  private boolean injected = false;

  ReminderInjector2() {
    registerInjection();
  }

  @Override
  protected void inject() {
    // Only the first call injects. Each cast throws ClassCastException unless this is a
    // ReminderActivity and a GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((ReminderInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReminderActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
