package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import json.SerializedKey;

@Keep
@Deprecated
public class LoginResponse {

    private int userID;
    @SerializedKey("token")
    private Token mToken;

    public Token getToken() {
        return mToken;
    }

    public int getUserID() {
        return userID;
    }

    public void setToken(Token mToken) {
        this.mToken = mToken;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
