/*
 * Shows the store screen: the shared fragment layout hosts an OfferPagerFragment, and the store
 * label from sharedViewModel serves as both toolbar title and fragment tag. The bottom button area
 * is hidden, and the user session is reloaded on create and on each restart.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.view.View
import app.strings.ActionLabel
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.OfferPagerFragment
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import com.google.firebase.perf.FirebasePerformance

class StoreActivity : StoreBaseActivity() {

    /**
     * replace() removes any fragment already in R.id.id_frag before adding the pager.
     */
    override fun setupFragment() {
        super.setupFragment()
        val fragment = OfferPagerFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.id_frag, fragment, sharedViewModel.getConfigForObject(ActionLabel.STORE)).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val onCreateStoreTrace = FirebasePerformance.startTrace("onCreateStoreTrace")

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_frag)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.STORE))
        AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_button_bottom), false)
        // Runs after setContentView so that R.id.id_frag exists.
        setupFragment()

        MyApplication.getInstance().loadUserSession()

        onCreateStoreTrace.stop()

    }

    override fun onRestart() {
        super.onRestart()
        MyApplication.getInstance().loadUserSession()
    }

}
