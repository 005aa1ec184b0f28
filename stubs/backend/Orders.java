// Stand-in backend (stubs/backend): medicine orders in the stand-in REST server: the pharmacies that serve
// an address, placing an order with a new prescription (multipart upload) or an existing one, and the order
// history. Help with an order goes through contact_us (Records).
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Orders {
    private final State s;
    private final Records records;

    Orders(Router r, State s, Records records) {
        this.s = s;
        this.records = records;
        records.orders = this::place;
        r.on("GET", "arogya/v1\\.0/providerInfo/patient", q -> Json.obj("providers", providers(address(q, q.q("addressId")))));
        r.on("GET", "arogya/v1\\.0/order/history", this::history);
    }

    private JsonObject address(Req r, String id) {
        JsonObject a = State.find(s.addresses, "addressId", id);
        if (a == null || !Json.str(r.user, "userName").equals(Json.str(a, "userName"))) throw new Fail(404, "No address " + id);
        return a;
    }

    /** The pharmacies whose pin-code prefixes cover the address. */
    private List<JsonObject> providers(JsonObject address) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.list("providers"))
            for (String prefix : Json.strings(p, "pinPrefixes"))
                if (Json.str(address, "pinCode", "").startsWith(prefix)) {
                    out.add(Json.obj("providerName", Json.str(p, "providerName"), "providerDescription", Json.str(p, "providerDescription"), "bannerUrl", Json.str(p, "bannerUrl")));
                    break;
                }
        return out;
    }

    /** An upload with isOrder=true: a new prescription record from the files, or the record holding the given file URLs. */
    private Object place(Req r) {
        JsonObject b = r.json(), address = address(r, Json.str(b, "addressId")), rec = null;
        String provider = Json.str(b, "providerName");
        if (State.find(providers(address), "providerName", provider) == null) throw new Fail(400, provider + " does not deliver to " + Json.str(address, "pinCode"));
        if ("true".equals(r.q("isExistingRecord"))) {
            List<String> urls = new ArrayList<>();
            for (String k : b.keySet()) if (k.startsWith("image")) urls.add(Json.str(b, k));
            for (JsonObject x : s.records)
                for (JsonElement f : "PRESCRIPTION".equals(Json.str(x, "type")) ? Json.arr(x, "files") : new JsonArray())
                    if (urls.contains(Json.str(f.getAsJsonObject(), "url")) && Json.str(r.user, "userName").equals(Json.str(x, "accountId"))) rec = x;
            if (rec == null) throw new Fail(404, "No prescription holds " + urls);
        } else {
            rec = records.create(r, b, records.files(r));
        }
        JsonObject order = Json.obj("leadId", s.id("lead-"), "prescriptionId", Json.num(rec, "id", 0), "patientId", Json.str(rec, "patient_id"),
                "accountId", Json.str(r.user, "userName"), "doctorId", Json.str(rec, "doctor_id"), "addressId", Json.str(address, "addressId"),
                "providerName", provider, "medicineNames", Json.str(b, "medicineNames"), "status", "PLACED", "updatedAt", System.currentTimeMillis());
        s.orders.add(order);
        s.notify(Json.str(r.user, "userName"), "Order placed", provider + " will call you to confirm the medicines.", "ORDER", Json.str(order, "leadId"));
        return Json.obj("success", 1, "leadId", Json.str(order, "leadId"), "message", "Order placed with " + provider + " (" + Json.str(order, "leadId") + ")");
    }

    private Object history(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.orders) if (Json.str(r.user, "userName").equals(Json.str(o, "accountId"))) out.add(o);
        out.sort((x, y) -> Long.compare(Json.num(y, "updatedAt", 0), Json.num(x, "updatedAt", 0)));
        return Json.obj("orders", out);
    }
}
