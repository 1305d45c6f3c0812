package com.fenvonia.learningclancocacola.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in for the school's server, which can't be had: a small HTTP server on this machine that
 * answers the paths the app calls, on in-memory tables loaded from stubs/seed.json (and each part's
 * rows in stubs/seed/*.json). Sign-in checks the user and password it is given, lists come from
 * the tables with their paging and filters, writes change the tables. Responses carry resultCd "00" on success; a call that needs a session
 * and has none gets "91". Each part of the app registers its paths in its own class (LoginPart...).
 *
 * Alone: mvn -q test-compile exec:exec@server (port from the app's server_url setting).
 */
public class StubServer {

    /** One request: its path, its parameters (query, form and JSON body fields), the signed-in member. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject body = new JsonObject();
        /** The body as sent (an upload's multipart body). */
        public byte[] raw = new byte[0];
        /** The JSESSIONID cookie the client sent, signed in or not. */
        public String session;
        public Map<String, Object> member;

        Request(String path) {
            this.path = path;
        }

        public String get(String name) {
            return params.get(name);
        }

        public String get(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final java.lang.reflect.Type SEED_TYPE =
            new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType();
    private static StubServer running;

    private final Map<String, Function<Request, Object>> handlers = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    private Map<String, List<Map<String, Object>>> tables;
    private final HttpServer http;
    private final String base;
    private final URI serverUrl;

    public StubServer(URI serverUrl) throws IOException {
        base = serverUrl.getPath().endsWith("/") ? serverUrl.getPath() : serverUrl.getPath() + "/";
        this.serverUrl = serverUrl;
        reset();
        LoginPart.register(this);
        MinePart.register(this);
        CoursePart.register(this);
        HomeworkPart.register(this);
        MessagePart.register(this);
        JPushPart.register(this);
        StatisticPart.register(this);
        ClassPart.register(this);
        ResourcePart.register(this);
        BbsPart.register(this);
        // what members upload (table "files": fileId, memberId, fileSize, content) and the pictures
        // that rows name by a path of their own ("img/1001.png": a file of stubs/img); none: 404
        onOpen("file/", request -> {
            Map<String, Object> file = find("files", "fileId", request.path.replaceAll("^file/|\\.jpg$", ""));
            return file == null ? null : file.get("content");
        });
        onOpen("img/", request -> image(request.path.substring("img/".length())));
        http = HttpServer.create(new InetSocketAddress(serverUrl.getHost(), serverUrl.getPort()), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in once for this process, or gives it its seed tables again. */
    public static synchronized StubServer start(String serverUrl) {
        try {
            if (running == null) {
                running = new StubServer(URI.create(serverUrl));
            } else {
                running.reset();
            }
            return running;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: " + e, e);
        }
    }

    /** The stand-in running in this process (for tests that read what it sent, e.g. a text-message code). */
    public static synchronized StubServer current() {
        return running;
    }

    public static void main(String[] args) throws IOException {
        String url = args.length > 0 ? args[0] : "http://127.0.0.1:18080/campus/";
        new StubServer(URI.create(url));
        System.out.println("stand-in server on " + url);
    }

    private static File seed() {
        return new File(System.getProperty("stub.seed", "stubs/seed.json"));
    }

    /** A file of stubs/img beside the seed file (placeholder pictures of one plain colour each, sound), or null. */
    static byte[] image(String name) {
        try {
            return Files.readAllBytes(new File(new File(seed().getAbsoluteFile().getParentFile(), "img"), name).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** Loads the tables from the seed file again and forgets every session. */
    public synchronized void reset() {
        File seed = seed();
        try (Reader reader = Files.newBufferedReader(seed.toPath(), StandardCharsets.UTF_8)) {
            tables = GSON.fromJson(reader, SEED_TYPE);
        } catch (IOException e) {
            throw new IllegalStateException("seed " + seed.getAbsolutePath() + ": " + e, e);
        }
        // each part's own rows: seed/<part>.json beside the seed file, appended table by table
        File[] parts = new File(seed.getParentFile(), "seed").listFiles((dir, name) -> name.endsWith(".json"));
        java.util.Arrays.sort(parts == null ? new File[0] : parts);
        for (File part : parts == null ? new File[0] : parts) {
            try (Reader reader = Files.newBufferedReader(part.toPath(), StandardCharsets.UTF_8)) {
                Map<String, List<Map<String, Object>>> rows = GSON.fromJson(reader, SEED_TYPE);
                rows.forEach((name, list) -> tables.computeIfAbsent(name, k -> new ArrayList<>()).addAll(list));
            } catch (IOException e) {
                throw new IllegalStateException("seed " + part.getAbsolutePath() + ": " + e, e);
            }
        }
        sessions.clear();
    }

    // ---- registration ----

    /** A path that needs a signed-in member. */
    public void on(String path, Function<Request, Object> handler) {
        handlers.put(path, handler);
        open.put(path, false);
    }

    /** A path that anyone may call. */
    public void onOpen(String path, Function<Request, Object> handler) {
        handlers.put(path, handler);
        open.put(path, true);
    }

    // ---- tables ----

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<Map<String, Object>> select(String name, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(name)) {
            if (where.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public synchronized Map<String, Object> find(String name, String column, Object value) {
        for (Map<String, Object> row : table(name)) {
            if (String.valueOf(row.get(column)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row; its idColumn gets the next free number when absent. */
    public synchronized Map<String, Object> insert(String name, String idColumn, Map<String, Object> row) {
        if (idColumn != null && row.get(idColumn) == null) {
            long max = 0;
            for (Map<String, Object> r : table(name)) {
                try {
                    max = Math.max(max, Long.parseLong(String.valueOf(r.get(idColumn))));
                } catch (NumberFormatException ignored) {
                    // ids that are no numbers don't count
                }
            }
            row.put(idColumn, String.valueOf(max + 1));
        }
        table(name).add(row);
        return row;
    }

    public synchronized int delete(String name, Predicate<Map<String, Object>> where) {
        int before = table(name).size();
        table(name).removeIf(where);
        return before - table(name).size();
    }

    /** The full URL of one of this server's paths (as the app would load it); a full URL stays as it is. */
    public String url(String path) {
        return path.contains("://") ? path : serverUrl.resolve(base + path).toString();
    }

    /** A picture's address as the app loads it: a path of the server's own (row "img/1001.png") made full; none stays none. */
    public String picture(Object path) {
        return path == null || "".equals(path) ? (String) path : url(String.valueOf(path));
    }

    /** Copies of the rows with the picture that each names under the key made a full address (as picture does). */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> pictures(Object rows, String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : rows == null ? List.of() : (List<?>) rows) {
            Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) o);
            row.put(key, picture(row.get(key)));
            list.add(row);
        }
        return list;
    }

    /** Keeps an uploaded file (its bytes) in table "files"; it is served at url("file/" + fileId + ".jpg"). */
    public synchronized Map<String, Object> keep(Request request, byte[] content) {
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("memberId", request.member.get("memberId"));
        file.put("fileSize", String.valueOf(content.length));
        file.put("content", content);
        return insert("files", "fileId", file);
    }

    /** The files of a multipart body sent under the field name, each as its bytes. */
    public static List<byte[]> parts(Request request, String name) {
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        List<byte[]> files = new ArrayList<>();
        int end = body.indexOf("\r\n");
        if (end < 0) {
            return files;
        }
        for (String part : body.split(java.util.regex.Pattern.quote("\r\n" + body.substring(0, end)))) {
            int start = part.indexOf("\r\n\r\n");
            if (start >= 0 && part.substring(0, start).contains("name=\"" + name + "\"")) {
                files.add(part.substring(start + 4).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return files;
    }

    // ---- answers ----

    public static Map<String, Object> ok(Object... keyValues) {
        Map<String, Object> answer = result("00", "成功");
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            answer.put((String) keyValues[i], keyValues[i + 1]);
        }
        return answer;
    }

    public static Map<String, Object> result(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("resultCd", code);
        answer.put("resultMsg", message);
        return answer;
    }

    /** The rows of the page that curPageNo and pageSize (from 1; size 10 when absent) ask for. */
    public static List<Map<String, Object>> page(List<Map<String, Object>> rows, Request request) {
        int pageNo = Math.max(1, request.getInt("curPageNo", 1));
        int size = Math.max(1, request.getInt("pageSize", 10));
        int from = Math.min(rows.size(), (pageNo - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** Starts a session for the member; its id goes back as the JSESSIONID cookie. */
    public String signIn(Map<String, Object> member) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, member);
        return id;
    }

    public void signOut(Request request) {
        sessions.values().removeIf(m -> m == request.member);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.startsWith(base) ? path.substring(base.length()) : path;
        Request request = new Request(name);
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        request.raw = raw;
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                request.body = json.getAsJsonObject();
                for (Map.Entry<String, JsonElement> field : request.body.entrySet()) {
                    JsonElement value = field.getValue();
                    request.params.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        } else if (type.contains("form-urlencoded")) {
            parseForm(body, request.params);
        }
        request.session = cookie(exchange, "JSESSIONID");
        request.member = request.session == null ? null : sessions.get(request.session);

        // a path with no handler of its own goes to its folder's ("img/x.png" to "img/")
        if (!handlers.containsKey(name)) {
            name = name.substring(0, name.lastIndexOf('/') + 1);
        }
        Function<Request, Object> handler = handlers.get(name);
        Object answer;
        int status = 200;
        if (handler == null) {
            status = 404;
            answer = result("404", "no such path: " + request.path);
        } else if (!open.get(name) && request.member == null) {
            answer = result("91", "会话已过期，请重新登录");
        } else {
            synchronized (this) {
                answer = handler.apply(request);
            }
            if (answer == null) {
                status = 404;
                answer = result("404", "no such file: " + request.path);
            }
        }
        if (answer instanceof SessionAnswer) {
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + ((SessionAnswer) answer).sessionId + "; Path=/");
            answer = ((SessionAnswer) answer).body;
        }
        byte[] out = (answer instanceof byte[]) ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        String media = java.net.URLConnection.guessContentTypeFromName(request.path);
        exchange.getResponseHeaders().add("Content-Type", !(answer instanceof byte[]) ? "application/json; charset=utf-8"
                : media != null && media.matches("(image|audio|video)/.*") ? media : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An answer that also starts a session (sets the JSESSIONID cookie). */
    public static final class SessionAnswer {
        final String sessionId;
        final Object body;

        public SessionAnswer(String sessionId, Object body) {
            this.sessionId = sessionId;
            this.body = body;
        }
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }
}
