/*
 * Pairs an image string, duration and selection flag with a ProgressBar that equals and copy leave
 * out.
 */
package com.zalverel.patient.jetpacks.entities

import android.widget.ProgressBar

data class ViewImageModel(
        var image: String = "",
        var duration: Long = 0,
        var selected: Boolean = false
) {
    var progressBar: ProgressBar? = null
}
