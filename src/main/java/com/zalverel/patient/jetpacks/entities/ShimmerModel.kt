/*
 * Subclass of ProgressHolder with no fields of its own; @Keep stops code shrinking from removing
 * it.
 */
package com.zalverel.patient.jetpacks.entities

import androidx.annotation.Keep
import com.zalverel.patient.base.ProgressHolder

@Keep
class ShimmerModel : ProgressHolder()
