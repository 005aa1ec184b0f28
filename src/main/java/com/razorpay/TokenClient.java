/*
 * Sends every token operation through the inherited post helper on API version v1 and passes the
 * caller's JSON body unchanged. Only the relative path differs between the methods.
 */
package com.razorpay;

import java.util.List;

import org.json.JSONObject;

public class TokenClient extends ApiClient {
    TokenClient(String keyId) {
        super(keyId);
    }

    public Token create(JSONObject data) throws RazorpayException {
        return post("v1", "tokens", data);
    }

    public Token fetch(JSONObject data) throws RazorpayException {
        return post("v1", "tokens/fetch", data);
    }

    public Token processPaymentOnAlternatePAorPG(JSONObject data) throws RazorpayException {
        return post("v1", "tokens/service_provider_tokens/token_transactional_data", data);
    }

    /**
     * Unlike the other methods, this one reads the post result as a list of tokens.
     */
    public List<Token> delete(JSONObject data) throws RazorpayException {
        return post("v1", "tokens/delete", data);
    }
}
