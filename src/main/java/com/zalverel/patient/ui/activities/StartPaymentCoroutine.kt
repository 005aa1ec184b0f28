/*
 * Finishes a payment by waiting, then either cancelling the order stored in selectedTime or
 * reporting booking success. The cancel result is handled on the activity's lifecycle scope.
 */
package com.zalverel.patient.ui.activities

import android.view.View
import androidx.lifecycle.lifecycleScope
import listeners.ActionListener
import com.razorpay.PaymentData
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun startPaymentFlow(
    data: PaymentData?,
    activity: CreateAppointmentActivity,
    orderId: String
) {
    // Waits two seconds before any handling.
    delay(2000)
    // A null payment data ends the function without any callback.
    data?.let {
        if (activity.selectedTime != null) {
            // selectedTime holds the app order id that openCheckout stored, and it is passed here
            // as the appointment to cancel.
            activity.appointmentRepo.cancelAppointment(activity.selectedTime!!,
                object : ActionListener() {
                    override fun onSuccess(resp: Any?) {
                        super.onSuccess(resp)
                        activity.lifecycleScope.launch {
                            // Only a Boolean true waits six seconds and ends in
                            // onBookingSuccess; anything else goes to onPaymentSuccess with
                            // this payment data.
                            if (resp is Boolean && resp) {
                                delay(6000)
                                activity.onBookingSuccess()
                            } else {
                                activity.onPaymentSuccess(orderId, data)
                            }
                        }
                    }

                    // On failure, shows the server message and hides the full-screen progress
                    // view, leaving the booking unfinished.
                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        activity.lifecycleScope.launch {
                            AppUtils.showSnackbar(activity, message)
                            AppUtils.setViewVisibility(
                                activity.binding.root.findViewById<View>(R.id.id_parent_progress_bar_full),
                                false
                            )
                        }
                    }
                })
        } else {
            // Without a stored order id, success is reported after a short 100 ms wait.
            delay(100)
            activity.onBookingSuccess()
        }
    }
}
