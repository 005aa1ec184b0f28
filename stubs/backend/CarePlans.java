// Stand-in backend (stubs/backend): care plans in the stand-in REST server: the subscribable plans and
// invitations, the onboarding screens and their saved answers (the gateway takes every screen), enrolment,
// the plan home page, content and actions by day and category, the monthly summary, completing content and
// actions, content stats, reviews and media analytics, and leaving a plan. A plan's day counts from the
// day the person enrolled (day 1).
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CarePlans {
    private static final String[] PILLARS = {"lesson", "action", "exercise", "diet"};
    private final State s;

    CarePlans(Router r, State s) {
        this.s = s;
        r.on("GET", "arogya/v1\\.1/doctor/plan/subscribe", this::subscribable);
        r.on("POST", "arogya/v1\\.0/onboard/careplan/invite", this::invite);
        r.on("GET", "arogya/v1\\.0/plan/([^/]+)/onboarding/screensInfo", this::screens);
        r.on("GET", "arogya/v1\\.0/plan/onboarding/screenData", this::screenData);
        r.on("POST", "arogya/v1\\.0/doctor/careplan/gateway", this::gateway);
        r.on("POST", "arogya/v1\\.0/onboard/patient/careplan", this::enrol);
        r.on("GET", "arogya/v1\\.2/patient/plan/data", q -> Json.obj("data", homes(q, false)));
        r.on("GET", "arogya/v1\\.0/patient/plan/content|elastic/patient_plan_homepage_content", q -> Json.obj("data", homes(q, true)));
        r.on("GET", "elastic/plan_content_by_day", this::byDay);
        r.on("GET", "elastic/patient_plan_content", this::contents);
        r.on("GET", "elastic/patient_action_content", this::actions);
        r.on("GET", "elastic/patient_action_content_summary", this::summary);
        r.on("GET", "arogya/v1\\.0/content/([^/]+)/stats", this::stats);
        r.on("PUT,POST", "arogya/v1\\.0/(content/plan|actions)/([^/]+)/complete", this::complete);
        r.on("POST", "arogya/v1\\.0/content/review", this::review);
        r.on("GET", "arogya/v1\\.0/content/review", this::reviews);
        r.on("POST", "arogya/v1\\.0/media/analytics", this::analytics);
        r.on("DELETE", "arogya/v1\\.0/doctor/plan", this::leave);
    }

    private JsonObject plan(String id) {
        return State.need(s.plans, "planId", id, "care plan");
    }

    private JsonObject enrolment(String patientId, String planId) {
        for (JsonObject e : s.enrollments)
            if (patientId.equals(Json.str(e, "patientId")) && planId.equals(Json.str(e, "planId"))) return e;
        return null;
    }

    private JsonObject enrolment(Req r, String patientId, String planId) {
        JsonObject e = enrolment(Json.str(s.personOf(r, patientId), "userName"), planId);
        if (e == null) throw new Fail(404, "Not following the care plan " + planId);
        return e;
    }

    /** Day 1 is the day of enrolment; a pending invitation is on day 0. */
    private static int activeDay(JsonObject e, JsonObject plan) {
        if (!e.has("startDate")) return 0;
        long days = (System.currentTimeMillis() - Json.num(e, "startDate", 0)) / 86_400_000L + 1;
        return (int) Math.min(days, Json.num(plan, "maxDayOffset", days));
    }

    private JsonObject card(JsonObject p) {
        JsonObject d = s.doctor(Json.str(p, "doctorId"));
        return Json.obj("planId", Json.str(p, "planId"), "id", Json.str(p, "planId"), "name", Json.str(p, "name"), "planName", Json.str(p, "name"),
                "displayName", Json.str(p, "displayName"), "displayImage", Json.str(p, "displayImage"), "description", Json.str(p, "description"),
                "isVisible", Json.bool(p, "isVisible"), "doctorId", Json.str(p, "doctorId"), "doctorName", d == null ? null : Json.str(d, "name"),
                "maxDayOffset", Json.num(p, "maxDayOffset", 0));
    }

    private Object subscribable(Req r) {
        String user = r.q("userId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.plans)
            if (s.doctor(user) != null ? user.equals(Json.str(p, "doctorId")) : Json.bool(p, "isVisible")) out.add(card(p));
        return Json.obj("plans", out);
    }

    private JsonObject join(String patientId, JsonObject plan, String invitedBy) {
        JsonObject e = enrolment(patientId, Json.str(plan, "planId"));
        if (e == null) {
            e = Json.obj("planId", Json.str(plan, "planId"), "patientId", patientId, "doctorId", Json.str(plan, "doctorId"), "invitedBy", invitedBy,
                    "onboarded", false, "completedContent", new JsonArray(), "completedActions", new JsonArray(), "answers", new JsonObject());
            s.enrollments.add(e);
        }
        return e;
    }

    private Object invite(Req r) {
        JsonObject plan = plan(r.in("planId"));
        List<String> ids = Json.strings(r.json(), "patientIds");
        if (ids.isEmpty()) ids = List.of(Json.str(r.user, "userName"));
        for (String id : ids) join(Json.str(s.personOf(r, id), "userName"), plan, Json.str(r.user, "userName"));
        return BackendServer.ok("Invited to " + Json.str(plan, "displayName"));
    }

    private Object screens(Req r) {
        JsonObject plan = plan(r.g(1)), d = s.doctor(Json.str(plan, "doctorId"));
        JsonObject e = enrolment(Json.str(s.personOf(r, r.q("patientId")), "userName"), Json.str(plan, "planId"));
        JsonArray screens = new JsonArray();
        for (JsonObject sc : Json.objects(Json.arr(plan, "screens"))) {
            JsonObject v = sc.deepCopy();
            v.addProperty("isDataSubmitted", e != null && Json.child(e, "answers").has(Json.str(sc, "screenId")));
            screens.add(v);
        }
        return Json.obj("carePlanDisplayName", Json.str(plan, "displayName"), "planCode", Json.str(plan, "name"), "planId", Json.str(plan, "planId"),
                "doctorId", Json.str(plan, "doctorId"), "doctorName", d == null ? null : Json.str(d, "name"), "doctorImageUrl", d == null ? null : Json.str(d, "imageUrl"),
                "speciality", d == null ? null : s.specialityName(Json.str(d, "specialityId")), "screenCount", screens.size(),
                "isOnboarded", e != null && Json.bool(e, "onboarded"), "screens", screens);
    }

    private JsonObject screen(JsonObject plan, String screenId) {
        JsonObject sc = State.find(Json.objects(Json.arr(plan, "screens")), "screenId", screenId);
        if (sc == null) throw new Fail(404, "No screen " + screenId + " in " + Json.str(plan, "planId"));
        return sc;
    }

    private Object screenData(Req r) {
        JsonObject plan = plan(r.q("planId")), sc = screen(plan, r.q("screenId"));
        JsonObject e = enrolment(Json.str(s.personOf(r, r.q("patientId")), "userName"), Json.str(plan, "planId"));
        JsonObject answers = e == null ? new JsonObject() : Json.child(e, "answers");
        return Json.obj("screenId", sc.get("screenId"), "screenName", Json.str(sc, "screenName"), "reportType", Json.str(sc, "reportType"),
                "categoryName", Json.str(sc, "categoryName"), "languageType", Json.arr(plan, "languages"),
                "isDataSubmitted", answers.has(r.q("screenId")), "userSubmittedData", answers.has(r.q("screenId")) ? answers.get(r.q("screenId")) : new JsonObject());
    }

    /** Takes one onboarding screen's answers: a family member, tracker values, basic info, or pregnancy details. */
    private Object gateway(Req r) {
        JsonObject b = r.json(), plan = plan(Json.str(b, "rootPlanId")), e = join(Json.str(r.user, "userName"), plan, null);
        String screenId = Json.str(b, "screenId");
        screen(plan, screenId);
        JsonObject saved = new JsonObject(), reply = Json.obj("success", 1, "screenId", screenId);
        if (b.has("familyMember")) {
            JsonObject f = b.getAsJsonObject("familyMember");
            JsonObject m = null;
            for (JsonObject p : s.family(r.user)) if (Json.digits(Json.str(f, "userIdentity")).equals(Json.digits(Json.str(p, "phoneNumber")))) m = p;
            if (m == null || m == r.user) {
                m = Json.obj("userName", s.uuid(), "parentId", Json.str(r.user, "userName"), "phoneNumber", Json.str(f, "userIdentity"));
                s.people.add(m);
            }
            State.setName(m, String.join(" ", Json.str(f, "firstName", ""), Json.str(f, "middleName", ""), Json.str(f, "lastName", "")));
            Json.merge(m, Json.obj("relation", Json.str(f, "relationship"), "gender", Json.str(f, "gender"), "dateOfBirth", Json.str(f, "dateOfBirth"),
                    "country", Json.str(f, "country"), "updatedAt", System.currentTimeMillis()));
            Json.merge(saved, Json.obj("name", State.name(m), "relation", Json.str(m, "relation"), "phoneNumber", Json.str(m, "phoneNumber")));
            reply.addProperty("userName", Json.str(m, "userName"));
        }
        if (b.has("basicInfo")) {
            JsonObject info = b.getAsJsonObject("basicInfo");
            String name = String.join(" ", Json.str(info, "firstName", ""), Json.str(info, "middleName", ""), Json.str(info, "lastName", "")).trim();
            if (!name.isEmpty()) State.setName(r.user, name);
            if (Json.str(info, "dateOfBirth") != null) r.user.addProperty("dateOfBirth", Json.str(info, "dateOfBirth"));
            Json.merge(saved, Json.obj("name", State.name(r.user), "languageType", Json.str(info, "carePlanLanguage", Json.str(e, "language")),
                    "isWhatsApp", Json.bool(info, "isWhatsApp")));
            if (Json.str(info, "carePlanLanguage") != null) e.addProperty("language", Json.str(info, "carePlanLanguage"));
        }
        JsonObject both = Json.child(b, "pregAndTracker");
        if (both.has("pregnancy")) {
            JsonObject pregnancy = both.getAsJsonObject("pregnancy");
            saved.add("episode", pregnancy);
            for (JsonObject x : Json.objects(Json.arr(pregnancy, "data")))
                if ("adjustedEdd".equals(Json.str(x, "key"))) e.addProperty("edd", Json.str(x, "value"));
        }
        for (JsonElement t : new JsonElement[]{b.get("trackers"), both.get("trackers")}) if (t != null && t.isJsonObject()) track(r, t.getAsJsonObject(), saved);
        JsonObject answers = Json.child(e, "answers");
        answers.add(screenId, saved);
        e.add("answers", answers);
        return reply;
    }

    /** Keeps onboarding tracker values as a tracker entry and as the screen's answers (choice lists as arrays). */
    private void track(Req r, JsonObject trackers, JsonObject saved) {
        JsonElement categories = trackers.get("categories");
        JsonArray list = new JsonArray();
        if (categories != null && categories.isJsonArray()) list = categories.getAsJsonArray();
        else if (categories != null && categories.isJsonObject()) list.add(categories);
        JsonObject enums = Json.child(s.seed, "enums");
        for (JsonObject c : Json.objects(list))
            for (JsonObject x : Json.objects(Json.arr(c, "data"))) {
                String key = Json.str(x, "key", "");
                if (key.equals("existingMedicalHistory")) key = "medicalHistory";
                if (enums.has(key)) Json.arr(saved, key).add(Json.str(x, "value"));
                else saved.addProperty(key, Json.str(x, "value"));
            }
        long now = System.currentTimeMillis();
        s.visits.add(Json.obj("id", s.id("v-"), "reportType", Json.str(trackers, "reportType", "HEALTH_TRACKERS"), "patientId", Json.str(r.user, "userName"),
                "doctorId", Json.str(trackers, "doctorId"), "entryDate", now, "categories", list, "createdAt", now, "updatedAt", now));
    }

    private Object enrol(Req r) {
        JsonObject plan = plan(r.in("planId")), e = join(Json.str(r.user, "userName"), plan, null);
        boolean update = "true".equals(r.q("isUpdate"));
        if (!e.has("startDate") || !update) e.addProperty("startDate", Json.millis(java.time.LocalDate.now().toString()));
        e.addProperty("onboarded", true);
        if (r.in("doctorId") != null) e.addProperty("doctorId", r.in("doctorId"));
        s.notify(Json.str(r.user, "userName"), "Welcome to " + Json.str(plan, "displayName"), "Your care plan starts today.", "CARE_PLAN", Json.str(plan, "planId"));
        return Json.obj("success", 1, "enrolledPlanId", Json.str(plan, "planId"));
    }

    // ---- plan days: content and actions ----

    /** Content of a day the person has not reached yet is locked: it comes without isCompleted. */
    private JsonObject contentView(JsonObject c, JsonObject e, JsonObject plan) {
        String id = Json.str(c, "contentMediaId");
        JsonObject v = Json.merge(c.deepCopy(), Json.obj("planId", Json.str(plan, "planId"), "userPlanContentId", id, "contentMediaAddedBy", Json.str(plan, "doctorId"),
                "isDoctorMedia", false, "contentMediaIsPrivate", 0, "isCompleted", e != null && Json.contains(Json.arr(e, "completedContent"), id) ? 1 : 0));
        if (e != null && Json.num(c, "dayOffset", 0) > activeDay(e, plan)) v.remove("isCompleted");
        return v;
    }

    private JsonObject actionView(JsonObject a, JsonObject e, JsonObject plan) {
        String id = Json.str(a, "actionId");
        return Json.merge(a.deepCopy(), Json.obj("planId", Json.str(plan, "planId"), "userActionId", Json.num(a, "actionId", 0),
                "userId", e == null ? null : Json.str(e, "patientId"), "contentMediaCategory", "action",
                "isCompleted", e != null && Json.contains(Json.arr(e, "completedActions"), id) ? 1 : 0));
    }

    /** The plan pages of the account's plans: pending invitations too, unless withToday (then today's items as data). */
    private List<JsonObject> homes(Req r, boolean withToday) {
        List<JsonObject> out = new ArrayList<>();
        String who = Json.str(s.personOf(r, r.q("userId")), "userName");
        for (JsonObject e : s.enrollments) {
            if (!who.equals(Json.str(e, "patientId")) || (withToday && !Json.bool(e, "onboarded"))) continue;
            JsonObject plan = plan(Json.str(e, "planId")), v = card(plan);
            int day = activeDay(e, plan), shown = r.qi("dayOffset", day);
            Json.merge(v, Json.obj("activeDay", day, "minDayOffset", 1, "openOnboarding", !Json.bool(e, "onboarded"), "feedbackGiven", Json.bool(e, "feedbackGiven"),
                    "edd", Json.str(e, "edd"), "planMetadata", Json.obj("patientIntroVideo", Json.str(plan, "introVideo"))));
            for (String pillar : PILLARS) {
                int total = 0, done = 0;
                for (JsonObject item : Json.objects(Json.arr(plan, pillar.equals("action") ? "actions" : "contents"))) {
                    if (!pillar.equals("action") && !pillar.equals(Json.str(item, "contentMediaCategory"))) continue;
                    if (Json.num(item, "dayOffset", 0) > day) continue;
                    total++;
                    done += Json.num(pillar.equals("action") ? actionView(item, e, plan) : contentView(item, e, plan), "isCompleted", 0);
                }
                if (total > 0) v.add(pillar, Json.obj("image", Json.str(plan, "displayImage"), "completed", done, "total", total));
            }
            if (withToday) {
                JsonArray today = new JsonArray();
                for (JsonObject c : Json.objects(Json.arr(plan, "contents"))) if (Json.num(c, "dayOffset", 0) == shown) today.add(contentView(c, e, plan));
                for (JsonObject a : Json.objects(Json.arr(plan, "actions"))) if (Json.num(a, "dayOffset", 0) == shown) today.add(actionView(a, e, plan));
                v.add("data", today);
            }
            out.add(v);
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort((x, y) -> Long.compare(Json.num(y, "dayOffset", 0), Json.num(x, "dayOffset", 0)));
        return items;
    }

    private static JsonObject page(Req r, List<JsonObject> items) {
        int size = r.qi("pageCount", 20), from = (r.qi("pageNumber", 1) - 1) * size;
        return Json.obj("status", true, "data", Json.obj("data", items.subList(Math.min(Math.max(from, 0), items.size()), Math.min(Math.max(from + size, 0), items.size())),
                "extraInfo", Json.obj("total", items.size()), "total", items.size()));
    }

    private Object byDay(Req r) {
        JsonObject plan = plan(r.q("planId")), e = enrolment(Json.str(r.user, "userName"), Json.str(plan, "planId"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : Json.objects(Json.arr(plan, "contents")))
            if (Json.num(c, "dayOffset", 0) == r.qi("dayOffset", 0) && r.q("category", "").equals(Json.str(c, "contentMediaCategory")))
                items.add(contentView(c, e, plan));
        return page(r, items);
    }

    private Object contents(Req r) {
        JsonObject plan = plan(r.q("planId")), e = enrolment(Json.str(s.personOf(r, r.q("patientId")), "userName"), Json.str(plan, "planId"));
        String search = r.q("search", "").toLowerCase(Locale.ROOT), category = r.q("category");
        boolean future = "true".equals(r.q("futureContent"));
        int day = r.qi("currentActiveDay", e == null ? 0 : activeDay(e, plan));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : Json.objects(Json.arr(plan, "contents"))) {
            String text = (Json.str(c, "contentMediaTitle", "") + " " + Json.str(c, "contentMediaBody", "") + " " + Json.str(c, "contentMediaExternalTags", "")).toLowerCase(Locale.ROOT);
            boolean match = search.isEmpty() ? category == null || category.equals(Json.str(c, "contentMediaCategory")) : text.contains(search);
            if (match && (future || Json.num(c, "dayOffset", 0) <= day)) items.add(contentView(c, e, plan));
        }
        return page(r, newestFirst(items));
    }

    private List<JsonObject> actionsUpTo(JsonObject plan, JsonObject e, int day, String category) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : Json.objects(Json.arr(plan, "actions")))
            if (Json.num(a, "dayOffset", 0) <= day && (category == null || category.equals(Json.str(a, "disha_summary_category"))))
                items.add(actionView(a, e, plan));
        return newestFirst(items);
    }

    private Object actions(Req r) {
        JsonObject plan = plan(r.q("planId")), e = enrolment(r, r.q("patientId"), Json.str(plan, "planId"));
        return page(r, actionsUpTo(plan, e, r.qi("currentActiveDay", activeDay(e, plan)), r.q("dishaCategory")));
    }

    /** Progress on the plan's actions up to today, in month monthFilter (days 30m-29 to 30m) or all months for 0. */
    private Object summary(Req r) {
        JsonObject plan = plan(r.q("planId")), e = enrolment(r, r.q("patientId"), Json.str(plan, "planId"));
        int month = r.qi("monthFilter", 0), day = activeDay(e, plan);
        Map<String, int[]> totals = new LinkedHashMap<>();
        Map<String, Map<String, int[]>> subs = new LinkedHashMap<>();
        int[] all = new int[2];
        for (JsonObject a : actionsUpTo(plan, e, day, null)) {
            long offset = Json.num(a, "dayOffset", 0);
            if (month > 0 && (offset <= (month - 1) * 30L || offset > month * 30L)) continue;
            int done = (int) Json.num(a, "isCompleted", 0);
            String cat = Json.str(a, "disha_summary_category", "general"), sub = Json.str(a, "disha_summary_subcategory", cat);
            for (int[] t : new int[][]{all, totals.computeIfAbsent(cat, k -> new int[2]), subs.computeIfAbsent(cat, k -> new LinkedHashMap<>()).computeIfAbsent(sub, k -> new int[2])}) {
                t[0]++;
                t[1] += done;
            }
        }
        JsonObject names = Json.child(plan, "categoryNames");
        List<JsonObject> categories = new ArrayList<>();
        for (Map.Entry<String, int[]> c : totals.entrySet()) {
            List<JsonObject> parts = new ArrayList<>();
            subs.get(c.getKey()).forEach((k, t) -> parts.add(progress(k, Json.str(names, k, k), t)));
            categories.add(Json.merge(progress(c.getKey(), Json.str(names, c.getKey(), c.getKey()), c.getValue()), Json.obj("subCategories", parts, "metadata", new JsonObject())));
        }
        return Json.obj("data", Json.merge(progress(null, null, all), Json.obj("currentTrimester", String.valueOf(Math.min(3, Math.max(0, day - 1) / 91 + 1)), "categories", categories)));
    }

    private static JsonObject progress(String key, String name, int[] t) {
        return Json.obj("key", key, "name", name, "total", t[0], "completed", t[1], "percentComplete", t[0] == 0 ? 0 : t[1] * 100 / t[0]);
    }

    private JsonObject[] findContent(String contentId) {
        for (JsonObject p : s.plans)
            for (JsonObject c : Json.objects(Json.arr(p, "contents"))) if (contentId.equals(Json.str(c, "contentMediaId"))) return new JsonObject[]{p, c};
        throw new Fail(404, "No content " + contentId);
    }

    private Object stats(Req r) {
        JsonObject c = findContent(r.g(1))[1];
        int views = 0, n = 0;
        double sum = 0;
        boolean mine = false;
        for (JsonObject a : s.analytics) if (Json.str(c, "mediaId", "").equals(Json.str(a, "mediaId"))) views++;
        for (JsonObject e : s.enrollments) if (Json.contains(Json.arr(e, "completedContent"), r.g(1))) views++;
        for (JsonObject v : s.reviews)
            if (r.g(1).equals(Json.str(v, "contentId"))) {
                sum += Json.num(v, "rating", 0);
                n++;
                mine |= Json.str(r.user, "userName").equals(Json.str(v, "userName"));
            }
        return Json.obj("contentId", r.g(1), "viewCount", views, "rating", n == 0 ? 0.0 : Math.round(sum / n * 10) / 10.0, "isReviewPosted", mine);
    }

    private Object complete(Req r) {
        boolean action = r.g(1).equals("actions");
        String id = r.g(2), who = Json.str(s.personOf(r, r.q("userId")), "userName");
        for (JsonObject e : s.enrollments) {
            if (!who.equals(Json.str(e, "patientId"))) continue;
            JsonObject plan = plan(Json.str(e, "planId"));
            for (JsonObject x : Json.objects(Json.arr(plan, action ? "actions" : "contents")))
                if (id.equals(Json.str(x, action ? "actionId" : "contentMediaId"))) {
                    if (Json.num(x, "dayOffset", 0) > activeDay(e, plan)) throw new Fail(403, "This task unlocks on day " + Json.num(x, "dayOffset", 0));
                    JsonArray done = Json.arr(e, action ? "completedActions" : "completedContent");
                    if (!Json.contains(done, id)) done.add(id);
                    return BackendServer.ok("Marked done");
                }
        }
        throw new Fail(404, "No " + (action ? "action " : "content ") + id + " in your care plans");
    }

    private Object review(Req r) {
        JsonObject b = r.json(), plan = plan(Json.str(b, "planId"));
        long rating = Math.round(Double.parseDouble(Json.str(b, "rating", "0")));
        if (rating < 1 || rating > 5) throw new Fail(400, "rating must be 1 to 5");
        String contentId = Json.str(b, "contentId");
        if (contentId != null) findContent(contentId);
        else enrolment(r, null, Json.str(plan, "planId")).addProperty("feedbackGiven", true);
        String now = Json.iso(System.currentTimeMillis());
        s.reviews.add(Json.obj("reviewId", s.id("rv-"), "planId", Json.str(plan, "planId"), "contentId", contentId, "userName", Json.str(r.user, "userName"),
                "nameOfReviewer", State.name(r.user), "imageOfReviewer", Json.str(r.user, "imageUrl"), "rating", rating, "review", Json.str(b, "review", ""),
                "createdAt", now, "updatedAt", now));
        return BackendServer.ok("Thanks for your review");
    }

    private Object reviews(Req r) {
        String contentId = r.q("contentId", "null"), planId = r.q("planId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : s.reviews)
            if ((planId == null || planId.equals(Json.str(v, "planId"))) && contentId.equals(Json.str(v, "contentId", "null"))) found.add(v);
        found.sort((x, y) -> Json.str(y, "createdAt").compareTo(Json.str(x, "createdAt")));
        int size = r.qi("pageSize", 20), from = (r.qi("pageNumber", 1) - 1) * size;
        return Json.obj("entities", found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())), "totalCount", found.size());
    }

    private Object analytics(Req r) {
        JsonObject b = r.json();
        if (Json.str(b, "mediaId") == null || Json.str(b, "activity") == null) throw new Fail(400, "mediaId and activity are required");
        s.analytics.add(Json.obj("userName", Json.str(r.user, "userName"), "mediaId", Json.str(b, "mediaId"), "activity", Json.str(b, "activity"),
                "watchDuration", Json.num(b, "watchDuration", 0), "at", System.currentTimeMillis()));
        return BackendServer.ok("Recorded");
    }

    private Object leave(Req r) {
        JsonObject e = enrolment(r, r.q("patientId"), r.q("planId", ""));
        s.enrollments.remove(e);
        s.messages.add(Json.obj("from", Json.str(r.user, "userName"), "to", Json.str(e, "doctorId"), "type", "PLAN_LEFT",
                "message", r.q("reason", ""), "planId", Json.str(e, "planId")));
        return BackendServer.ok("You left the care plan");
    }
}
