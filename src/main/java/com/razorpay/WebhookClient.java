/*
 * Manages the webhooks of a partner account on API version v2. Each path is built from the partner
 * id, plus the webhook id for calls on a single webhook. The path goes, with the caller's body or
 * options, to an inherited ApiClient helper.
 */
package com.razorpay;

import java.util.List;

import org.json.JSONObject;

public class WebhookClient extends ApiClient {

    WebhookClient(String keyId) {
        super(keyId);
    }

    public Webhook create(String partnerId, JSONObject data) throws RazorpayException {
        return post("v2", String.format("accounts/%s/webhooks", partnerId), data);
    }

    public Webhook edit(String partnerId, String webhookId, JSONObject data) throws RazorpayException {
        return patch("v2", String.format("accounts/%s/webhooks/%s", partnerId, webhookId), data);
    }

    public Webhook fetch(String partnerId, String webhookId) throws RazorpayException {
        return get("v2", String.format("accounts/%s/webhooks/%s", partnerId, webhookId), null);
    }

    public List<Webhook> fetchAll(String partnerId) throws RazorpayException {
        // Null options send the one-argument form through the same collection request.
        return fetchAll(partnerId, null);
    }

    public List<Webhook> fetchAll(String partnerId, JSONObject options) throws RazorpayException {
        return getCollection("v2", String.format("accounts/%s/webhooks", partnerId), options);
    }

    public List<Webhook> delete(String partnerId, String webhookId) throws RazorpayException {
        // This call resolves to the inherited three-argument delete helper, taking version, path
        // and body, and not back to this two-argument overload.
        return delete("v2", String.format("accounts/%s/webhooks/%s", partnerId, webhookId), null);
    }

}
