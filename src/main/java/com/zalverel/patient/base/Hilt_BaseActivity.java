/*
 * Base activity that ties Hilt injection to its lifecycle. The constructor registers a listener so
 * that injection runs as soon as a context is available. componentManager builds the component
 * manager lazily, and generatedComponent and inject share it. The saved-state holder fetched in
 * onCreate is cleared in onDestroy. The default view-model factory is wrapped so the component can
 * supply view models.
 */
package com.zalverel.patient.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_BaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Set before the cast and inject call, so any repeated inject() returns at once.
   */
  private boolean injected = false;

  Hilt_BaseActivity() {
    super();
    registerInjectListener();
  }

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Read into a local and null-checked because the field stays null when onCreate skipped the
    // holder, for example when the application does not implement GeneratedComponentManager.
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  // Hands the view-model creation extras to the saved-state holder when the application provides components.
  private void injectIfNeeded() {
    // The holder is assigned only if the application check passes, and extras are set only while
    // the holder reports itself invalid.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(
          getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside it keeps two threads from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to provide a custom
   * manager.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((com.zalverel.patient.base.BaseActivityInjector) generatedComponent()).inject((com.zalverel.patient.base.BaseActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
