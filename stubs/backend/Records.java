// Stand-in backend (stubs/backend): medical records in the stand-in REST server: upload (multipart, as the
// app's record uploader sends it), listing by type, update, delete and sharing with a doctor; media uploads
// for chat and the route to them; the chat message callable; support requests (contact us).
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import backend.BackendServer.Part;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Records {
    private final State s;
    /** Answers uploads marked isOrder=true (medicine orders with their prescription). */
    Handler orders;
    /** Deletes what the delete path names when it is not a record (a tracker entry); null when none. */
    Handler otherDelete;

    Records(Router r, State s) {
        this.s = s;
        r.on("POST", "(?:arogya/v1\\.0/)?reports/upload", this::upload);
        r.on("GET", "elastic/(reports|invoices|prescriptions)", this::list);
        r.on("PUT,POST", "arogya/v1\\.0/reports/update", this::update);
        r.on("*", "(?:.*/)?reports/delete/([^/]+)/([^/]+)", this::delete);
        r.on("POST", "arogya/v1\\.0/user/share", this::share);
        r.on("POST", "arogya/v1\\.0/chat/media", this::uploadMedia);
        r.on("GET", "arogya/v1\\.0/chat/media/([^/]+)", this::media);
        r.open("POST", "arogya/v1\\.0/contact_us", this::contact);
        r.open("POST", "sendMessageToFireStore", this::chatMessage);
    }

    /** The files of an upload: the file parts in name order (image1, image2...). */
    List<JsonObject> files(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Part> e : r.parts().entrySet()) {
            if (e.getValue().filename == null || e.getValue().data.length == 0) continue;
            String url = s.store(e.getValue());
            out.add(Json.obj("_id", s.number(), "url", url, "thumbnail", url, "name", e.getValue().filename));
        }
        for (JsonObject f : out) f.add("doc_id", f.get("_id"));
        return out;
    }

    /** Creates a record for the account (or a family member) from an upload's fields and files. */
    JsonObject create(Req r, JsonObject b, List<JsonObject> files) {
        if (files.isEmpty()) throw new Fail(400, "The upload holds no file");
        if (r.q("count") != null && r.qi("count", -1) != files.size()) throw new Fail(400, "count says " + r.q("count") + " files, the upload holds " + files.size());
        JsonObject patient = s.personOf(r, Json.str(b, "familyMemberId", Json.str(b, "patientId")));
        JsonObject doctor = s.doctor(Json.str(b, "doctorId"));
        long now = System.currentTimeMillis();
        String date = Json.str(b, "dateOfReport", Json.iso(now).substring(0, 10));
        JsonObject rec = Json.obj("id", String.valueOf(s.number()), "title", Json.str(b, "title"), "type", Json.str(b, "reportType", "PRESCRIPTION"),
                "eventType", "UPLOAD", "date_of_report", date, "metadata", Json.obj("dateOfReport", date),
                "doctor_id", doctor == null ? null : Json.str(doctor, "userName"), "doctor_name", doctor == null ? "" : Json.str(doctor, "name"),
                "patient_id", Json.str(patient, "userName"), "patient_name", State.name(patient), "accountId", Json.str(r.user, "userName"),
                "notes", Json.str(b, "notes", ""), "files", files, "sharedWith", new JsonArray(), "created_at", now, "updated_at", now);
        if ("true".equals(r.q("isShareWithDoctor")) && doctor != null) Json.arr(rec, "sharedWith").add(Json.str(doctor, "userName"));
        s.records.add(rec);
        return rec;
    }

    private Object upload(Req r) throws Exception {
        if ("true".equals(r.q("isOrder")) && orders != null) return orders.handle(r);
        JsonObject rec = create(r, r.json(), files(r));
        return Json.obj("success", 1, "message", "Record uploaded", "reportId", Json.str(rec, "id"), "doctorName", Json.str(rec, "doctor_name"),
                "imageUrls", rec.get("files"), "dateOfReport", Json.str(rec, "date_of_report"), "updatedAt", Json.num(rec, "updated_at", 0));
    }

    /** One of the account's (or its family's) records. */
    JsonObject mine(Req r, String id) {
        JsonObject rec = State.find(s.records, "id", id);
        if (rec == null || !Json.str(r.user, "userName").equals(Json.str(rec, "accountId"))) return null;
        return rec;
    }

    /** A record as the app's record parser reads it: files under reports, prescriptions or bill_url by type. */
    static JsonObject view(JsonObject rec) {
        JsonObject v = rec.deepCopy();
        String type = Json.str(rec, "type");
        if ("INVOICE".equals(type)) v.addProperty("bill_url", Json.str(rec.getAsJsonArray("files").get(0).getAsJsonObject(), "url"));
        else v.add("LAB_REPORT".equals(type) ? "reports" : "prescriptions", rec.get("files"));
        if ("PRESCRIPTION".equals(type)) v.add("notes", Json.tree(Json.str(rec, "notes", "").isEmpty() ? List.of() : List.of(Json.str(rec, "notes"))));
        return v;
    }

    private Object list(Req r) {
        String kind = r.g(1), doctorId = r.q("doctorId");
        JsonObject patient = s.personOf(r, r.q("patientId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rec : s.records) {
            String type = Json.str(rec, "type");
            String wanted = type.equals("LAB_REPORT") ? "reports" : type.equals("INVOICE") ? "invoices" : "prescriptions";
            if (!wanted.equals(kind) || !Json.str(r.user, "userName").equals(Json.str(rec, "accountId"))) continue;
            if (patient != r.user && !Json.str(patient, "userName").equals(Json.str(rec, "patient_id"))) continue;
            if (doctorId != null && !doctorId.equals(Json.str(rec, "doctor_id")) && !Json.contains(Json.arr(rec, "sharedWith"), doctorId)) continue;
            found.add(view(rec));
        }
        found.sort((x, y) -> Long.compare(Json.num(y, "updated_at", 0), Json.num(x, "updated_at", 0)));
        int size = r.qi("pageCount", 20), from = (r.qi("pageNumber", 1) - 1) * size;
        return Json.obj("data", Json.obj("data", found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())), "total", found.size()));
    }

    private Object update(Req r) {
        JsonObject rec = mine(r, r.q("reportId")), b = r.json();
        if (rec == null) throw new Fail(404, "No record " + r.q("reportId"));
        if (Json.str(b, "title") != null) rec.addProperty("title", Json.str(b, "title"));
        if (Json.str(b, "notes") != null) rec.addProperty("notes", Json.str(b, "notes"));
        if (Json.str(b, "familyMemberId") != null) {
            JsonObject p = s.personOf(r, Json.str(b, "familyMemberId"));
            Json.merge(rec, Json.obj("patient_id", Json.str(p, "userName"), "patient_name", State.name(p)));
        }
        JsonObject doctor = s.doctor(Json.str(b, "doctorId"));
        if (doctor != null) Json.merge(rec, Json.obj("doctor_id", Json.str(doctor, "userName"), "doctor_name", Json.str(doctor, "name")));
        if (Json.str(b, "dateOfReport") != null) Json.merge(rec, Json.obj("date_of_report", Json.str(b, "dateOfReport"), "metadata", Json.obj("dateOfReport", Json.str(b, "dateOfReport"))));
        rec.addProperty("updated_at", System.currentTimeMillis());
        return Json.obj("success", 1, "imageUrls", rec.get("files"), "dateOfReport", Json.str(rec, "date_of_report"), "updatedAt", Json.num(rec, "updated_at", 0));
    }

    private Object delete(Req r) throws Exception {
        JsonObject rec = mine(r, r.g(2));
        if (rec == null && otherDelete != null) return otherDelete.handle(r);
        if (rec == null) throw new Fail(404, "No record " + r.g(2));
        s.records.remove(rec);
        return BackendServer.ok("Record deleted");
    }

    private Object share(Req r) {
        JsonObject rec = mine(r, r.in("resourceId"));
        JsonObject doctor = s.doctor(r.in("sharedWith"));
        if (rec == null || doctor == null) throw new Fail(404, "No record " + r.in("resourceId") + " or doctor " + r.in("sharedWith"));
        JsonArray with = Json.arr(rec, "sharedWith");
        if (!Json.contains(with, Json.str(doctor, "userName"))) with.add(Json.str(doctor, "userName"));
        return BackendServer.ok("Record shared with Dr. " + Json.str(doctor, "name"));
    }

    private Object uploadMedia(Req r) {
        Part media = r.parts().get("media");
        if (media == null || media.data.length == 0) throw new Fail(400, "The media part is missing");
        String url = s.store(media), id = url.substring(url.lastIndexOf('/') + 1), type = s.blobs.get(id).type;
        String kind = type.startsWith("image") ? "image" : type.startsWith("video") ? "video" : type.startsWith("audio") ? "audio" : "file";
        return Json.obj("success", 1, "externalUrl", "/v1.0/chat/media/" + id, "mediaType", kind, "messageType", r.in("messageType"),
                "subject", media.filename, "userId", r.in("userId"), "patientId", r.in("patientId"));
    }

    private Object media(Req r) {
        State.Blob b = s.blobs.get(r.g(1));
        if (b == null) throw new Fail(404, "No media " + r.g(1));
        return Json.obj("url", State.FILES + "blob/" + r.g(1), "type", b.type, "name", b.name);
    }

    /** The callable function that files a chat message for the doctor's side ({"data": payload} in, {"result": ...} out). */
    private Object chatMessage(Req r) {
        JsonObject payload = Json.child(r.json(), "data");
        if (payload.size() == 0) throw new Fail(400, "The callable's data is missing");
        JsonObject m = Json.obj("messageId", s.id("msg-"), "type", "CHAT", "payload", payload, "at", System.currentTimeMillis());
        s.messages.add(m);
        return Json.obj("result", Json.obj("success", true, "messageId", Json.str(m, "messageId")));
    }

    private Object contact(Req r) {
        String subject = r.in("subject"), details = r.in("details");
        if (subject == null || subject.isEmpty() || details == null || details.isEmpty()) throw new Fail(400, "subject and details are required");
        JsonObject t = Json.obj("ticketId", s.id("T"), "userName", r.user == null ? null : Json.str(r.user, "userName"), "subject", subject,
                "details", details, "email", r.in("email"), "createdAt", System.currentTimeMillis());
        s.tickets.add(t);
        return Json.obj("ticketId", Json.str(t, "ticketId"), "success", "We have your request (ticket " + Json.str(t, "ticketId") + "): our team will reply soon.");
    }
}
