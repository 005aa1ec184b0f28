// Stand-in backend (stubs/backend): health trackers and reminders in the stand-in REST server: tracker
// entries (visits) saved, updated, listed by report type, category and key, and deleted; medicine and
// habit reminders listed, created, updated and deleted.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Trackers {
    private final State s;

    Trackers(Router r, State s, Records records) {
        this.s = s;
        r.on("POST", "arogya/v1\\.0/visit", this::save);
        r.on("PUT", "arogya/v1\\.0/visit/([^/]+)", this::save);
        r.on("GET", "arogya/v1\\.0/visit", this::list);
        r.on("DELETE", "arogya/v1\\.0/visit/([^/]+)", q -> delete(q, q.g(1)));
        records.otherDelete = q -> delete(q, q.g(2));
        r.on("GET", "reminders/v1\\.0/user", q -> Json.obj("reminders", remindersOf(q)));
        r.on("PUT,POST", "reminders/v1\\.0/update/([^/]+)", this::updateReminder);
        r.on("DELETE,POST", "reminders/v1\\.0/delete/([^/]+)", this::deleteReminder);
        r.on("POST", "reminders/v1\\.0/([^/]+)", this::createReminder);
    }

    private JsonObject visit(Req r, String id) {
        JsonObject v = State.need(s.visits, "id", id, "tracker entry");
        if (!Json.str(s.personOf(r, Json.str(v, "patientId")), "userName").equals(Json.str(v, "patientId"))) throw new Fail(404, "No tracker entry " + id);
        return v;
    }

    private Object save(Req r) {
        JsonObject b = r.json(), v;
        if (!b.has("categories") || !b.get("categories").isJsonArray() || Json.str(b, "reportType") == null)
            throw new Fail(400, "reportType and categories are required");
        long now = System.currentTimeMillis();
        if (r.m.groupCount() > 0) {
            v = visit(r, r.g(1));
        } else {
            v = Json.obj("id", s.id("v-"), "createdAt", now);
        }
        Json.merge(v, Json.obj("reportType", Json.str(b, "reportType"), "patientId", Json.str(s.personOf(r, Json.str(b, "patientId")), "userName"),
                "doctorId", Json.str(b, "doctorId"), "entryDate", Json.num(b, "entryDate", now), "categories", b.get("categories"), "updatedAt", now));
        if (r.m.groupCount() == 0) s.visits.add(v); // whole, as tests read the list while this thread writes
        return Json.obj("success", 1, "reports", List.of(v));
    }

    /** Entries of a report type, newest first; categoryName and key narrow them, the key's value put first in its category. */
    private Object list(Req r) {
        String who = Json.str(s.personOf(r, r.q("patientId")), "userName"), type = r.q("reportType"), category = r.q("categoryName"), key = r.q("key");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : s.visits) {
            if (!who.equals(Json.str(v, "patientId")) || (type != null && !type.equals(Json.str(v, "reportType")))) continue;
            JsonArray categories = new JsonArray();
            for (JsonObject c : Json.objects(Json.arr(v, "categories"))) {
                if (category != null && !category.equals(Json.str(c, "categoryName"))) continue;
                List<JsonObject> data = Json.objects(Json.arr(c, "data"));
                if (key != null && State.find(data, "key", key) == null) continue;
                if (key != null) data.sort((x, y) -> Boolean.compare(!key.equals(Json.str(x, "key")), !key.equals(Json.str(y, "key"))));
                categories.add(Json.obj("categoryName", Json.str(c, "categoryName"), "data", data));
            }
            if (categories.size() > 0) found.add(Json.merge(v.deepCopy(), Json.obj("categories", categories)));
        }
        found.sort((x, y) -> Long.compare(Json.num(y, "entryDate", 0), Json.num(x, "entryDate", 0)));
        return Json.obj("reports", found, "totalCount", found.size());
    }

    private Object delete(Req r, String id) {
        s.visits.remove(visit(r, id));
        return BackendServer.ok("Entry deleted");
    }

    // ---- reminders ----

    private List<JsonObject> remindersOf(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : s.reminders) if (Json.str(r.user, "userName").equals(Json.str(x, "userId"))) out.add(x);
        return out;
    }

    private JsonObject reminder(Req r, String id) {
        JsonObject x = State.need(s.reminders, "reminderId", id, "reminder");
        if (!Json.str(r.user, "userName").equals(Json.str(x, "userId"))) throw new Fail(404, "No reminder " + id);
        return x;
    }

    /** The posted reminder as its payload: dosage defaults to 0 (a habit), drugName, startDate and isActive are required. */
    private static JsonObject payload(JsonObject b) {
        if (Json.str(b, "drugName", "").isEmpty() || Json.str(b, "startDate") == null || Json.str(b, "isActive") == null)
            throw new Fail(400, "drugName, startDate and isActive are required");
        JsonObject p = b.deepCopy();
        if (!p.has("dosage")) p.addProperty("dosage", 0);
        return p;
    }

    private Object createReminder(Req r) {
        String id = r.g(1);
        if (State.find(s.reminders, "reminderId", id) != null) throw new Fail(409, "A reminder " + id + " exists");
        s.reminders.add(Json.obj("reminderId", id, "userId", Json.str(r.user, "userName"), "payload", payload(r.json()), "createdAt", System.currentTimeMillis()));
        return Json.obj("success", 1, "reminderId", id);
    }

    private Object updateReminder(Req r) {
        JsonObject x = reminder(r, r.g(1));
        x.add("payload", payload(r.json()));
        return Json.obj("success", 1, "reminderId", r.g(1));
    }

    private Object deleteReminder(Req r) {
        s.reminders.remove(reminder(r, r.g(1)));
        return BackendServer.ok("Reminder deleted");
    }
}
