package com.razorpay;

/** Stand-in for Razorpay Checkout's result callback (see Checkout), implemented by the paying activity. */
public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
