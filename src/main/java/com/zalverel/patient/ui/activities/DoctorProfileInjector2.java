package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;
import d.b_2;
import ye.c_2;
import ye.e_2;

/**
 * Constructor registers a callback that calls inject(); the Context argument is ignored.
 */
public abstract class DoctorProfileInjector2 extends BaseActivity {
  private boolean injected = false;

  DoctorProfileInjector2() {
    registerInjection();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so only the first call injects, even if it throws.
    if (!injected) {
      injected = true;
      ((DoctorProfileInjector) ((c_2) e_2.a(this)).j()).inject((DoctorProfileActivity) e_2.a(this));
    }
  }

  private void registerInjection() {
    V(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }
}
