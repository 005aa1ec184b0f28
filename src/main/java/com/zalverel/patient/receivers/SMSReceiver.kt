/*
 * Listens for SMS Retriever broadcasts and passes the first four-digit run in the message text to
 * a single static listener. A caller first runs startSmsRetriever, which stores the listener and
 * starts the retriever client. When that start succeeds, it enables this receiver component.
 * onReceive then checks the action and status, extracts the code and calls the listener.
 * disableReceiver clears the listener and turns the component off again, so later broadcasts are
 * not delivered to it.
 */
package com.zalverel.patient.receivers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SMSReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            extras?.let {

                val status = it[SmsRetriever.EXTRA_STATUS] as Status?

                status?.let {

                    // Any status other than SUCCESS, such as a timeout, is dropped without calling
                    // the listener.
                    when (it.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                            message?.let {
                                otpListener?.let { listener ->
                                    try {
                                        // The pattern matches the first four consecutive digits
                                        // anywhere in the text, so "Your code is 123456" yields
                                        // "1234".
                                        val p = Pattern.compile("(\\d{4})")
                                        val m = p.matcher(it)

                                        if (m.find()) {
                                            val otpString = m.group(0)
                                            listener.onOtpReceived(otpString)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Static, so only the listener from the latest startSmsRetriever call receives OTPs, and
         * it stays referenced until replaced or the receiver is disabled.
         */
        private var otpListener: OtpListener? = null

        /**
         * The listener is cleared before the component is disabled, so a broadcast already in
         * flight finds no listener. A null class throws at the !! below, and DONT_KILL_APP keeps
         * the running process alive while the state changes.
         */
        fun disableReceiver(context: Context, c: Class<*>?) {
            otpListener = null
            val smsReceiver = ComponentName(context, c!!)

            val pm = context.packageManager

            pm.setComponentEnabledSetting(
                smsReceiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }

        private fun enableReceiver(context: Context, c: Class<*>?) {
            val smsReceiver = ComponentName(context, c!!)

            val pm = context.packageManager

            pm.setComponentEnabledSetting(
                smsReceiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }

        /**
         * The listener is replaced right away, even if the retriever then fails to start.
         */
        fun startSmsRetriever(activity: Activity, listener: OtpListener) {
            otpListener = listener

            val task = SmsRetriever.getClient(activity).startSmsRetriever()

            task.addOnSuccessListener {
                enableReceiver(activity, SMSReceiver::class.java)
            }
            // Failure is ignored
            task.addOnFailureListener { }
        }
    }

    /**
     * The listener is called from onReceive, which runs on the main thread.
     */
    interface OtpListener {
        fun onOtpReceived(otp: String)
    }
}
