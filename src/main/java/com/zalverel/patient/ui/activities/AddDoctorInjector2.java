/*
 * Once a context is available, this activity has the Hilt component, cast to AddDoctorInjector,
 * inject its fields, and it does this at most once.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AddDoctorInjector2 extends BaseActivity {
  private boolean injected = false;

  AddDoctorInjector2() {
    registerInjection();
  }

  @Override
  protected void inject() {
    // Only the first call does any work. The casts need this to be both a
    // GeneratedComponentManagerHolder and an AddDoctorActivity, or ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((AddDoctorInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AddDoctorActivity) UnsafeCasts.unsafeCast(this));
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
