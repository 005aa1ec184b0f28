/*
 * Holds a numeric user id and a nested Token, and is marked @Deprecated.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
@Deprecated
public class LoginResponse {

    private int userID;
    @SerializedName("token")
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
