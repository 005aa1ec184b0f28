package com.razorpay;

/** Stand-in for a Razorpay checkout's outcome (see Checkout): the order and, once paid, the payment. */
public class PaymentData {
    private final String paymentId;
    private final String orderId;

    PaymentData(String paymentId, String orderId) {
        this.paymentId = paymentId;
        this.orderId = orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }
}
