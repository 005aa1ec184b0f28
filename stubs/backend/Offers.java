// Stand-in backend (stubs/backend): offers, notifications and chat packages in the stand-in REST server:
// offers by category, page, plan and day, one offer, and its payment plans; the notification inbox (paging, count,
// mark read, delete all); a doctor's chat packages, which stay unpaid since no payment reaches the stand-in.
// The intro slides and config page are static files (seed "files", served by Accounts).
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Offers {
    private final State s;

    Offers(Router r, State s) {
        this.s = s;
        r.on("GET", "arogya/v1\\.0/offers", this::offers);
        r.on("GET", "arogya/v1\\.0/offers/([^/]+)", q -> State.need(s.list("offers"), "_id", q.g(1), "offer"));
        r.on("GET", "arogya/v1\\.0/offers/([^/]+)/payment", this::paymentPlans);
        r.on("GET", "arogya/v1\\.0/user/notification", this::inbox);
        r.on("PUT,POST", "arogya/v1\\.0/user/notification", this::markRead);
        r.on("DELETE", "arogya/v1\\.0/user/notification", this::clear);
        r.on("GET", "arogya/v1\\.0/payment/chatPackages", this::chatPackages);
    }

    private Object offers(Req r) {
        String category = r.q("category"), target = r.q("targetPage"), planId = r.q("planId");
        int day = r.qi("day", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : s.list("offers")) {
            if (category != null && !category.equalsIgnoreCase(Json.str(o, "category"))) continue;
            if (target != null && !Json.strings(o, "targetPages").contains(target)) continue;
            if (planId != null && o.has("planIds") && !Json.strings(o, "planIds").contains(planId)) continue;
            if (day != 0 && (day < Json.num(o, "fromDay", 0) || day > Json.num(o, "toDay", Long.MAX_VALUE))) continue;
            found.add(o);
        }
        int size = r.qi("pageSize", 20), from = (r.qi("page", 1) - 1) * size;
        return Json.obj("offers", found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())), "totalCount", found.size());
    }

    private Object paymentPlans(Req r) {
        JsonObject o = State.need(s.list("offers"), "_id", r.g(1), "offer");
        if (Json.arr(o, "plans").size() == 0) throw new Fail(404, "The offer " + r.g(1) + " has no payment plans");
        return Json.obj("offerId", r.g(1), "plans", o.get("plans"));
    }

    private List<JsonObject> mine(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : s.notifications) if (Json.str(r.user, "userName").equals(Json.str(n, "userId"))) out.add(n);
        out.sort((x, y) -> Long.compare(Json.num(y, "createdAt", 0), Json.num(x, "createdAt", 0)));
        return out;
    }

    private Object inbox(Req r) {
        List<JsonObject> all = mine(r);
        int unread = 0;
        for (JsonObject n : all) if (!Json.bool(n, "isRead")) unread++;
        int size = r.qi("pageSize", 20), from = (r.qi("pageNumber", 1) - 1) * size;
        return Json.obj("entities", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())), "totalCount", all.size(), "unreadCount", unread);
    }

    /** Marks the notification notifId read, or all of them without one. */
    private Object markRead(Req r) {
        String id = r.q("notifId");
        int marked = 0;
        for (JsonObject n : mine(r))
            if (id == null || id.equals(Json.str(n, "notifId"))) {
                n.addProperty("isRead", true);
                marked++;
            }
        if (id != null && marked == 0) throw new Fail(404, "No notification " + id);
        return BackendServer.ok(marked + " marked read");
    }

    private Object clear(Req r) {
        List<JsonObject> all = mine(r);
        s.notifications.removeAll(all);
        return BackendServer.ok(all.size() + " deleted");
    }

    private Object chatPackages(Req r) {
        JsonObject d = s.doctor(r.q("doctorId"));
        if (d == null) throw new Fail(404, "No doctor " + r.q("doctorId"));
        String patient = Json.str(s.personOf(r, r.q("patientId")), "userName");
        long left = 0;
        for (JsonObject p : s.chatPayments)
            if (Json.str(d, "userName").equals(Json.str(p, "doctorId")) && patient.equals(Json.str(p, "patientId")))
                left = Math.max(left, Json.num(p, "until", 0) - System.currentTimeMillis());
        return Json.obj("isPaidChat", Json.num(Json.child(d, "fees"), "chat", 0) > 0, "chatPlans", Json.arr(d, "chatPlans"),
                "officeHours", Json.str(d, "officeHours"), "isPaymentActiveForPatient", left > 0,
                "durationRemaining", left > 0 ? (left / 3_600_000L) + " hours" : null);
    }
}
