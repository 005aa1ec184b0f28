/*
 * Injects BMIResultActivity once its context exists: a listener added in the constructor calls
 * inject(), which casts the Hilt component to BmiResultInjector and passes this activity to it.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class BmiResultBaseActivity extends BaseActivity {
  /**
   * Ensures the component injects this instance at most once.
   */
  private boolean injected = false;

  BmiResultBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Throws ClassCastException if this object is not a BMIResultActivity.
      injected = true;
      ((BmiResultInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BMIResultActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BmiResultBaseActivity.this.inject();
      }
    });
  }
}
