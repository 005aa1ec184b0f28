/*
 * Opens a Razorpay checkout for an appointment order and prefills it from the order data, the app
 * config and the selected member and user. The checkout is configured with a key from temp
 * storage, and the options object carries the display name, order id, INR currency and contact
 * details.
 */
package com.zalverel.patient.ui.activities

import app.strings.ResourceKey
import com.razorpay.Checkout
import com.zalverel.patient.R
import org.json.JSONObject

fun CreateAppointmentActivity.openCheckout(orderData: JSONObject) {
    val co = Checkout()
    // The key comes from tempStorage and is not checked before the checkout opens.
    co.setKeyID(tempStorage.getRazorpayKey())
    co.setImage(R.drawable.app_icon)
    // The app order id is stored in selectedTime; startPaymentFlow reads it back from there.
    selectedTime = orderData.getString("orderId")
    val options = JSONObject()
    val user = userStorage.user
    options.put(
        "name",
        sharedViewModel.getConfigForObject(ResourceKey.APP_DISPLAY_NAME)
    )
    options.put("description", "Appointment Booking")
    options.put(
        "image",
        "https://static.example/patient-app/patient_app_icon.png"
    )
    // getString throws JSONException if "rzpOrderId" or "orderId" is missing from orderData.
    options.put("order_id", orderData.getString("rzpOrderId"))
    options.put("currency", "INR")
    // Contact is built as "+", then the member's country code, a hyphen and the mobile number.
    options.put(
        "prefill.contact",
        "+${member.countryCode}-${member.mobileNumber}"
    )
    // Null and empty email both fall back to the configured support email.
    if (user.email.isNullOrEmpty()) {
        options.put(
            "prefill.email",
            sharedViewModel.getConfigForObject(ResourceKey.STRING_REMEDO_SUPPORT_EMAIL)
        )
    } else {
        options.put("prefill.email", user.email)
    }
    co.open(this, options)
}
