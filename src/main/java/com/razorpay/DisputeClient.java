/*
 * Wraps the v1 dispute endpoints. Each method builds a path, with the dispute id formatted in
 * where needed, and returns the result of an inherited ApiClient helper without changing it.
 */
package com.razorpay;

import java.util.List;

import org.json.JSONObject;

public class DisputeClient extends ApiClient {

    DisputeClient(String keyId) {
        super(keyId);
    }


    public Dispute fetch(String disputeId) throws RazorpayException {
        return get("v1", String.format("/disputes/%s", disputeId), null);
    }


    public List<Dispute> fetchAll() throws RazorpayException {
        // Passes null options so both forms of fetchAll reach the same collection request.
        return fetchAll(null);
    }
    public List<Dispute> fetchAll(JSONObject options) throws RazorpayException {
        return getCollection("v1", "/disputes", options);
    }


    public Dispute accept(String disputeId) throws RazorpayException {
        return post("v1", String.format("/disputes/%s/accept", disputeId), null);
    }

    public Dispute contest(String disputeId, JSONObject data) throws RazorpayException {
        return patch("v1", String.format("/disputes/%s/contest", disputeId), data);
    }

}
