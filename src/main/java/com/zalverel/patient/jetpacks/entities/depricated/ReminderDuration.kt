/*
 * Holds a reminder length as a whole-number duration plus an optional unit type, and is
 * serializable so it can be passed between components.
 */
package com.zalverel.patient.jetpacks.entities.depricated

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ReminderDuration : Serializable {
    var type: String? = null
    var duration: Int = 0
}
