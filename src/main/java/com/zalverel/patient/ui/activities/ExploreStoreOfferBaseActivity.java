/*
 * Injects ExploreStoreOfferActivity as soon as its context exists. A listener registered in the
 * constructor calls inject(), which casts the Hilt component to ExploreStoreOfferInjector and
 * hands it this activity.
 */
package com.zalverel.patient.ui.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalverel.patient.base.BaseActivity;

public abstract class ExploreStoreOfferBaseActivity extends BaseActivity {
  /**
   * Ensures the activity is injected at most once.
   */
  private boolean injected = false;

  ExploreStoreOfferBaseActivity() {
    registerInjector();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // If this object is not an ExploreStoreOfferActivity, or the component lacks
      // ExploreStoreOfferInjector, the casts throw ClassCastException.
      injected = true;
      ((ExploreStoreOfferInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ExploreStoreOfferActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        ExploreStoreOfferBaseActivity.this.inject();
      }
    });
  }
}
