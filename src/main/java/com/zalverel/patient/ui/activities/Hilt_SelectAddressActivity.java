package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import d.b_2;

public abstract class Hilt_SelectAddressActivity extends BaseActivity {

  /**
   * Set on the first inject() call and never cleared, so injection happens once per activity
   * instance.
   */
  private boolean injected = false;

  Hilt_SelectAddressActivity() {
    registerInjector();
  }

  /** Injects this activity's members through the generated component, only once. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectAddressComponent) ((ye.c_2) ye.e_2.a(this))
          .j()).inject((SelectAddressActivity) ye.e_2.a(this));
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
