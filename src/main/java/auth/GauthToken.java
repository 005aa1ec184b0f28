/*
 * Turns a string of the form "gauth|" followed by JSON into a token holding the JSON's "token"
 * string and its "auth" object, which the getters expose unchanged.
 */
package auth;

import java.io.IOException;
import java.util.Map;

public class GauthToken {
    private final String token;
    private final Map<String, Object> auth;

    public GauthToken(String token, Map<String, Object> auth) {
        this.token = token;
        this.auth = auth;
    }

    public static GauthToken parse(String token) {
        // A string without the prefix yields null rather than an exception, so callers must
        // null-check the result; a null argument throws NullPointerException here.
        if(!token.startsWith("gauth|")) return null;
        // strip the "gauth|" prefix
        String jsonToken = token.substring(6);
        try {
            Map<String, Object> decoded = JsonParser.toMap(jsonToken);
            String id = (String) decoded.get("token");
            Map<String, Object> auth = (Map<String, Object>) decoded.get("auth");
            return new GauthToken(id, auth);
        } catch (IOException e) {
            throw new RuntimeException("Failed to parse gauth token", e);
        }
    }

    public Map<String, Object> getAuth() {
        return auth;
    }

    public String getToken() {
        return token;
    }
}
