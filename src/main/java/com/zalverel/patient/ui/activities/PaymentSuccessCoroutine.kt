package com.zalverel.patient.ui.activities

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.strings.ActionType
import com.razorpay.PaymentData
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.AppointmentFragment
import com.zalverel.patient.utilities.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ActionListener

/**
 * A pending appointment paid from the home screen (MainActivity.onPaymentSuccess runs it on the IO
 * dispatcher): after two seconds the payment status of the appointment's order is asked; once the
 * server holds it paid the appointment is confirmed and the home list reloads, while it is pending
 * the check starts again. With no payment data nothing follows the wait, as in the appointment
 * list.
 */
class PaymentSuccessCoroutine(
    private val data: PaymentData?,
    private val activity: MainActivity,
    private val paymentId: String?
) {
    suspend fun run() {
        delay(2000)
        if (data == null) return
        val orderId = activity.appointment?.orderId
        if (orderId == null) {
            activity.lifecycleScope.launch(Dispatchers.Main) { hideProgress() }
            return
        }
        activity.appointmentRepo.cancelAppointment(orderId, object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    if (any is Boolean && any) {
                        hideProgress()
                        activity.appointment?.status = "CONFIRMED"
                        AppointmentFragment.globalListener?.onAction(true, ActionType.ACTION_UPDATE)
                    } else {
                        activity.onPaymentSuccess(paymentId, data)
                    }
                }
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                activity.lifecycleScope.launch(Dispatchers.Main) { hideProgress() }
            }
        })
    }

    private fun hideProgress() {
        AppUtils.setViewVisibility(activity.findViewById<View>(R.id.id_parent_progress_bar_full), false)
    }
}
