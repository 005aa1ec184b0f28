package com.zalverel.patient.ui.activities

import android.widget.TextView
import com.zalverel.patient.utilities.AppUtils

/**
 * Writes a count on the chat tab's badge, on the main thread; the badge hides while nothing is
 * unread.
 */
class UnreadCountUpdater(
    private val badgeText: TextView,
    private val activity: MainActivity
) {

    fun update(count: Int) {
        activity.runOnUiThread {
            badgeText.text = count.toString()
            AppUtils.setViewVisibility(badgeText, count > 0)
        }
    }
}
