/*
 * Stand-in for the back-end servers (the hospital platform, news, image, pathology, ultrasound,
 * referral and tools servers). Not the real system: a small HTTP server on 127.0.0.1 that keeps
 * records in memory, seeded from the JSON files in stubs/data/stub/, and answers each API the app
 * calls from them, and serves the files and pages they name. Each area registers its APIs in a class
 * of package stub.routes (found at start).
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StubServer {

    /** One request, whatever form the app sent it in. */
    public static class Request {
        public String path;
        /** api name: the body's api_name, else "" */
        public String api = "";
        /** query, form and JSON body keys, with the body's "params" object merged in flat */
        public final JSONObject params = new JSONObject();
        /** the JSON body as sent (empty when none) */
        public JSONObject body = new JSONObject();
        /** uploaded files: part name to bytes */
        public final Map<String, byte[]> files = new HashMap<>();

        public String get(String key) {
            Object v = params.opt(key);
            return v == null || v == JSONObject.NULL ? null : String.valueOf(v);
        }

        public int getInt(String key, int def) {
            String v = get(key);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public interface Handler {
        JSONObject handle(Request req) throws Exception;
    }

    /** Builds the HTML page at an address (see page()). */
    public interface Page {
        String html(Request req) throws Exception;
    }

    private static final Random RANDOM = new Random();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Map<String, byte[]> stored = new HashMap<>();
    private HttpServer server;

    /** Starts on a free port of 127.0.0.1, with every table and route loaded. */
    public static StubServer start() throws Exception {
        StubServer s = new StubServer();
        s.load();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port": what the app's server setting is pointed at. */
    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a handler under an api name or a path ("/Home/UserLogin"). */
    public void route(String key, Handler h) {
        routes.put(key, h);
    }

    /** Registers the page builder for the addresses under a path prefix ("/ecg/"). */
    public void page(String prefix, Page p) {
        pages.put(prefix, p);
    }

    /** Keeps an uploaded file, served back at its address ({server}/... or a path); returns the address. */
    public synchronized String store(String address, byte[] data) {
        stored.put(address.replace("{server}", "").replace(base(), ""), data);
        return address;
    }

    /** A short HTML page. */
    public static String html(String title, String... lines) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(escape(title))
                .append("</title></head><body><h3>").append(escape(title)).append("</h3>");
        for (String l : lines) {
            b.append("<p>").append(escape(l)).append("</p>");
        }
        return b.append("</body></html>").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The records of one table (created empty when missing). */
    public synchronized List<JSONObject> table(String name) {
        List<JSONObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    /** The first record of a table whose field equals the value, or null. */
    public synchronized JSONObject find(String table, String field, String value) {
        for (JSONObject o : table(table)) {
            if (value != null && value.equals(String.valueOf(o.opt(field)))) {
                return o;
            }
        }
        return null;
    }

    /** The records whose fields equal each non-empty value given in filters (field to value). */
    public synchronized List<JSONObject> filter(String table, Map<String, String> filters) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : table(table)) {
            boolean ok = true;
            for (Map.Entry<String, String> f : filters.entrySet()) {
                if (f.getValue() != null && !f.getValue().isEmpty()
                        && !f.getValue().equals(String.valueOf(o.opt(f.getKey())))) {
                    ok = false;
                }
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds a record, giving it the next numeric id under idField when it has none. */
    public synchronized JSONObject insert(String table, String idField, JSONObject record) throws JSONException {
        if (idField != null && !record.has(idField)) {
            int max = 0;
            for (JSONObject o : table(table)) {
                try {
                    max = Math.max(max, Integer.parseInt(String.valueOf(o.opt(idField))));
                } catch (NumberFormatException ignored) {
                }
            }
            record.put(idField, String.valueOf(max + 1));
        }
        table(table).add(record);
        return record;
    }

    /** The logged-in user of a request (by its session_id), or null. */
    public JSONObject user(Request req) {
        return find("users", "Token", req.get("session_id"));
    }

    /** A copy of a record without the given fields. */
    public static JSONObject copy(JSONObject o, String... drop) throws JSONException {
        JSONObject c = new JSONObject(o.toString());
        for (String d : drop) {
            c.remove(d);
        }
        return c;
    }

    /** The time now, as the servers write it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A new six-digit check code, as an SMS would carry it. */
    public static String code() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** {"ret_code":0,"ret_info":info} */
    public static JSONObject ok(String info) throws JSONException {
        return new JSONObject().put("ret_code", 0).put("ret_info", info);
    }

    /** {"ret_code":code,"ret_info":info} for a refused request */
    public static JSONObject fail(int code, String info) throws JSONException {
        return new JSONObject().put("ret_code", code).put("ret_info", info);
    }

    /**
     * One page of records: page_no (from 1) and page_size from the request, the page's records
     * under listKey, with page_count and total_count.
     */
    public static JSONObject page(Request req, List<JSONObject> all, String listKey) throws JSONException {
        int size = Math.max(1, req.getInt("page_size", 20));
        int no = Math.max(1, req.getInt("page_no", 1));
        int count = (int) ((all.size() + (long) size - 1) / size);
        JSONArray list = new JSONArray();
        for (long i = (no - 1) * (long) size; i < Math.min(all.size(), no * (long) size); i++) {
            list.put(all.get((int) i));
        }
        return ok("成功").put(listKey, list).put("page_count", count).put("total_count", all.size());
    }

    private void serve(HttpExchange ex) {
        int status = 200;
        String out;
        try {
            Request req = read(ex);
            Handler h = routes.get(req.api);
            if (h == null) {
                h = routes.get(req.path);
            }
            if (h == null && req.api.isEmpty()) {
                file(ex, req);
                return;
            }
            if (h == null) {
                status = 404;
                out = fail(404, "no such api: " + req.api + " " + req.path).toString();
            } else {
                // addresses in the records and replies name this server, wherever it runs
                out = h.handle(req).toString().replace("{server}", base());
            }
        } catch (Exception e) {
            status = 500;
            out = "{\"ret_code\":500,\"ret_info\":\"" + e + "\"}";
        }
        try {
            byte[] b = out.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(status, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A file or page that the records and uploads name: an uploaded file as stored; else the page
     * that a route registered for the address; else, for a picture, a small plain placeholder;
     * else, for a page address (no file extension, or .html), the record that names the address.
     */
    private void file(HttpExchange ex, Request req) throws Exception {
        String path = req.path;
        String query = ex.getRequestURI().getRawQuery();
        String type = URLConnection.guessContentTypeFromName(path);
        byte[] out;
        synchronized (this) {
            out = stored.get(path);
        }
        String html = null;
        for (Map.Entry<String, Page> p : pages.entrySet()) {
            if (out == null && path.startsWith(p.getKey())) {
                html = p.getValue().html(req);
            }
        }
        if (out == null && html == null && path.matches("(?i).*\\.(jpg|jpeg|png|gif)")) {
            out = placeholder();
            type = "image/png";
        }
        if (out == null && html == null && (!path.matches(".*/[^/]*\\.[^/.]+") || path.endsWith(".html"))) {
            JSONObject rec = named(path + (query == null ? "" : "?" + query));
            html = rec == null ? null : html(rec.optString("name", path), fields(rec).toArray(new String[0]));
        }
        if (html != null) {
            out = html.replace("{server}", base()).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out != null) {
                os.write(out);
            }
        }
    }

    private static byte[] placeholder() throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            img.setRGB(i % 64, i / 64, 0xCCCCCC);
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    /** The first record of any table that holds the address (at any depth), or null. */
    private synchronized JSONObject named(String address) {
        for (List<JSONObject> t : tables.values()) {
            for (JSONObject o : t) {
                if (holds(o, "{server}" + address) || holds(o, base() + address)) {
                    return o;
                }
            }
        }
        return null;
    }

    private static boolean holds(Object v, String address) {
        if (v instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) v).keys(); it.hasNext(); ) {
                if (holds(((JSONObject) v).opt(it.next()), address)) {
                    return true;
                }
            }
            return false;
        }
        if (v instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) v).length(); i++) {
                if (holds(((JSONArray) v).opt(i), address)) {
                    return true;
                }
            }
            return false;
        }
        return address.equals(String.valueOf(v));
    }

    /** A record's plain fields, as "name: value" lines. */
    private static List<String> fields(JSONObject rec) {
        List<String> lines = new ArrayList<>();
        for (Iterator<String> it = rec.keys(); it.hasNext(); ) {
            String k = it.next();
            Object v = rec.opt(k);
            if (!(v instanceof JSONObject) && !(v instanceof JSONArray) && !String.valueOf(v).contains("{server}")) {
                lines.add(k + ": " + v);
            }
        }
        return lines;
    }

    private Request read(HttpExchange ex) throws Exception {
        Request req = new Request();
        URI uri = ex.getRequestURI();
        req.path = uri.getPath();
        form(uri.getRawQuery(), req);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (body.length > 0) {
            text(new String(body, StandardCharsets.UTF_8), req);
        }
        return req;
    }

    private static void text(String s, Request req) throws Exception {
        s = s.trim();
        if (s.startsWith("{")) {
            req.body = new JSONObject(s);
            merge(req.body, req);
        } else {
            form(s, req);
        }
    }

    private static void merge(JSONObject body, Request req) throws JSONException {
        for (Iterator<String> it = body.keys(); it.hasNext(); ) {
            String k = it.next();
            Object v = body.get(k);
            if (k.equals("api_name")) {
                req.api = String.valueOf(v);
            } else if (k.equals("params") && v instanceof JSONObject) {
                merge((JSONObject) v, req);
            } else {
                req.params.put(k, v);
            }
        }
    }

    private static void form(String q, Request req) throws Exception {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            if (k.equals("api_name")) {
                req.api = v;
            } else if (v.startsWith("{")) {
                text(v, req);
            } else {
                req.params.put(k, v);
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Request req) throws Exception {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = between(headers, "name=\"", "\"");
            if (headers.contains("filename=\"")) {
                req.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                String v = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (v.trim().startsWith("{")) {
                    text(v, req);
                } else if (name.equals("api_name")) {
                    req.api = v;
                } else {
                    req.params.put(name, v);
                }
            }
        }
    }

    private static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0) {
            return "";
        }
        i += a.length();
        return s.substring(i, s.indexOf(b, i));
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    /** Loads every stub/*.json table file and every stub.routes class from the class path. */
    private void load() throws Exception {
        for (String f : list("stub", ".json")) {
            InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stub/" + f);
            JSONObject data = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            for (Iterator<String> it = data.keys(); it.hasNext(); ) {
                String t = it.next();
                JSONArray rows = data.getJSONArray(t);
                for (int i = 0; i < rows.length(); i++) {
                    table(t).add(rows.getJSONObject(i));
                }
            }
        }
        for (String f : list("stub/routes", ".class")) {
            if (!f.contains("$")) {
                Class<?> c = Class.forName("stub.routes." + f.replace(".class", ""), true,
                        StubServer.class.getClassLoader());
                c.getMethod("register", StubServer.class).invoke(null, this);
            }
        }
    }

    private static List<String> list(String dir, String suffix) throws Exception {
        List<String> names = new ArrayList<>();
        java.util.Enumeration<URL> urls = StubServer.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL u = urls.nextElement();
            if ("file".equals(u.getProtocol())) {
                String[] fs = new File(u.toURI()).list();
                if (fs != null) {
                    for (String f : fs) {
                        if (f.endsWith(suffix) && !names.contains(f)) {
                            names.add(f);
                        }
                    }
                }
            }
        }
        java.util.Collections.sort(names);
        return names;
    }
}
