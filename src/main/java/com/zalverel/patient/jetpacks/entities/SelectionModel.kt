/*
 * Holds one selectable item's id, text, selected flag, image and background values, and extends
 * ProgressHolder.
 */
package com.zalverel.patient.jetpacks.entities

import com.zalverel.patient.base.ProgressHolder

data class SelectionModel(
    var id: String? = null,
    var title: String? = null,
    var selected: Boolean = false,
    var description: String? = null,
    var image: Int = 0,
    var background: Int = 0
) : ProgressHolder()
