package com.truecaller.android.sdk;

/** Stand-in for a shared Truecaller profile (see TruecallerSDK): the signed payload the app's backend checks. */
public class TrueProfile {
    public String payload;
    public String signature;
    public String signatureAlgorithm;
}
