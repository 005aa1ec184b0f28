// Stand-in backend (stubs/backend): accounts and people of the stand-in REST server: sign-up, OTP sign-in,
// the signed-payload sign-in, token refresh, push tokens, profile and its image, family members and the
// relation list, addresses and the pin-code lookup, and the static files (countries, uploaded files).
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Part;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class Accounts {
    private final State s;

    Accounts(Router r, State s) {
        this.s = s;
        r.open("GET", "", q -> Json.obj("status", "up", "time", System.currentTimeMillis()));
        r.open("GET", "files/(.+)", this::file);
        r.open("*", "arogya/v1\\.0/user/patient/([^/]+)", this::check);
        r.open("POST", "arogya/v1\\.0/patient/register", this::register);
        r.open("*", "arogya/v1\\.0/user/otp/patient/([^/]+)", this::requestOtp);
        r.open("*", "arogya/v1\\.0/user/otp/verify/patient/([^/]+)/([^/]+)", this::verifyOtp);
        r.open("POST", "arogya/v1\\.0/user/signed-login", this::signedLogin);
        r.open("*", "arogya/v1\\.0/token", this::refresh);
        r.open("PUT,POST", "arogya/v1\\.1/gcm", this::pushToken);
        r.open("GET", "arogya/v1\\.0/user/address/city/state", this::pinCode);
        r.on("PUT", "arogya/v1\\.0/patient", this::updateProfile);
        r.on("POST", "arogya/v1\\.0/image/user", this::uploadImage);
        r.on("GET", "arogya/v1\\.0/onboarding/invited/enum", this::enums);
        r.on("POST", "arogya/v1\\.0/doctor/patients", this::addMember);
        r.on("PUT", "arogya/v1\\.2/patient", this::editMember);
        r.on("GET", "arogya/v1\\.0/user/addresses", q -> Json.obj("userAddresses", State.array(addressesOf(q.user))));
        r.on("POST", "arogya/v1\\.0/user/address", this::addAddress);
        r.on("GET,DELETE,PUT", "arogya/v1\\.0/user/address", this::deleteAddress);
        r.on("POST", "arogya/v1\\.0/user/address/default", this::editAddress);
        r.on("GET,PUT", "arogya/v1\\.0/user/address/default", this::defaultAddress);
    }

    /** A person as the app's UserModel reads it (loginInfo, profile answers). */
    static JsonObject userView(JsonObject p) {
        String phone = Json.str(p, "phoneNumber", "");
        return Json.obj("userName", Json.str(p, "userName"), "name", State.name(p), "firstName", Json.str(p, "firstName"),
                "middleName", Json.str(p, "middleName"), "lastName", Json.str(p, "lastName"),
                "addressLine1", Json.str(p, "addressLine1"), "addressLine2", Json.str(p, "addressLine2"),
                "city", Json.str(p, "city"), "state", Json.str(p, "state"), "country", Json.str(p, "country"),
                "zip", Json.num(p, "zip", 0), "dateOfBirth", Json.str(p, "dateOfBirth"), "email", Json.str(p, "email"),
                "gender", Json.str(p, "gender"), "thumbnail", Json.str(p, "thumbnail"), "imageUrl", Json.str(p, "imageUrl"),
                "phoneNumber", phone, "countryCode", phone.contains("-") ? Integer.valueOf(Json.digits(phone.substring(0, phone.lastIndexOf('-')))) : null,
                "updatedAt", Json.num(p, "updatedAt", 0), "userType", "patient");
    }

    /** A family member as the app's MemberModel reads it. */
    static JsonObject memberView(JsonObject p) {
        return Json.obj("userName", Json.str(p, "userName"), "name", State.name(p), "image", Json.str(p, "imageUrl"),
                "phoneNumber", Json.str(p, "phoneNumber"), "email", Json.str(p, "email"), "gender", Json.str(p, "gender"),
                "dateOfBirth", Json.str(p, "dateOfBirth"), "userType", "patient", "relation", Json.str(p, "relation"),
                "country", Json.str(p, "country"));
    }

    private Object file(Req r) throws IOException {
        String name = r.g(1);
        if (name.startsWith("blob/")) {
            State.Blob b = s.blobs.get(name.substring(5));
            if (b == null) throw new Fail(404, "No file " + name);
            return b;
        }
        JsonObject files = Json.child(s.seed, "files");
        if (files.has(name)) return files.get(name);
        try (InputStream in = Accounts.class.getResourceAsStream("/backend/files/" + name.replace("..", ""))) {
            if (in == null) throw new Fail(404, "No file " + name);
            return new State.Blob(in.readAllBytes(), URLConnection.guessContentTypeFromName(name), name);
        }
    }

    // ---- sign-up and sign-in ----

    private Object check(Req r) {
        boolean known = s.accountByPhone(r.g(1)) != null;
        return Json.obj("success", known ? 1 : 0, "message", known ? "Registered user" : "New user: sign up first");
    }

    private Object register(Req r) {
        JsonObject b = r.json();
        String phone = Json.str(b, "userIdentity", "");
        if (!phone.contains("-") || Json.digits(phone).length() < 8) throw new Fail(400, "userIdentity must be \"code-number\"");
        if (s.accountByPhone(phone) != null) throw new Fail(409, "This number is already registered: sign in instead");
        if (Json.str(b, "firstName", "").isEmpty()) throw new Fail(400, "firstName is required");
        JsonObject p = Json.obj("userName", s.uuid(), "firstName", Json.str(b, "firstName"), "middleName", Json.str(b, "middleName", ""),
                "lastName", Json.str(b, "lastName", ""), "phoneNumber", phone, "country", Json.str(b, "country"),
                "gender", Json.str(b, "gender"), "email", "", "updatedAt", System.currentTimeMillis(), "doctors", new JsonArray());
        s.people.add(p);
        return Json.obj("success", 1, "userName", Json.str(p, "userName"), "message", "Registered");
    }

    private Object requestOtp(Req r) {
        String phone = r.g(1);
        if (s.accountByPhone(phone) == null) throw new Fail(404, "No account for " + phone + ": sign up first");
        s.otps.put(phone, s.code(4));
        return Json.obj("success", 1, "message", "OTP sent to +" + phone);
    }

    private Object verifyOtp(Req r) {
        JsonObject account = s.accountByPhone(r.g(1));
        String otp = s.otp(r.g(1));
        if (account == null || otp == null || !otp.equals(r.g(2))) throw new Fail(400, "Please enter valid OTP!");
        s.otps.keySet().removeIf(k -> Json.digits(k).equals(Json.digits(r.g(1))));
        return signIn(account);
    }

    /** Sign-in with a payload signed by the sign-in service: base64 (or plain) JSON holding phoneNumber. */
    private Object signedLogin(Req r) {
        String payload = r.in("payload"), signature = r.in("signature");
        if (payload == null || signature == null || signature.isEmpty()) throw new Fail(400, "payload and signature are required");
        JsonObject profile;
        try {
            String text = payload.trim().startsWith("{") ? payload : new String(Base64.getMimeDecoder().decode(payload.replace('-', '+').replace('_', '/')), StandardCharsets.UTF_8);
            profile = Json.parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "The payload is not a signed profile");
        }
        String phone = Json.digits(Json.str(profile, "phoneNumber"));
        if (phone.length() < 10) throw new Fail(400, "The profile has no phone number");
        JsonObject account = s.accountByPhone(phone);
        if (account == null) {
            String cc = phone.length() > 10 ? phone.substring(0, phone.length() - 10) : "91";
            account = Json.obj("userName", s.uuid(), "firstName", Json.str(profile, "firstName", "Patient"), "middleName", "",
                    "lastName", Json.str(profile, "lastName", ""), "phoneNumber", cc + "-" + phone.substring(phone.length() - 10),
                    "email", Json.str(profile, "email", ""), "gender", Json.str(profile, "gender"), "updatedAt", System.currentTimeMillis(),
                    "doctors", new JsonArray());
            s.people.add(account);
        }
        return signIn(account);
    }

    private Object signIn(JsonObject account) {
        JsonObject info = userView(account);
        info.addProperty("isFirstLogin", !Json.bool(account, "hasSignedIn"));
        account.addProperty("hasSignedIn", true);
        return Json.obj("success", 1, "loginInfo", info, "token", s.tokensFor(account));
    }

    private Object refresh(Req r) {
        String user = s.refreshTokens.remove(String.valueOf(r.in("refreshToken")));
        String userId = r.in("userId");
        if (user == null || (userId != null && !userId.equals(user))) throw new Fail(401, "The refresh token is unknown: sign in again");
        return s.tokensFor(s.person(user));
    }

    private Object pushToken(Req r) {
        String token = r.q("newToken");
        if (token == null || token.isEmpty()) throw new Fail(400, "newToken is required");
        s.devices.put(r.q("deviceId", "unknown"), Json.obj("token", token, "deviceType", r.q("deviceType"),
                "appVersion", r.q("appVersion"), "userId", r.user == null ? null : Json.str(r.user, "userName")));
        return BackendServer.ok("Push token saved");
    }

    private Object pinCode(Req r) {
        JsonObject place = Json.child(Json.child(s.seed, "pinCodes"), r.q("pinCode", ""));
        if (place.size() == 0) throw new Fail(404, "Unknown pin code " + r.q("pinCode"));
        return place;
    }

    // ---- profile ----

    private Object updateProfile(Req r) {
        JsonObject p = s.personOf(r, r.q("patientId")), b = r.json();
        String phone = Json.str(b, "phoneNumber");
        JsonObject other = phone == null ? null : s.accountByPhone(phone);
        if (other != null && other != p) throw new Fail(409, "Another account has the number " + phone);
        if (Json.str(b, "firstName") != null)
            State.setName(p, String.join(" ", Json.str(b, "firstName"), Json.str(b, "middleName", ""), Json.str(b, "lastName", "")));
        for (String k : new String[]{"email", "gender", "dateOfBirth", "zip", "addressLine1", "addressLine2", "city", "state", "country"})
            if (b.has(k) && !b.get(k).isJsonNull()) p.add(k, b.get(k));
        if (phone != null && phone.contains("-")) p.addProperty("phoneNumber", phone);
        p.addProperty("updatedAt", System.currentTimeMillis());
        return userView(p);
    }

    private Object uploadImage(Req r) {
        Part image = r.parts().get("image");
        if (image == null || image.data.length == 0) throw new Fail(400, "The image part is missing");
        JsonObject p = s.personOf(r, r.in("passedUserId"));
        String url = s.store(image);
        p.addProperty("imageUrl", url);
        p.addProperty("thumbnail", url);
        p.addProperty("updatedAt", System.currentTimeMillis());
        return Json.obj("success", 1, "imageUrl", url, "thumbnail", url);
    }

    // ---- family members ----

    /** The choice lists (relations, medical history, onboarding enums): all, or the one named by type. */
    private Object enums(Req r) {
        JsonObject all = Json.child(s.seed, "enums");
        String type = r.q("type");
        if (type == null) return all;
        if (!all.has(type)) throw new Fail(404, "No choice list " + type);
        return Json.obj(type, all.get(type));
    }

    private Object addMember(Req r) {
        JsonObject b = r.json();
        if (Json.str(b, "firstName", "").isEmpty()) throw new Fail(400, "firstName is required");
        JsonObject m = Json.obj("userName", s.uuid(), "parentId", Json.str(r.user, "userName"),
                "phoneNumber", Json.str(b, "userIdentity", Json.str(b, "phoneNumber", "")), "updatedAt", System.currentTimeMillis());
        applyMember(m, b);
        s.people.add(m);
        return Json.obj("success", 1, "userName", Json.str(m, "userName"));
    }

    private Object editMember(Req r) {
        JsonObject m = s.personOf(r, r.q("patientId"));
        if (!Json.str(m, "userName").equals(r.q("patientId"))) throw new Fail(404, "No family member " + r.q("patientId"));
        JsonObject b = r.json();
        applyMember(m, b);
        String number = Json.str(b, "newPhoneNumber");
        if (number != null && !number.isEmpty())
            m.addProperty("phoneNumber", number.contains("-") ? number : Json.str(b, "country", "91") + "-" + number);
        else if (Json.str(b, "phoneNumber") != null) m.addProperty("phoneNumber", Json.str(b, "phoneNumber"));
        m.addProperty("updatedAt", System.currentTimeMillis());
        return Json.obj("success", 1, "userName", Json.str(m, "userName"));
    }

    private static void applyMember(JsonObject m, JsonObject b) {
        if (Json.str(b, "firstName") != null)
            State.setName(m, String.join(" ", Json.str(b, "firstName"), Json.str(b, "middleName", ""), Json.str(b, "lastName", "")));
        for (String k : new String[]{"dateOfBirth", "gender", "email", "country"})
            if (Json.str(b, k) != null) m.addProperty(k, Json.str(b, k));
        if (Json.str(b, "relationship") != null) m.addProperty("relation", Json.str(b, "relationship"));
    }

    // ---- addresses ----

    List<JsonObject> addressesOf(JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.addresses) if (Json.str(account, "userName").equals(Json.str(a, "userName"))) out.add(a);
        out.sort((x, y) -> Boolean.compare(Json.bool(y, "isDefaultAddress"), Json.bool(x, "isDefaultAddress")));
        return out;
    }

    private JsonObject address(Req r) {
        JsonObject a = State.need(s.addresses, "addressId", r.q("addressId"), "address");
        if (!Json.str(r.user, "userName").equals(Json.str(a, "userName"))) throw new Fail(404, "No address " + r.q("addressId"));
        return a;
    }

    private Object addAddress(Req r) {
        if (r.q("addressId") != null) return editAddress(r);
        JsonObject a = Json.obj("addressId", s.id("addr-"), "userName", Json.str(r.user, "userName"),
                "isDefaultAddress", addressesOf(r.user).isEmpty());
        applyAddress(a, r.json());
        s.addresses.add(a);
        return Json.obj("success", 1, "userAddresses", List.of(Json.obj("addressId", Json.str(a, "addressId"))));
    }

    private Object editAddress(Req r) {
        JsonObject a = address(r);
        applyAddress(a, r.json());
        return Json.obj("success", 1, "userAddresses", List.of(Json.obj("addressId", Json.str(a, "addressId"))));
    }

    private void applyAddress(JsonObject a, JsonObject b) {
        for (String k : new String[]{"patientName", "pinCode", "line1", "line2", "addressType", "city", "state", "contactNumber"})
            if (Json.str(b, k) != null) a.addProperty(k, Json.str(b, k));
        if (Json.str(a, "pinCode", "").isEmpty() || Json.str(a, "line1", "").isEmpty()) throw new Fail(400, "pinCode and line1 are required");
        JsonObject place = Json.child(Json.child(s.seed, "pinCodes"), Json.str(a, "pinCode"));
        a.addProperty("country", Json.str(place, "country", Json.str(a, "country", "India")));
    }

    private Object defaultAddress(Req r) {
        JsonObject chosen = address(r);
        for (JsonObject a : addressesOf(r.user)) a.addProperty("isDefaultAddress", a == chosen);
        return BackendServer.ok("Default address set");
    }

    private Object deleteAddress(Req r) {
        JsonObject a = address(r);
        s.addresses.remove(a);
        List<JsonObject> left = addressesOf(r.user);
        if (Json.bool(a, "isDefaultAddress") && !left.isEmpty()) left.get(0).addProperty("isDefaultAddress", true);
        return BackendServer.ok("Address deleted");
    }
}
