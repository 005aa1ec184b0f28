/*
 * Confirmation screen whose only outcome is a result code. The cancel button or a back press
 * returns RESULT_CANCELED, and any other clicked view returns RESULT_OK and closes the screen.
 * Callers build its intent with createIntent and read that result.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.databinding.SkipBoardingBinding
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils

class SkipBoardingActivity : SkipBoardingBaseActivity(), View.OnClickListener {

    private lateinit var binding: SkipBoardingBinding

    companion object {
        fun createIntent(context: Activity): Intent {
            return Intent(context, SkipBoardingActivity::class.java)
        }
    }

    override fun onBackPressed() {
        // The result is set before super, so the default back handling finishes the screen with
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateSkipBoardingTrace")
        super.onCreate(savedInstanceState)
        binding = SkipBoardingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.setClickListener(this)
        setToolbarTitle(null)
        trace.stop()
    }

    override fun onClick(v: View) {
        // Every click bounces first, including cancel, before its result is chosen.
        AppUtils.startBounceAnimation(this, v)
        if (v.id == R.id.id_button_cancel) {
            onBackPressed()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
