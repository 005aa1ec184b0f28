// Stand-in backend (stubs/backend): the in-memory state of the stand-in REST server, seeded from
// backend/seed.json. Its collections are public for tests to read; pay() is the one way to pay an
// appointment (and makes its invoice), since the Razorpay stand-in answers unpaid.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Part;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class State {
    /** Where the app's files are served from: the interceptor sends this host to the server too. */
    static final String FILES = "https://static-assets.clinic-portal.example/files/";

    /** Accounts and their family members (parentId names the account). */
    public final List<JsonObject> people;
    public final List<JsonObject> doctors;
    public final List<JsonObject> addresses;
    public final List<JsonObject> appointments;
    public final List<JsonObject> records;
    public final List<JsonObject> feedback;
    public final List<JsonObject> notifications;
    /** Care plans (read-only) and the people following them or invited to them. */
    public final List<JsonObject> plans;
    public final List<JsonObject> enrollments;
    /** Content reviews, media analytics events, tracker entries (visits), reminders, medicine orders. */
    public final List<JsonObject> reviews;
    public final List<JsonObject> analytics = new CopyOnWriteArrayList<>();
    public final List<JsonObject> visits;
    public final List<JsonObject> reminders;
    public final List<JsonObject> orders;
    /** Paid chat packages {doctorId, patientId, until}: no payment reaches the stand-in, so it stays empty unless a test adds one. */
    public final List<JsonObject> chatPayments = new CopyOnWriteArrayList<>();
    /** Support requests sent through contact_us, and messages sent to doctors. */
    public final List<JsonObject> tickets = new CopyOnWriteArrayList<>();
    public final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    /** Push tokens by device id. */
    public final Map<String, JsonObject> devices = new HashMap<>();
    /** The last OTP made for each "cc-number". */
    public final Map<String, String> otps = new HashMap<>();
    public final Map<String, Blob> blobs = new HashMap<>();
    final JsonObject seed;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long counter = 1000;

    private State(JsonObject seed) {
        this.seed = seed;
        people = list("people");
        doctors = list("doctors");
        addresses = list("addresses");
        appointments = list("appointments");
        records = list("records");
        feedback = list("feedback");
        notifications = list("notifications");
        plans = list("plans");
        enrollments = list("enrollments");
        reviews = list("reviews");
        visits = list("visits");
        reminders = list("reminders");
        orders = list("orders");
        // Seeded plan starts and tracker entries are given in days before today, so the plan days stay current.
        long today = Json.millis(java.time.LocalDate.now().toString());
        for (JsonObject e : enrollments) if (e.has("startDaysAgo")) e.addProperty("startDate", today - Json.num(e, "startDaysAgo", 0) * 86_400_000L);
        for (JsonObject v : visits) if (v.has("daysAgo")) v.addProperty("entryDate", today - Json.num(v, "daysAgo", 0) * 86_400_000L + 9 * 3_600_000L);
        for (JsonObject r : records) counter = Math.max(counter, Json.num(r, "id", 0));
    }

    static State seeded() throws IOException {
        try (InputStream in = State.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("backend/seed.json is not on the class path");
            return new State(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** Copy-on-write, as tests read these lists while the server's thread changes them. */
    List<JsonObject> list(String key) {
        List<JsonObject> out = new CopyOnWriteArrayList<>();
        for (JsonElement e : Json.arr(seed, key)) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- for tests ----

    /** The last OTP made for a phone number, written "91-9876543210", "+919876543210" or "919876543210". */
    public synchronized String otp(String phone) {
        for (Map.Entry<String, String> e : otps.entrySet()) if (Json.digits(e.getKey()).equals(Json.digits(phone))) return e.getValue();
        return null;
    }

    /** Marks an appointment paid: only tests can pay, the Razorpay stand-in answers unpaid. */
    public synchronized void pay(String appointmentId) {
        JsonObject a = find(appointments, "appointmentId", appointmentId);
        if (a == null) throw new IllegalArgumentException("No appointment " + appointmentId);
        long now = System.currentTimeMillis();
        String bill = "Invoice for appointment " + appointmentId + "\n" + Json.str(a, "appointmentType") + " with Dr. " + Json.str(a, "doctorName")
                + " on " + Json.str(a, "startTime") + "\nPatient: " + Json.str(a, "patientName") + "\nPaid: INR " + Json.num(a, "fee", 0) / 100 + "\n";
        String url = store(bill.getBytes(StandardCharsets.UTF_8), "text/plain", "invoice-" + appointmentId + ".txt");
        Json.merge(a, Json.obj("paymentStatus", "paid", "status", "CONFIRMED", "amountPaid", Json.str(a, "fee"), "invoiceURL", url, "updatedAt", now));
        records.add(Json.obj("id", String.valueOf(number()), "title", "Invoice " + appointmentId, "type", "INVOICE", "eventType", "PAYMENT",
                "date_of_report", Json.str(a, "startTime").substring(0, 10), "doctor_id", Json.str(a, "doctorId"), "doctor_name", Json.str(a, "doctorName"),
                "patient_id", Json.str(a, "patientId"), "patient_name", Json.str(a, "patientName"), "accountId", Json.str(a, "accountId"),
                "files", List.of(Json.obj("_id", number(), "url", url)), "sharedWith", new JsonArray(), "created_at", now, "updated_at", now));
    }

    // ---- ids, tokens, files ----

    String id(String prefix) {
        return prefix + (++counter);
    }

    long number() {
        return ++counter;
    }

    String uuid() {
        return UUID.randomUUID().toString();
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** Makes a token pair for the account: the access token the app sends as "Bearer ...", a jwt and a refresh token. */
    JsonObject tokensFor(JsonObject account) {
        String user = Json.str(account, "userName");
        // The jwt is an unsigned JWT whose claims name the account (uid), as the Firebase Auth stand-in reads a custom token.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String jwt = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(Json.obj("uid", user, "iat", System.currentTimeMillis() / 1000, "jti", uuid()).toString().getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(code(16).getBytes(StandardCharsets.UTF_8));
        String access = "acc-" + uuid(), refresh = "ref-" + uuid();
        tokens.put(access, user);
        tokens.put(jwt, user);
        refreshTokens.put(refresh, user);
        return Json.obj("accessToken", access, "jwtToken", jwt, "refreshToken", refresh);
    }

    /** The account an Authorization header signs in, or null. */
    JsonObject signedIn(String authorization) {
        if (authorization == null) return null;
        String token = authorization.replaceFirst("(?i)^bearer\\s+", "").trim();
        String user = tokens.get(token);
        return user == null ? null : person(user);
    }

    /** Keeps an uploaded file and answers its URL. */
    String store(Part part) {
        return store(part.data, part.type != null ? part.type : java.net.URLConnection.guessContentTypeFromName(String.valueOf(part.filename)), part.filename);
    }

    String store(byte[] data, String type, String name) {
        String id = uuid();
        blobs.put(id, new Blob(data, type != null ? type : "application/octet-stream", name));
        return FILES + "blob/" + id;
    }

    /** A stored file: its bytes, content type and original name. */
    public static final class Blob {
        public final byte[] data;
        public final String type;
        public final String name;

        Blob(byte[] data, String type, String name) {
            this.data = data;
            this.type = type;
            this.name = name;
        }
    }

    // ---- lookups ----

    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) if (value.equals(Json.str(o, key))) return o;
        return null;
    }

    static JsonObject need(List<JsonObject> list, String key, String value, String what) {
        JsonObject o = find(list, key, value);
        if (o == null) throw new Fail(404, "No " + what + " " + value);
        return o;
    }

    JsonObject person(String userName) {
        return find(people, "userName", userName);
    }

    /** The account with this "cc-number" phone, whatever its punctuation. */
    JsonObject accountByPhone(String phone) {
        for (JsonObject p : people)
            if (!p.has("parentId") && !Json.digits(phone).isEmpty() && Json.digits(Json.str(p, "phoneNumber")).equals(Json.digits(phone))) return p;
        return null;
    }

    /** The account and its family members. */
    List<JsonObject> family(JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : people)
            if (p == account || Json.str(account, "userName").equals(Json.str(p, "parentId"))) out.add(p);
        return out;
    }

    /** The person a request names (the account or one of its members); the account itself otherwise. */
    JsonObject personOf(Req r, String userName) {
        for (JsonObject p : family(r.user)) if (Json.str(p, "userName").equals(userName)) return p;
        return r.user;
    }

    static String name(JsonObject p) {
        if (p.has("name") && p.get("name").isJsonPrimitive()) return Json.str(p, "name");
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"firstName", "middleName", "lastName"}) {
            String s = Json.str(p, k);
            if (s != null && !s.isEmpty()) b.append(b.length() > 0 ? " " : "").append(s);
        }
        return b.toString();
    }

    /** Splits a full name into firstName, middleName and lastName on the person. */
    static void setName(JsonObject p, String full) {
        String[] n = full.trim().split("\\s+");
        p.remove("name");
        p.addProperty("firstName", n[0]);
        p.addProperty("middleName", n.length > 2 ? n[1] : "");
        p.addProperty("lastName", n.length > 1 ? n[n.length - 1] : "");
    }

    JsonObject doctor(String idOrSlug) {
        for (JsonObject d : doctors)
            if (idOrSlug != null && (idOrSlug.equals(Json.str(d, "userName")) || idOrSlug.equals(Json.str(d, "sefUrl")))) return d;
        return null;
    }

    String specialityName(String id) {
        JsonObject s = find(list("specialities"), "id", id);
        return s == null ? null : Json.str(s, "name");
    }

    /** Adds a notification to the account's inbox. */
    void notify(String userName, String title, String body, String type, String id) {
        notifications.add(0, Json.obj("notifId", id("n"), "userId", userName, "notificationTitle", title,
                "notificationBody", body, "isRead", false, "createdAt", System.currentTimeMillis(),
                "payload", Json.obj("notificationType", type, "id", id)));
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
