package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;
import d.b_2;
import ye.c_2;
import ye.e_2;

public abstract class ReminderInjector2 extends BaseActivity {
  private boolean injected = false;

  ReminderInjector2() {
    registerInjection();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReminderInjector) ((c_2) e_2.a(this)).j()).inject((ReminderActivity) e_2.a(this));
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
