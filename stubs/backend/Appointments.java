// Stand-in backend (stubs/backend): appointments in the stand-in REST server: clinic addresses, slots per
// day from each doctor's schedule, booking (an order for video and audio consults, none in-clinic), the
// order and its payment status (pending until State.pay), repeat eligibility, listing, cancelling, rating,
// the call validation (403 outside the join window), the message to a doctor, and the FAQ lists.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class Appointments {
    /** A consultation can be joined from this long before its start until its end. */
    static final long JOIN_EARLY_MS = 15 * 60_000L;
    private static final long DAY_MS = 86_400_000L;
    private final State s;

    Appointments(Router r, State s) {
        this.s = s;
        r.on("GET", "v1\\.1/user/address", this::clinics);
        r.on("GET", "v1\\.0/user/online-consult-slots", this::slots);
        r.on("POST", "arogya/v1\\.2/patient/teleApt", this::book);
        r.on("GET", "arogya/v1\\.0/transaction/appointment/([^/]+)", this::transaction);
        // The app asks by the appointment's id or by the order id of its payment.
        r.on("GET", "arogya/v1\\.0/teleconsult/payment/([^/]+)/status", q -> {
            JsonObject byOrder = State.find(s.appointments, "orderId", q.g(1)), a = mine(q, byOrder != null ? Json.str(byOrder, "appointmentId") : q.g(1));
            return Json.obj("appointmentId", Json.str(a, "appointmentId"), "status", Json.str(a, "paymentStatus"));
        });
        r.on("GET", "appointment/v1\\.0/repeat/eligible", this::repeat);
        r.on("GET", "appointment/v1\\.1/user", this::list);
        r.on("PATCH,PUT", "appointment/v1\\.1/([^/]+)", this::cancel);
        r.on("POST", "appointment/v1\\.0/rating", this::rate);
        r.on("*", "appointment/v1\\.0/isValidAppointment", this::validate);
        r.on("POST", "arogya/v1\\.0/doctor/message", this::message);
        r.on("GET", "arogya/v1\\.0/faq/listByCategoryId", this::faqs);
    }

    /** One of the account's (or its family's) appointments. */
    private JsonObject mine(Req r, String id) {
        JsonObject a = State.need(s.appointments, "appointmentId", id, "appointment");
        if (s.personOf(r, Json.str(a, "patientId")) == r.user && !Json.str(r.user, "userName").equals(Json.str(a, "patientId")))
            throw new Fail(404, "No appointment " + id);
        return a;
    }

    private JsonObject doctor(String id) {
        JsonObject d = s.doctor(id);
        if (d == null || d.has("addedBy")) throw new Fail(404, "No bookable doctor " + id);
        return d;
    }

    private Object clinics(Req r) {
        JsonObject d = doctor(r.q("doctorId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.arr(d, "clinics")) {
            JsonObject c = e.getAsJsonObject();
            out.add(Json.obj("mappingId", Json.str(c, "mappingId"), "clinicName", Json.str(c, "clinicName"), "address", Json.str(c, "address"),
                    "locationDetails", location(c), "feeDetails", Json.obj("displayAmount", Json.num(Json.child(d, "fees"), "inconsult", 0) / 100)));
        }
        return Json.obj("addresses", out);
    }

    private static JsonObject location(JsonObject clinic) {
        return Json.obj("googleMapUrl", Json.str(clinic, "googleMapUrl"), "addressLine1", Json.str(clinic, "addressLine1"),
                "addressLine2", Json.str(clinic, "addressLine2"), "district", Json.str(clinic, "city"), "state", Json.str(clinic, "state"),
                "country", Json.str(clinic, "country"), "zipCode", Json.str(clinic, "zipCode"));
    }

    /** The slot starts of a consult type on a day, from the doctor's schedule {days, from, to, minutes}. */
    private static List<Long> starts(JsonObject d, String type, LocalDate day) {
        List<Long> out = new ArrayList<>();
        JsonObject plan = Json.child(Json.child(d, "schedule"), type.toLowerCase(Locale.ROOT));
        if (plan.size() == 0 || !Json.strings(plan, "days").contains(String.valueOf(day.getDayOfWeek().getValue()))) return out;
        long minutes = Json.num(plan, "minutes", 30);
        for (LocalTime t = LocalTime.parse(Json.str(plan, "from")); t.plusMinutes(minutes).compareTo(LocalTime.parse(Json.str(plan, "to"))) <= 0; t = t.plusMinutes(minutes))
            out.add(Json.millis(day + "T" + t));
        return out;
    }

    private boolean booked(JsonObject d, long start) {
        for (JsonObject a : s.appointments)
            if (Json.str(d, "userName").equals(Json.str(a, "doctorId")) && !"CANCELLED".equals(Json.str(a, "status")) && Json.millis(Json.str(a, "startTime")) == start)
                return true;
        return false;
    }

    private Object slots(Req r) {
        JsonObject d = doctor(r.q("doctorId")), all = new JsonObject();
        LocalDate day = LocalDate.parse(r.q("date", LocalDate.now().toString()).substring(0, 10));
        long now = System.currentTimeMillis();
        for (String type : Json.child(d, "schedule").keySet()) {
            List<JsonObject> slots = new ArrayList<>();
            long minutes = Json.num(Json.child(Json.child(d, "schedule"), type), "minutes", 30);
            for (long start : starts(d, type, day))
                slots.add(Json.obj("startTime", Json.iso(start).substring(11), "endTime", Json.iso(start + minutes * 60_000).substring(11),
                        "available", start > now && !booked(d, start)));
            all.add(type, Json.obj("timeslots", slots));
        }
        return Json.obj("date", day.toString(), "userSlots", all);
    }

    private Object book(Req r) {
        JsonObject d = doctor(r.q("sefUrl")), b = r.json(), patient = s.personOf(r, Json.str(b, "patientId"));
        String type = Json.str(b, "appointmentType", "").toUpperCase(Locale.ROOT), date = Json.str(b, "appointmentDate", "");
        if (!Json.child(d, "fees").has(type.toLowerCase(Locale.ROOT))) throw new Fail(400, "This doctor has no " + type + " consultations");
        if (date.length() < 10) throw new Fail(400, "appointmentDate is required");
        long start = Json.millis(date.substring(0, 10) + "T" + Json.str(b, "appointmentStartTime", ""));
        long minutes = Json.num(Json.child(Json.child(d, "schedule"), type.toLowerCase(Locale.ROOT)), "minutes", 30);
        if (!starts(d, type, LocalDate.parse(date.substring(0, 10))).contains(start)) throw new Fail(400, "The doctor has no " + type + " slot then");
        if (start <= System.currentTimeMillis()) throw new Fail(400, "That slot has passed");
        if (booked(d, start)) throw new Fail(409, "That slot is already booked");
        JsonObject clinic = null;
        if (type.equals("INCONSULT")) {
            clinic = State.find(Json.objects(Json.arr(d, "clinics")), "mappingId", Json.str(b, "addressId"));
            if (clinic == null) throw new Fail(400, "Choose one of the doctor's clinics (addressId)");
        }
        long fee = Json.num(Json.child(d, "fees"), type.toLowerCase(Locale.ROOT), 0);
        String parent = Json.str(b, "parentAptId");
        if (parent != null) {
            JsonObject first = eligible(d, Json.str(patient, "userName"), type, start);
            if (first == null || !parent.equals(Json.str(first, "appointmentId"))) throw new Fail(400, "The follow-up is not eligible");
            fee = Json.num(Json.child(d, "repeatFees"), type.toLowerCase(Locale.ROOT), fee);
        }
        boolean paid = clinic != null || fee == 0;
        long now = System.currentTimeMillis();
        JsonObject a = Json.obj("appointmentId", s.id("apt-"), "appointmentType", type, "doctorId", Json.str(d, "userName"),
                "doctorName", Json.str(d, "name"), "doctorMobileNumber", Json.str(d, "phoneNumber"), "patientId", Json.str(patient, "userName"),
                "patientName", Json.str(b, "name", State.name(patient)), "patientPhoneNumber", Json.str(b, "patientPhoneNumber"), "age", Json.str(b, "age"),
                "accountId", Json.str(r.user, "userName"), "isSendReminder", false, "status", paid ? "CONFIRMED" : "TENTATIVE",
                "startTime", Json.iso(start), "endTime", Json.iso(start + minutes * 60_000), "fee", String.valueOf(fee),
                "amountPaid", paid && clinic == null ? "0" : null, "paymentStatus", clinic != null ? "pay_at_clinic" : paid ? "paid" : "pending",
                "parentAptId", parent, "reschedulableCount", 0, "reschedulable", false, "createdAt", now, "updatedAt", now);
        if (clinic != null) Json.merge(a, Json.obj("addressId", Json.str(clinic, "mappingId"), "appointmentBookingNumber", Json.str(d, "aptBookingNumber"),
                "clinicGoogleMapUrl", Json.str(clinic, "googleMapUrl"), "locationDetails", location(clinic)));
        if (!paid) Json.merge(a, Json.obj("orderId", s.id("ord-"), "externalOrderId", "order_" + s.code(14)));
        s.appointments.add(a);
        s.notify(Json.str(r.user, "userName"), "Appointment booked", "With Dr. " + Json.str(d, "name") + " on " + Json.str(a, "startTime").replace('T', ' '),
                "APPOINTMENT", Json.str(a, "appointmentId"));
        // Video and audio consults answer with the checkout options of their order as well.
        return Json.merge(Json.obj("appointments", List.of(view(a)), "aptId", Json.str(a, "appointmentId")), paid ? new JsonObject()
                : Json.obj("order_id", Json.str(a, "externalOrderId"), "amount", fee, "currency", "INR", "name", "Dr. " + Json.str(d, "name"),
                "description", type.equals("VIDEOCONSULT") ? "Video consultation" : "Audio consultation"));
    }

    private Object transaction(Req r) {
        JsonObject a = mine(r, r.g(1));
        if (!a.has("orderId")) throw new Fail(404, "No payment order for " + r.g(1));
        return Json.obj("orderId", Json.str(a, "orderId"), "externalOrderId", Json.str(a, "externalOrderId"),
                "totalAmount", Json.str(a, "fee"), "currency", "INR", "status", Json.str(a, "paymentStatus"));
    }

    /** The patient's latest paid consult of this type with the doctor whose follow-up window covers the time. */
    private JsonObject eligible(JsonObject d, String patientId, String type, long at) {
        JsonObject best = null;
        long days = Json.num(d, "repeatDays", 0);
        for (JsonObject a : s.appointments) {
            long start = Json.millis(Json.str(a, "startTime"));
            if (Json.str(d, "userName").equals(Json.str(a, "doctorId")) && patientId.equals(Json.str(a, "patientId"))
                    && type.equals(Json.str(a, "appointmentType")) && "paid".equals(Json.str(a, "paymentStatus")) && a.get("parentAptId") == null
                    && start < at && at - start <= days * DAY_MS && (best == null || start > Json.millis(Json.str(best, "startTime"))))
                best = a;
        }
        return best;
    }

    private Object repeat(Req r) {
        JsonObject d = doctor(r.q("doctorId"));
        String type = r.q("consultType", "").toUpperCase(Locale.ROOT);
        long at = Json.millis(r.q("appointmentDate", LocalDate.now().toString()));
        JsonObject first = eligible(d, Json.str(s.personOf(r, r.q("patientId")), "userName"), type, at + DAY_MS - 1);
        if (first == null) return Json.obj("appointments", List.of());
        long left = Json.num(d, "repeatDays", 0) - (at - Json.millis(Json.str(first, "startTime").substring(0, 10))) / DAY_MS;
        return Json.obj("appointments", List.of(Json.obj("appointmentId", Json.str(first, "appointmentId"), "amountPaid", Json.num(first, "fee", 0),
                "repeatFee", Json.num(Json.child(d, "repeatFees"), type.toLowerCase(Locale.ROOT), Json.num(first, "fee", 0)), "repeatDaysLeft", left)));
    }

    /** An appointment as the app's list reads it; a confirmed one whose end has passed is complete. */
    private JsonObject view(JsonObject a) {
        if ("CONFIRMED".equals(Json.str(a, "status")) && Json.millis(Json.str(a, "endTime")) < System.currentTimeMillis())
            a.addProperty("status", "COMPLETE");
        return Json.merge(a.deepCopy(), Json.obj("timeslots", List.of(Json.obj("startTime", Json.str(a, "startTime"), "endTime", Json.str(a, "endTime")))));
    }

    private Object list(Req r) {
        boolean upcoming = r.q("flag", "").startsWith("UPCOMING");
        List<String> family = new ArrayList<>(), statuses = r.q("status") == null ? null : Arrays.asList(r.q("status").split(","));
        for (JsonObject p : s.family(r.user)) family.add(Json.str(p, "userName"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : s.appointments) {
            if (!family.contains(Json.str(a, "patientId"))) continue;
            JsonObject v = view(a);
            String status = Json.str(v, "status");
            boolean open = !status.equals("CANCELLED") && !status.equals("COMPLETE") && Json.millis(Json.str(v, "endTime")) >= System.currentTimeMillis();
            if (open == upcoming && (statuses == null || statuses.contains(status))) found.add(v);
        }
        found.sort((x, y) -> (upcoming ? 1 : -1) * Json.str(x, "startTime").compareTo(Json.str(y, "startTime")));
        int size = r.qi("pageSize", 20), from = (r.qi("page", 1) - 1) * size;
        return Json.obj("appointments", found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())), "totalCount", found.size());
    }

    private Object cancel(Req r) {
        JsonObject a = mine(r, r.g(1));
        if (!"CANCELLED".equals(r.in("status"))) throw new Fail(400, "Only status CANCELLED can be set");
        String status = Json.str(view(a), "status");
        if (status.equals("CANCELLED") || status.equals("COMPLETE")) throw new Fail(409, "The appointment is already " + status.toLowerCase(Locale.ROOT));
        Json.merge(a, Json.obj("status", "CANCELLED", "cancelReason", r.in("reason"), "updatedAt", System.currentTimeMillis()));
        s.notify(Json.str(r.user, "userName"), "Appointment cancelled", "With Dr. " + Json.str(a, "doctorName"), "APPOINTMENT", r.g(1));
        return BackendServer.ok("Appointment cancelled");
    }

    private Object rate(Req r) {
        JsonObject a = mine(r, r.in("appointmentId"));
        long rating = Json.num(r.json(), "rating", 0);
        if (rating < 1 || rating > 5) throw new Fail(400, "rating must be 1 to 5");
        a.add("rating", Json.obj("rating", rating, "comment", r.in("comment")));
        long now = System.currentTimeMillis();
        s.feedback.add(Json.obj("feedbackId", s.id("fb-"), "doctorId", Json.str(a, "doctorId"), "patientId", Json.str(a, "patientId"),
                "patientFullName", Json.str(a, "patientName"), "doctorRating", rating, "feedbackMessage", r.in("comment"),
                "appointmentId", Json.str(a, "appointmentId"), "createdAt", now, "feedbackCreationDate", Json.iso(now)));
        return BackendServer.ok("Thanks for rating the consultation");
    }

    /** Whether the consultation can be joined now: 200 inside the join window, 403 with the same fields outside it. */
    private Object validate(Req r) {
        String id = r.in("appointmentId") != null ? r.in("appointmentId") : r.in("aptId");
        JsonObject a = mine(r, id), d = s.doctor(Json.str(a, "doctorId"));
        long start = Json.millis(Json.str(a, "startTime")), end = Json.millis(Json.str(a, "endTime")), now = System.currentTimeMillis();
        String status = Json.str(view(a), "status");
        String message = status.equals("CANCELLED") ? "The appointment was cancelled" : status.equals("TENTATIVE") ? "The appointment is not paid"
                : now < start - JOIN_EARLY_MS ? "The consultation opens 15 minutes before its start" : now > end ? "The consultation has ended" : "You can join now";
        JsonObject body = Json.obj("message", message, "aptStartTime", Json.str(a, "startTime"), "aptEndTime", Json.str(a, "endTime"),
                "imageUrl", d == null ? null : Json.str(d, "imageUrl"), "userId", Json.str(a, "patientId"), "reminderToUserId", Json.str(a, "doctorId"),
                "reminderMessage", Json.str(a, "patientName") + " is waiting for the consultation", "uT", "p");
        if (!message.equals("You can join now")) throw new Fail(403, body);
        return body;
    }

    private Object message(Req r) {
        JsonObject b = r.json();
        List<String> to = Json.strings(b, "userIds");
        if (to.isEmpty() || Json.str(b, "message", "").isEmpty()) throw new Fail(400, "userIds and message are required");
        s.messages.add(Json.obj("from", Json.str(r.user, "userName"), "to", to, "type", r.q("messageTypes", "sms"), "message", Json.str(b, "message")));
        for (JsonObject a : s.appointments)
            if (to.contains(Json.str(a, "doctorId")) && Json.str(s.personOf(r, Json.str(a, "patientId")), "userName").equals(Json.str(a, "patientId")))
                a.addProperty("isSendReminder", true);
        return Json.obj("success", 1, "message", "Message sent to " + to.size() + " doctor(s)");
    }

    private Object faqs(Req r) {
        JsonObject all = Json.child(s.seed, "faqs");
        String id = r.q("categoryID", "");
        if (!all.has(id)) throw new Fail(404, "No FAQ category " + id);
        return Json.obj("faqDetailList", all.get(id));
    }
}
