/*
 * Base class for AddReminderActivity that fills in its members from the activity's Hilt component
 * once a context is available. The constructor registers a context listener, and that listener
 * calls inject(). The injected flag then turns every later call into a no-op.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddReminderActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_AddReminderActivity() {
    registerInjector();
  }

  /** Injects this activity's members through the generated component, only once. */
  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component call, so a call that re-enters inject() during injection returns
      // early.
      injected = true;
      ((AddReminderComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AddReminderActivity) UnsafeCasts.unsafeCast(this));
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
