/*
 * Injects SignUpActivity once its context exists: a listener added in the constructor calls
 * inject(), which casts the Hilt component to SignUpComponent and passes it this activity.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class SignUpBaseActivity extends BaseActivity {
  /**
   * Keeps injection to at most one run per instance.
   */
  private boolean injected = false;

  SignUpBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless the component is a SignUpComponent and this
      // object is a SignUpActivity.
      injected = true;
      ((SignUpComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SignUpActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SignUpBaseActivity.this.inject();
      }
    });
  }
}
