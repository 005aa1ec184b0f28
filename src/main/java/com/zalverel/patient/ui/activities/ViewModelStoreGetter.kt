/*
 * Returns the activity's default ViewModelProvider factory, read at invocation time instead of
 * construction.
 */
package com.zalverel.patient.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> Factory {
    override fun invoke(): Factory {
        return activity.defaultViewModelProviderFactory
    }
}
