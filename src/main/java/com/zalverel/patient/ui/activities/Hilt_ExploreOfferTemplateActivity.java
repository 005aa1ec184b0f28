/*
 * Base class for ExploreOfferTemplateActivity that injects its members when the activity's context
 * becomes available. The constructor registers the listener that calls inject(), and the injected
 * flag limits injection to the first call. The held component must implement
 * ExploreOfferTemplateInjector, or the cast throws ClassCastException.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExploreOfferTemplateActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_ExploreOfferTemplateActivity() {
    registerInjector();
  }

  /** Injects this activity's members through the generated component, only once. */
  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((ExploreOfferTemplateInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ExploreOfferTemplateActivity) UnsafeCasts.unsafeCast(this));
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
