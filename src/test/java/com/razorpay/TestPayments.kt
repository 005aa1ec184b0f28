package com.razorpay

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * Test side of the billing services. Razorpay's order API is a billing server that isn't here: the
 * test answers razorpay-java's order requests itself (an order made from the request, as the
 * service makes one), and it alone makes the Checkout stand-in answer paid.
 */
object TestPayments {
    private val orders = AtomicInteger()

    /** razorpay-java's client answers POST v1/orders with a new order for the amount asked. */
    fun answerOrders() {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            check(request.method == "POST" && request.url.encodedPath == "/v1/orders") { "Unexpected Razorpay call ${request.url}" }
            val asked = JSONObject(Buffer().also { request.body!!.writeTo(it) }.readUtf8())
            val order = JSONObject().put("id", "order_test${orders.incrementAndGet()}").put("entity", "order")
                .put("amount", asked.getInt("amount")).put("currency", asked.getString("currency")).put("status", "created")
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(order.toString().toResponseBody("application/json".toMediaType())).build()
        }.build()
        ApiUtils::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, client)
    }

    /** Checkouts are paid with paymentId from now on; null makes them answer unpaid again. */
    fun payWith(paymentId: String?) {
        Checkout.testPaymentId = paymentId
    }
}
