// Stand-in backend (stubs/backend): doctors in the stand-in REST server: the account's doctors and family,
// discovery, adding a doctor by code or by name and phone, removing one, profiles, services, specialities,
// patient feedback (read, check, submit) and the Google rating read.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Doctors {
    private final State s;

    Doctors(Router r, State s) {
        this.s = s;
        r.on("GET", "arogya/v1\\.2/patient/users", this::mine);
        r.on("GET", "elastic/doctor/discover", this::discover);
        r.on("GET", "arogya/v1\\.0/doctor/doctorByCode", this::byCode);
        r.on("POST", "arogya/v1\\.2/doctor", this::add);
        r.on("*", "arogya/v1\\.0/patient/delete/doctor/([^/]+)", this::remove);
        r.on("GET", "arogya/v1\\.0/patient/doctorDetail", this::detail);
        r.on("GET", "arogya/v1\\.0/doctor/services", q -> Json.obj("plans", Json.arr(need(q.q("doctorId")), "services")));
        r.on("GET", "arogya/doctors/profile/([^/]+)", q -> List.of(profile(need(q.g(1)))));
        r.on("GET", "arogya/v1\\.0/doctor/specialities", q -> Json.obj("specialities", Json.arr(s.seed, "specialities")));
        r.on("GET", "arogya/v1\\.0/feedback", this::feedback);
        r.on("POST", "arogya/v1\\.0/feedback", this::submitFeedback);
        r.open("GET", "elastic/unauth/doctor/review", this::googleRating);
    }

    JsonObject need(String id) {
        JsonObject d = s.doctor(id);
        if (d == null) throw new Fail(404, "No doctor " + id);
        return d;
    }

    /** The doctor as the app's DoctorModel and the list of the account's doctors read it. */
    JsonObject card(JsonObject d) {
        String id = Json.str(d, "userName");
        boolean onPlatform = !d.has("addedBy");
        return Json.obj("userName", id, "name", Json.obj("name", Json.str(d, "name")), "imageUrl", Json.str(d, "imageUrl"),
                "thumbnail", Json.str(d, "thumbnail"), "phoneNumber", Json.str(d, "phoneNumber"), "about", Json.str(d, "about"),
                "specialityName", s.specialityName(Json.str(d, "specialityId")), "speciality", Json.str(d, "specialityId"),
                "specialistId", Json.str(d, "specialityId"), "city", Json.str(d, "city"), "isRemedo", onPlatform,
                "shareUrl", "https://www.clinic-portal.example/rweb/doctors/" + Json.str(d, "sefUrl", id),
                "shareMessage", onPlatform ? "Consult " + Json.str(d, "name") + " online" : "Join me on the clinic portal, doctor",
                "teleConsultUrl", onPlatform ? "https://www.clinic-portal.example/rweb/doctors/" + id + "/consult" : null,
                "consultUrl", onPlatform ? "https://www.clinic-portal.example/rweb/doctors/" + id + "/consult" : null,
                "sefUrl", Json.str(d, "sefUrl"), "aptBookingNumber", Json.str(d, "aptBookingNumber"));
    }

    /** The full profile, as the app's doctor detail parser reads it. */
    JsonObject profile(JsonObject d) {
        JsonObject fees = Json.child(d, "fees"), types = new JsonObject();
        for (String t : fees.keySet()) types.add(t, Json.obj("fee", fees.get(t)));
        JsonArray clinics = new JsonArray();
        for (JsonElement e : Json.arr(d, "clinics")) {
            JsonObject c = e.getAsJsonObject();
            clinics.add(Json.obj("clinicName", Json.str(c, "clinicName"), "contacts", c.get("contacts"), "clinicAddress", Json.str(c, "address"),
                    "googleMapsLocation", Json.str(c, "googleMapUrl"), "daysAvailable", c.get("daysAvailable")));
        }
        JsonArray galleries = new JsonArray();
        for (String g : Json.strings(d, "galleries")) galleries.add(Json.obj("image", g));
        JsonObject info = Json.obj("mciRegistrationNumber", Json.str(d, "registrationNumber"), "description", Json.str(d, "about"),
                "googleProfileLink", Json.str(d, "googleProfileLink"), "experience", Json.str(d, "experience"),
                "degrees", Json.obj("degrees", Json.arr(d, "degrees")), "awards", Json.obj("awards", Json.arr(d, "awards")),
                "intro", Json.str(d, "intro"), "galleries", Json.obj("galleries", galleries),
                "aptBookingNumber", d.has("aptBookingNumber") ? List.of(Json.str(d, "aptBookingNumber")) : null,
                "clinicLocations", Json.obj("clinicLocations", clinics));
        return Json.merge(card(d), Json.obj("doctorCode", Json.str(d, "doctorCode"), "averageRating", averageRating(d),
                "appointmentTypes", types, "experience", Json.str(d, "experience"),
                "profile", Json.obj("personalNumber", Json.str(d, "phoneNumber"), "sefUrlV2", Json.str(card(d), "shareUrl"), "info", info)));
    }

    private Double averageRating(JsonObject d) {
        double sum = 0;
        int n = 0;
        for (JsonObject f : s.feedback)
            if (Json.str(d, "userName").equals(Json.str(f, "doctorId"))) {
                sum += Json.num(f, "doctorRating", 0);
                n++;
            }
        return n == 0 ? null : Math.round(sum / n * 10) / 10.0;
    }

    private Object mine(Req r) {
        JsonArray doctors = new JsonArray(), patients = new JsonArray();
        for (String id : Json.strings(r.user, "doctors")) if (s.doctor(id) != null) doctors.add(card(s.doctor(id)));
        for (JsonObject p : s.family(r.user)) if (p != r.user) patients.add(Accounts.memberView(p));
        return Json.obj("doctors", doctors, "patients", patients);
    }

    private Object discover(Req r) {
        String search = r.q("search", "").toLowerCase(Locale.ROOT).trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : s.doctors) {
            if (d.has("addedBy")) continue;
            String text = (Json.str(d, "name") + " " + s.specialityName(Json.str(d, "specialityId")) + " " + Json.str(d, "city")).toLowerCase(Locale.ROOT);
            if (text.contains(search))
                found.add(Json.obj("doctor_id", Json.str(d, "userName"), "name", "Dr. " + Json.str(d, "name"), "city", Json.str(d, "city"),
                        "phone_number", Json.str(d, "phoneNumber"), "thumbnail", Json.str(d, "thumbnail"),
                        "speciality_id", Json.str(d, "specialityId"), "speciality_name", s.specialityName(Json.str(d, "specialityId"))));
        }
        int size = r.qi("pageCount", 20), from = (r.qi("pageNumber", 1) - 1) * size;
        return found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()));
    }

    private Object byCode(Req r) {
        String code = r.q("doctorCoupon", "");
        for (JsonObject d : s.doctors)
            if (code.equalsIgnoreCase(Json.str(d, "doctorCode")))
                return Json.obj("userName", Json.str(d, "userName"), "doctorName", Json.str(d, "name"), "doctorImage", Json.str(d, "imageUrl"),
                        "specialityName", s.specialityName(Json.str(d, "specialityId")), "specialityId", Json.str(d, "specialityId"),
                        "city", Json.str(d, "city"), "phoneNumber", Json.str(d, "phoneNumber"));
        throw new Fail(404, "No doctor has the code " + code);
    }

    /** Adds a doctor to the account by name and phone: the platform's doctor with that phone, or a new private entry. */
    private Object add(Req r) {
        JsonObject b = r.json();
        String phone = Json.digits(Json.str(b, "phone")), name = Json.str(b, "name", "").replaceFirst("^(?i)dr\\.?\\s*", "").trim();
        if (name.isEmpty()) throw new Fail(400, "name is required");
        JsonObject d = null;
        for (JsonObject x : s.doctors)
            if (!phone.isEmpty() && Json.digits(Json.str(x, "phoneNumber")).equals(phone)) d = x;
        if (d == null) {
            String number = phone.length() > 10 ? phone.substring(0, phone.length() - 10) + "-" + phone.substring(phone.length() - 10) : phone;
            d = Json.obj("userName", s.uuid(), "name", name, "specialityId", Json.str(b, "speciality"), "phoneNumber", number,
                    "addedBy", Json.str(r.user, "userName"));
            s.doctors.add(d);
        }
        JsonArray mine = Json.arr(r.user, "doctors");
        if (!Json.contains(mine, Json.str(d, "userName"))) mine.add(Json.str(d, "userName"));
        return Json.obj("success", 1, "response", card(d));
    }

    /** Removes a doctor from the account, or a family member (the app deletes members on this path too). */
    private Object remove(Req r) {
        String id = r.g(1);
        JsonObject member = s.personOf(r, id);
        if (member != r.user && id.equals(Json.str(member, "userName"))) {
            s.people.remove(member);
            return BackendServer.ok("Family member removed");
        }
        JsonArray mine = Json.arr(r.user, "doctors");
        if (!Json.contains(mine, id)) throw new Fail(404, "No doctor or family member " + id);
        Json.remove(mine, id);
        s.messages.add(Json.obj("from", Json.str(r.user, "userName"), "to", id, "type", "DOCTOR_REMOVED", "message", r.q("message", "")));
        return BackendServer.ok("Doctor removed");
    }

    private Object detail(Req r) {
        JsonObject d = need(r.q("doctorId")), fees = Json.child(d, "fees");
        JsonArray packages = new JsonArray();
        for (String t : fees.keySet()) packages.add(Json.obj("packageType", t.toUpperCase(Locale.ROOT), "amount", fees.get(t)));
        return Json.merge(profile(d), Json.obj("packages", packages));
    }

    private Object feedback(Req r) {
        String doctorId = r.q("doctorId"), patientId = r.q("patientId");
        int from = r.qi("ratingFrom", 0), to = r.qi("ratingTo", 5);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : s.feedback) {
            long rating = Json.num(f, "doctorRating", 0);
            if (doctorId != null && !doctorId.equals(Json.str(f, "doctorId"))) continue;
            if (patientId != null && !patientId.equals(Json.str(f, "patientId"))) continue;
            if (rating >= from && rating <= to) found.add(f);
        }
        found.sort((x, y) -> Long.compare(Json.num(y, "createdAt", 0), Json.num(x, "createdAt", 0)));
        int size = r.qi("pageSize", 20), start = (r.qi("pageNumber", 1) - 1) * size;
        return Json.obj("entities", found.subList(Math.min(start, found.size()), Math.min(start + size, found.size())), "totalCount", found.size());
    }

    private Object submitFeedback(Req r) {
        JsonObject d = need(r.q("doctorId")), b = r.json();
        long rating = Math.round(Double.parseDouble(Json.str(b, "doctorRating", "0")));
        if (rating < 1 || rating > 5) throw new Fail(400, "doctorRating must be 1 to 5");
        boolean anonymous = Json.bool(b, "isAnonymous");
        String image = Json.str(r.user, "imageUrl");
        long now = System.currentTimeMillis();
        JsonObject f = Json.obj("feedbackId", s.id("fb-"), "doctorId", Json.str(d, "userName"), "patientId", Json.str(r.user, "userName"),
                "patientFullName", anonymous ? "Anonymous" : State.name(r.user), "patientCity", anonymous ? null : Json.str(r.user, "city"),
                "patientImageUrl", anonymous || image == null ? null : image.replace(State.FILES, "/"),
                "doctorRating", rating, "feedbackMessage", Json.str(b, "message", ""), "isAnonymous", anonymous,
                "createdAt", now, "feedbackCreationDate", Json.iso(now));
        s.feedback.add(f);
        return f;
    }

    private Object googleRating(Req r) {
        JsonObject d = need(r.q("doctorId"));
        List<String> ratings = Json.strings(d, "googleRatings");
        if (ratings.isEmpty()) throw new Fail(404, "No Google rating for " + r.q("doctorId"));
        double sum = 0;
        for (String x : ratings) sum += Double.parseDouble(x);
        return Json.obj("averageRating", String.valueOf(Math.round(sum / ratings.size() * 10) / 10.0), "totalRatings", ratings.size());
    }
}
