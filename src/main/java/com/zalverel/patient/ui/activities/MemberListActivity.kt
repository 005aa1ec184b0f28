/*
 * Hosts the member list fragment under a shared toolbar and a bottom "add member" button.
 * setupFragment hides the bottom area until the fragment reports through ACTION_IS_EMPTY whether
 * its list is empty. The button forwards clicks to the fragment's openAddMember. The toolbar
 * override also attaches an app bar scroll listener that toggles a shadow view.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.widget.Button
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.MemberFrag
import com.zalverel.patient.utilities.AppUtils
import app.images.AppBarScrollHelper
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance

class MemberListActivity : MemberListActivityBase() {
    /**
     * The fragment's tag is the MY_DOCTOR label read from shared config.
     */
    override fun setupFragment() {
        super.setupFragment()
        val frag = MemberFrag.newInstance(7)
        this.supportFragmentManager.beginTransaction()
            .replace(R.id.id_frag, frag, sharedViewModel.getConfigForObject(ActionLabel.MY_DOCTOR))
            .commit()
        frag.setListener(object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                when (actionType) {
                    ActionType.ACTION_IS_EMPTY -> {
                        // After the cast "any as Boolean", Kotlin smart-casts any, so "!any" on
                        // the next call also compiles. Both the button container and
                        // id_view_bottom are shown only when the list is not empty.
                        AppUtils.setViewVisibility(
                            findViewById<Button>(R.id.id_parent_button_bottom),
                            !(any as Boolean)
                        )
                        AppUtils.setViewVisibility(findViewById<Button>(R.id.id_view_bottom), !any)
                    }
                    else -> {}
                }
            }


        })
        // Starts hidden until the fragment's first empty-state report arrives.
        AppUtils.setViewVisibility(findViewById<Button>(R.id.id_parent_button_bottom), false)
        val button = findViewById<Button>(R.id.id_button_submit)
        button.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_ADD_MEMBER)
        button.setOnClickListener {
            frag.openAddMember()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace: Trace =
            FirebasePerformance.startTrace("onCreateMemberListTrace")
        super.onCreate(savedInstanceState)
        // The layout must be set before the title and the fragment are set up, because both look
        // up views in it.
        setContentView(R.layout.activity_common_frag)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.FAMILY_MEMBER))
        setupFragment()
        initListeners()
        trace.stop()

    }

    /**
     * Each title change also attaches the scroll helper, which hides id_view_shadow when the app
     * bar is expanded and shows it when the bar is collapsed.
     */
    override fun setToolbarTitle(text: String?) {
        super.setToolbarTitle(text)
        AppBarScrollHelper
            .attachAppBar(this, 0.90, object :
                AppBarScrollHelper.ScrollStateListener {
                override fun onExpanded() {
                    AppUtils.setViewVisibility(findViewById(R.id.id_view_shadow), false)
                }

                override fun onCollapsed() {
                    AppUtils.setViewVisibility(findViewById(R.id.id_view_shadow), true)
                }
            })
    }
}
