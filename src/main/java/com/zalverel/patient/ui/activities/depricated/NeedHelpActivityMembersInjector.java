/*
 * Lets injection code fill a NeedHelpActivity's parseJson and retrofitCalls fields from outside
 * the class.
 */
package com.zalverel.patient.ui.activities.depricated;

import app.json.ResponseParser;
import app.json.RetrofitCalls;

// Static setters that assign injected dependencies to the activity's fields.
public final class NeedHelpActivityMembersInjector {

    public NeedHelpActivityMembersInjector(){}

    public static void setResponseParser(NeedHelpActivity t_, ResponseParser responseParser) {
        // The ResponseParser is stored in the field named parseJson.
        t_.parseJson = responseParser;
    }

    public static void setRetrofitCalls(NeedHelpActivity t_, RetrofitCalls retrofitCalls) {
        t_.retrofitCalls = retrofitCalls;
    }
}
