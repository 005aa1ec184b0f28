/*
 * Injects dependencies into a FirebaseNotificationService. HiltFirebaseService casts its generated
 * component to this type.
 */
package com.zalverel.patient.services.get;

public interface ServiceInjector {
    abstract void injectService(FirebaseNotificationService service);
}
