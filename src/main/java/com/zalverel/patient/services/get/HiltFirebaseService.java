/*
 * Builds a Hilt service component manager lazily and uses it to inject dependencies into the
 * concrete notification service once, at creation. onCreate calls injectIfNeeded, which gets the
 * component through generatedComponent; that in turn creates the manager through componentManager
 * on first use.
 */
package com.zalverel.patient.services.get;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFirebaseService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {


    /**
     * The existing component manager.
     */
    private volatile ServiceComponentManager componentManager;

    /**
     * Lock used to guard the componentManager.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltFirebaseService() {
    }

    @Override
    public void onCreate() {
        // Runs before the base onCreate, so the injected fields are set before any later lifecycle
        // code reads them.
        injectIfNeeded();
        super.onCreate();
    }

    /**
     * Returns the component manager, creating it on first use.
     *
     * @see #createComponentManager()
     */
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field publishes the manager to other threads, and
        // the second check stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Injection for the Service for Hilt. */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is unsynchronized, so it guards repeat calls on one thread only; the cast
            // below fails with ClassCastException unless this object is a
            // FirebaseNotificationService.
            injected = true;
            ((ServiceInjector) generatedComponent())
                    .injectService((FirebaseNotificationService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Creates the component manager. */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

}
