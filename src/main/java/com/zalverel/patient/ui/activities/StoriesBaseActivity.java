/*
 * Injects StoriesActivity when its context becomes available. A listener registered in the
 * constructor calls inject(), which casts the Hilt component to StoriesInjector and passes this
 * activity to it.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class StoriesBaseActivity extends BaseActivity {
  /**
   * Keeps the activity from being injected more than once.
   */
  private boolean injected = false;

  StoriesBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless this object is a StoriesActivity and the
      // component implements StoriesInjector.
      injected = true;
      ((StoriesInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((StoriesActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        StoriesBaseActivity.this.inject();
      }
    });
  }
}
