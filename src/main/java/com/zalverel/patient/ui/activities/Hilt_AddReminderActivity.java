package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import d.b_2;

public abstract class Hilt_AddReminderActivity extends BaseActivity {

  /**
   * Set before injecting, so repeat calls, including ones from the callback, never inject twice.
   */
  private boolean injected = false;

  Hilt_AddReminderActivity() {
    registerInjector();
  }

  /** Injects this activity's members through the generated component, only once. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddReminderComponent) ((ye.c_2) ye.e_2.a(this))
          .j()).inject((AddReminderActivity) ye.e_2.a(this));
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
