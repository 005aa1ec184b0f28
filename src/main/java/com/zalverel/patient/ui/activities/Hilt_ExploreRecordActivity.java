package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import d.b_2;

/**
 * The constructor registers a callback that calls inject(); the injected flag limits injection to
 * one pass.
 */
public abstract class Hilt_ExploreRecordActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_ExploreRecordActivity() {
    registerInjector();
  }

  /** Injects this activity's members through the generated component, only once. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExploreRecordInjector) ((ye.c_2) ye.e_2.a(this))
          .j()).inject((ExploreRecordActivity) ye.e_2.a(this));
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
