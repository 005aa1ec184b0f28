/*
 * Hosts the chat tabs fragment in the shared single-fragment layout, with the toolbar title and
 * the fragment tag both taken from the CHAT config value.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.view.View
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionLabel
import app.tracker.ChatTabsFragment

class ChatDashboardActivity : ChatDashboardActivityBase() {
    fun addChatTabs() {
        val fragment = ChatTabsFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.id_frag, fragment, sharedViewModel.getConfigForObject(ActionLabel.CHAT))
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val myTrace = FirebasePerformance.startTrace("onCreateChatDashboardTrace")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_frag)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.CHAT))
        addChatTabs()
        // The common layout's bottom button has no use on this screen and is hidden.
        val bottomButton = findViewById<View>(R.id.id_parent_button_bottom)
        AppUtils.setViewVisibility(bottomButton, false)
        myTrace.stop()
    }
}
