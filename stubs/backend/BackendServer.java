// Stand-in for the app's REST backend (api.clinic-portal.example, static-assets.clinic-portal.example,
// api.clinic.example, api.examplecare.example), which can't be had here: a small HTTP server on the JDK's
// com.sun.net.httpserver, with in-memory state seeded from backend/seed.json on the class path. The app
// reaches it through the system property backend.url: its OkHttp interceptor rewrites the app's hosts to
// url(), keeping path and query, and sends the original host in X-Forwarded-Host. Routes go by path.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private final HttpServer http;
    private final State state;
    private final Router router = new Router();

    private BackendServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        new Accounts(router, state);
        new Doctors(router, state);
        new Appointments(router, state);
        Records records = new Records(router, state);
        new CarePlans(router, state);
        new Trackers(router, state, records);
        new Orders(router, state, records);
        new Offers(router, state);
    }

    /** Starts a server with fresh seeded state on the port (0 takes a free one). */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, State.seeded());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The server's state, for tests to read (the OTP made for a number, bookings, uploads...). */
    public State state() {
        return state;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend on " + server.url() + " (run the app with -Dbackend.url=" + server.url() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req(ex);
            synchronized (state) {
                out = router.dispatch(r, state);
            }
        } catch (Fail f) {
            status = f.status;
            out = f.body;
        } catch (RuntimeException e) {
            // A malformed field (a date, a number, a JSON shape) the handlers could not read.
            status = 400;
            out = Json.obj("message", "Bad request: " + e, "success", 0);
        } catch (Exception e) {
            status = 500;
            out = Json.obj("message", String.valueOf(e));
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (out instanceof State.Blob) {
            bytes = ((State.Blob) out).data;
            type = ((State.Blob) out).type;
        } else {
            bytes = Json.GSON.toJson(Json.tree(out)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(bytes);
        } finally {
            ex.close();
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: the status with {"message": ...} or a given body. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, String message) {
            this(status, Json.obj("message", message, "success", 0));
        }

        Fail(int status, JsonObject body) {
            super(Json.str(body, "message"));
            this.status = status;
            this.body = body;
        }
    }

    /** Routes by verb and path (a regular expression over the path without its leading and trailing '/'). */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        /** A route that needs the bearer token of a signed-in account. */
        void on(String verbs, String path, Handler h) {
            routes.add(new Object[]{verbs, Pattern.compile(path), h, false});
        }

        /** A route open without a token (sign-in, static files, public lookups). */
        void open(String verbs, String path, Handler h) {
            routes.add(new Object[]{verbs, Pattern.compile(path), h, true});
        }

        Object dispatch(Req r, State s) throws Exception {
            boolean known = false;
            for (Object[] route : routes) {
                Matcher m = ((Pattern) route[1]).matcher(r.path);
                if (!m.matches()) continue;
                known = true;
                String verbs = (String) route[0];
                if (!verbs.equals("*") && !Arrays.asList(verbs.split(",")).contains(r.method)) continue;
                r.m = m;
                r.user = s.signedIn(r.header("Authorization"));
                if (!(Boolean) route[3] && r.user == null) throw new Fail(401, "The access token is missing or unknown: sign in again");
                return ((Handler) route[2]).handle(r);
            }
            throw new Fail(known ? 405 : 404, (known ? "No " + r.method + " on " : "No such path: ") + r.path);
        }
    }

    /** One request: verb, path, query, headers and body (JSON, form or multipart). */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        private final HttpExchange ex;
        private JsonObject json;
        private Map<String, Part> parts;
        Matcher m;
        JsonObject user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceAll("^/+|/+$", "");
            body = ex.getRequestBody().readAllBytes();
            form(ex.getRequestURI().getRawQuery(), query);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String g(int group) {
            return m.group(group);
        }

        String q(String key) {
            return query.get(key);
        }

        String q(String key, String fallback) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? fallback : v;
        }

        int qi(String key, int fallback) {
            try {
                return Integer.parseInt(q(key, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A field of the body, else of the query (the app sends some requests either way). */
        String in(String key) {
            String v = Json.str(json(), key);
            return v != null ? v : query.get(key);
        }

        /** The body's fields: a JSON object, form fields, or the text parts of a multipart body. */
        JsonObject json() {
            if (json != null) return json;
            String type = String.valueOf(header("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8).trim();
            json = new JsonObject();
            if (type.startsWith("multipart/")) {
                for (Part p : parts().values()) if (p.filename == null) json.addProperty(p.name, p.text());
            } else if (type.contains("x-www-form-urlencoded")) {
                Map<String, String> fields = new LinkedHashMap<>();
                form(text, fields);
                fields.forEach(json::addProperty);
            } else if (text.startsWith("{")) {
                json = Json.parse(text).getAsJsonObject();
            }
            return json;
        }

        Map<String, Part> parts() {
            if (parts != null) return parts;
            parts = new LinkedHashMap<>();
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(header("Content-Type")));
            if (b.find()) multipart(body, b.group(1), parts);
            return parts;
        }

        private static void form(String raw, Map<String, String> into) {
            if (raw == null) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private static void multipart(byte[] body, String boundary, Map<String, Part> into) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                p.name = find(head, "name=\"([^\"]*)\"");
                p.filename = find(head, "filename=\"([^\"]*)\"");
                p.type = find(head, "(?i)content-type:\\s*([^\\r\\n]+)");
                p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                if (p.name != null) into.put(p.name, p);
                at = next;
            }
        }

        private static String find(String text, String regex) {
            Matcher m = Pattern.compile(regex).matcher(text);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    /** A part of a multipart body; filename is null for a text field. */
    static final class Part {
        String name;
        String filename;
        String type;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static JsonElement ok(String message) {
        return Json.obj("success", 1, "message", message);
    }
}
