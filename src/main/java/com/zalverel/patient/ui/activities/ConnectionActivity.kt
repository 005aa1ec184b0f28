/*
 * Shows a waiting screen while the device is offline and returns RESULT_OK once a check finds a
 * connection. Button taps and network-state changes both go through onClick, which disables the
 * button and schedules a check 1500 ms later; if the device is still offline, the button is
 * re-enabled. Back cancels the pending check and returns RESULT_CANCELED.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.databinding.ConnectionBinding
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.base.BaseActivity

class ConnectionActivity : ConnectionActivityBase(), View.OnClickListener {

    private lateinit var binding: ConnectionBinding

    private val handler = Handler(Looper.getMainLooper())

    // Kept as a single Runnable instance so that the pending retry can be removed again
    private val retryAction = Runnable {
        if (hasNetworkConnection()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            binding.connectButton.isEnabled = true
        }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        super.onNetworkStateChanged(isConnected)
        // Routes network changes through the same delayed check as a tap; onClick ignores its view
        // argument, so null is accepted.
        onClick(null)
    }

    override fun onBackPressed() {
        // Removing the pending check keeps it from setting RESULT_OK and finishing after the user
        // has already left.
        handler.removeCallbacks(retryAction)
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        binding.connectButton.isEnabled = false
        handler.postDelayed(retryAction, 1500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val trace = FirebasePerformance.startTrace("onCreateConnectionTrace")

        super.onCreate(savedInstanceState)

        binding = ConnectionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.setClickListener(this)

        setToolbarTitle(null)

        trace.stop()
    }

    companion object ConnectionCompanion {
        fun createIntent(context: Context)= Intent(context, ConnectionActivity::class.java)

        fun start(context: BaseActivity) {
            // Launched through the caller's launcher with request code 111, under which the caller
            // receives this screen's result.
            context.launcher(111).launch(createIntent(context))
        }
    }
}
