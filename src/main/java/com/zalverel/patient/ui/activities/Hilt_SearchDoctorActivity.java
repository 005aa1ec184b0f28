package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import d.b_2;

public abstract class Hilt_SearchDoctorActivity extends BaseActivity {

  /**
   * Stays true after the first call, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  Hilt_SearchDoctorActivity() {
    // Called from the superclass constructor, ahead of subclass field initializers.
    registerInjector();
  }

  /** Injects this activity's members through the generated component, only once. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchDoctorComponent) ((ye.c_2) ye.e_2.a(this))
          .j()).inject((SearchDoctorActivity) ye.e_2.a(this));
    }
  }

  private void registerInjector() {
    V(new b_2() {
      @Override
      public void a(Context dc) {
        inject();
      }
    });
  }
}
