/*
 * Injects IntroSlideActivity as soon as a context is available. The constructor registers a
 * listener that calls inject(), which casts the Hilt component to IntroSlideComponent and passes
 * this activity to it.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class IntroSlideBaseActivity extends BaseActivity {
  /**
   * Limits injection to one run per instance.
   */
  private boolean injected = false;

  IntroSlideBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless this object is an IntroSlideActivity and the
      // component is an IntroSlideComponent.
      injected = true;
      ((IntroSlideComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((IntroSlideActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        IntroSlideBaseActivity.this.inject();
      }
    });
  }
}
