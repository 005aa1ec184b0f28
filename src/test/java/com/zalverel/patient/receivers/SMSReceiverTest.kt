/*
 * Checks how the SMS receiver pulls a one-time code out of retrieved messages. The listener goes
 * in through startSmsRetriever on a set-up activity, and each message then goes to a new
 * SMSReceiver built by deliver. The assertion can only pass if the listener is reachable from any
 * receiver instance.
 */
package com.zalverel.patient.receivers

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SMSReceiverTest {

    @Test
    fun theOtpIsTheFirstRunOfFourDigitsOfARetrievedMessage() {
        val received = ArrayList<String>()
        SMSReceiver.startSmsRetriever(Robolectric.buildActivity(Activity::class.java).setup().get(),
            object : SMSReceiver.OtpListener {
                override fun onOtpReceived(otp: String) {
                    received.add(otp)
                }
            })
        fun deliver(message: String, status: Int = CommonStatusCodes.SUCCESS) =
            SMSReceiver().onReceive(ApplicationProvider.getApplicationContext(), Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))

        // Here "4829" is the first run of four digits, so it is the code.
        deliver("<#> 4829 is your login code. Kx9Qw2+aBcD")
        // "12" has only two digits and is skipped; from the run "567890" the first four digits
        // give "5678".
        deliver("Ref 12, code 567890: do not share it")
        deliver("No code in this one")
        // The digits are there, but a TIMEOUT status means no code is passed on, as the two-item
        // result shows.
        deliver("Your code is 1357", CommonStatusCodes.TIMEOUT)

        assertEquals(listOf("4829", "5678"), received)
    }
}
