/*
 * Injects ExploreTaskActivity once its context is available: the constructor adds a listener that
 * calls inject(), which casts the Hilt component to ExploreTaskInjector and passes this activity
 * to it.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class ExploreTaskBaseActivity extends BaseActivity {
  /**
   * Keeps injection to a single run per instance.
   */
  private boolean injected = false;

  ExploreTaskBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless this object is an ExploreTaskActivity and the
      // component implements ExploreTaskInjector.
      injected = true;
      ((ExploreTaskInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ExploreTaskActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        ExploreTaskBaseActivity.this.inject();
      }
    });
  }
}
