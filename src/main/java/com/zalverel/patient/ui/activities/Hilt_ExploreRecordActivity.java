/*
 * Base class for ExploreRecordActivity that injects its members through an ExploreRecordInjector
 * component. The constructor registers a context listener that calls inject() when a context
 * exists, since none is available in the constructor. After the first call, the injected flag
 * makes inject() do nothing.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExploreRecordActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_ExploreRecordActivity() {
    registerInjector();
  }

  /** Injects this activity's members through the generated component, only once. */
  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before the component call, so a nested call cannot inject twice.
      injected = true;
      ((ExploreRecordInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ExploreRecordActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context dc) {
        inject();
      }
    });
  }
}
