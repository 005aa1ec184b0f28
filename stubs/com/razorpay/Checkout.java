package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay Checkout, a billing service: no payment can be made here, so every checkout
 * that open() starts answers unpaid, through the activity's onPaymentError (the user's contact is
 * remembered for the next checkout, as the service does, until clearUserData). With no key id set and
 * no "key" option, the key is the app manifest's meta-data com.razorpay.ApiKey, as the SDK takes it;
 * with none at all the checkout fails with INVALID_OPTIONS. Only code among the
 * tests may make checkouts answer paid, by setting testPaymentId from a helper of its own in this
 * package; main code never sets it.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final int INVALID_OPTIONS = 3;
    private static final String USER_DATA = "com.razorpay.checkout.user";

    /** Set by code among the tests alone: the payment id that checkouts are then paid with. */
    static volatile String testPaymentId;

    private String keyId;
    private int image;

    public static void preload(Context context) {
        // There is no checkout page to fetch ahead: the stand-in has nothing to load.
    }

    public static void clearUserData(Context context) {
        context.getSharedPreferences(USER_DATA, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /** Answers on the main thread, as the checkout screen would when it closes. */
    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            throw new IllegalArgumentException("The activity must implement PaymentResultWithDataListener");
        }
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        String orderId = options.optString("order_id", null);
        activity.getSharedPreferences(USER_DATA, Context.MODE_PRIVATE).edit()
                .putString("contact", options.optString("prefill.contact"))
                .putString("email", options.optString("prefill.email"))
                .apply();
        String paymentId = testPaymentId;
        String key = keyId != null && !keyId.isEmpty() ? keyId : options.has("key") ? options.optString("key") : manifestKey(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (key == null || key.isEmpty()) {
                listener.onPaymentError(INVALID_OPTIONS, "No key id was given", new PaymentData(null, orderId));
            } else if (paymentId == null) {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled: no payment can be made here",
                        new PaymentData(null, orderId));
            } else {
                listener.onPaymentSuccess(paymentId, new PaymentData(paymentId, orderId));
            }
        });
    }

    /** The app manifest's meta-data com.razorpay.ApiKey, or null. */
    private static String manifestKey(Context context) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? null : data.getString("com.razorpay.ApiKey");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
