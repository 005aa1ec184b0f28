/*
 * Lazily returns the given activity's ViewModelStore each time this function is called.
 */
package com.zalverel.patient.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
