/*
 * Shows an OTP verification screen by placing one fragment, built from the launching intent's
 * extras, into the layout, and asks for confirmation before leaving. onCreate inflates the
 * binding, clears the toolbar title and then adds the fragment, so the id_frag container exists by
 * the time the transaction runs. A back press opens a dialog that cannot be cancelled, and only
 * its positive button ends the activity.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.LoginModel
import app.databinding.VerificationBinding
import app.feedback.JamunAlertDialog
import app.tracker.OtpVerificationFragment
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance

class VerificationActivity : VerificationActivityBase() {
    private lateinit var binding: VerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Times the whole of onCreate; the trace is stopped after the fragment transaction has
        // been committed.
        val trace = FirebasePerformance.startTrace("onCreateVerificationTrace")
        super.onCreate(savedInstanceState)
        binding = VerificationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setToolbarTitle(null)
        addVerificationFragment()
        trace.stop()
    }

    fun addVerificationFragment() {
        // The "intent_model" extra is required: if it is absent, or is not a LoginModel, the !! or
        // the cast throws. "isSelfSignup" defaults to false.
        val f = OtpVerificationFragment.newInstance(intent.getParcelableExtra<Parcelable>("intent_model")!! as LoginModel, intent.getBooleanExtra("isSelfSignup", false))
        // replace rather than add, so the container holds only one fragment, tagged "frag".
        supportFragmentManager.beginTransaction().replace(R.id.id_frag, f, "frag").commit()
    }

    override fun onBackPressed() {
        // Both the message and the positive button label depend on isLoading(), read once when
        // the dialog is built.
        val message = if (isLoading()) ResourceKey.STRING_DIALOG_MESSAGE_UPLOADING else ResourceKey.STRING_DIALOG_MESSAGE_GO_BACK
        JamunAlertDialog(this)
                .setMessage(message)
                .setPositiveButton(if (isLoading()) ResourceKey.STRING_BUTTON_NAME_UPLOAD_EXIT else ResourceKey.STRING_BUTTON_NAME_YES, object : JamunAlertDialog.ButtonClickListener {
                    override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                        jamunAlertDialog.dismiss()
                        // cleanUp runs before finish is scheduled, and finish is delayed by 100 ms
                        // on the main looper after the dialog has been dismissed.
                        cleanUp()
                        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
                    }
                })
                .disableCancel()
                .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS)
                .show()
    }
}
