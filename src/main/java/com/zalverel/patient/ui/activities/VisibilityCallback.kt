package com.zalverel.patient.ui.activities

import android.view.View
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

/**
 * The records page's bottom bar slid in (true) or out (false). The lower shadow follows it; the top
 * shadow is left alone on that page.
 */
class VisibilityCallback(private val activity: MainActivity) : ActionListener() {

    override fun onAction(any: Any) {
        super.onAction(any)
        AppUtils.setViewVisibility(activity.findViewById<View>(R.id.id_view_shadow_down), any as Boolean)
    }
}
