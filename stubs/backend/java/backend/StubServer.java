/*
 * A small working stand-in for the app's server, which can't be had. It answers the calls of
 * network.ApiService (login, selectionItems, contents, toeflContents) from the data file
 * data.json in the data dir, and serves the files that data links to under files/.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] PATH = {"ClassId", "SubjectId", "ChapterId", "TopicId", "SubTopicId"};

    private final HttpServer http;
    private final Path dir;
    private final JsonObject data;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    private StubServer(HttpServer http, Path dir) throws IOException {
        this.http = http;
        this.dir = dir;
        this.data = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), reading the dir in stub.data. */
    public static StubServer start(int port) {
        try {
            Path dir = Path.of(System.getProperty("stub.data", "stubs/backend/data"));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer server = new StubServer(http, dir);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        System.out.println(start(port).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("files/")) {
                String name = path.substring(6);
                Path file = dir.resolve(name);
                if (!name.matches("[\\w-]+\\.(pdf|html)") || !Files.isRegularFile(file)) {
                    send(ex, 404, "text/plain", "Not found");
                } else {
                    String type = name.endsWith(".pdf") ? "application/pdf" : "text/html; charset=utf-8";
                    send(ex, 200, type, Files.readAllBytes(file));
                }
                return;
            }
            if (!method.equals("POST")) {
                send(ex, 405, "text/plain", "Method not allowed");
                return;
            }
            JsonObject answer;
            try {
                JsonObject q = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                // every call carries the app's Version: an outdated app is told to update, before its session counts
                answer = !data.get("Version").getAsString().equals(text(q, "Version"))
                        ? reply("407", "A new version of the app is available, please update")
                        : switch (path) {
                    case "login" -> login(q);
                    case "selectionItems" -> selectionItems(q);
                    case "contents" -> contents(q);
                    case "toeflContents" -> toeflContents(q);
                    default -> null;
                };
            } catch (RuntimeException e) {
                send(ex, 400, "text/plain", "Bad JSON body");
                return;
            }
            if (answer == null) {
                send(ex, 404, "text/plain", "Not found");
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).replace("{base}", baseUrl()));
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject login(JsonObject q) {
        for (JsonElement e : data.getAsJsonArray("Users")) {
            JsonObject user = e.getAsJsonObject();
            if (text(user, "UserID").equals(text(q, "UserID")) && text(user, "Password").equals(text(q, "Password"))) {
                String session = UUID.randomUUID().toString();
                sessions.add(session);
                JsonObject r = reply("200", "Login successful");
                r.addProperty("SessionId", session);
                for (String key : new String[] {"UserName", "SchoolId", "SchoolName"}) {
                    r.add(key, user.get(key));
                }
                return r;
            }
        }
        return reply("201", "Invalid username or password");
    }

    /** The deepest chosen id picks the list: classes, subjects, chapters, topics or subtopics. */
    private JsonObject selectionItems(JsonObject q) {
        if (!sessions.contains(text(q, "SessionId"))) return expired();
        JsonArray items = new JsonArray();
        for (JsonElement e : list(node(q, 4), "Items")) {
            JsonObject item = new JsonObject();
            item.add("ItemId", e.getAsJsonObject().get("ItemId"));
            item.add("ItemName", e.getAsJsonObject().get("ItemName"));
            items.add(item);
        }
        JsonObject r = reply("200", "Success");
        r.add("Items", items);
        return r;
    }

    private JsonObject contents(JsonObject q) {
        if (!sessions.contains(text(q, "SessionId"))) return expired();
        JsonObject r = reply("200", "Success");
        r.add("ContentList", list(node(q, 5), "ContentList"));
        return r;
    }

    private JsonObject toeflContents(JsonObject q) {
        if (!sessions.contains(text(q, "SessionId"))) return expired();
        JsonObject r = reply("200", "Success");
        r.add("Content", list(node(q, 1), "Toefl"));
        return r;
    }

    /**
     * Walks down from the class list by the first depth ids of PATH, stopping at the first blank
     * one; null when an id is unknown, which answers with an empty list.
     */
    private JsonObject node(JsonObject q, int depth) {
        JsonObject node = data;
        for (int i = 0; i < depth && !text(q, PATH[i]).isEmpty(); i++) {
            JsonObject next = null;
            for (JsonElement e : list(node, "Items")) {
                if (text(e.getAsJsonObject(), "ItemId").equals(text(q, PATH[i]))) next = e.getAsJsonObject();
            }
            if (next == null) return null;
            node = next;
        }
        return node;
    }

    private static JsonArray list(JsonObject node, String key) {
        return node != null && node.has(key) ? node.getAsJsonArray(key) : new JsonArray();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject reply(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("ResponseCode", code);
        r.addProperty("ResponseMessage", message);
        return r;
    }

    private static JsonObject expired() {
        return reply("401", "Session expired, please login again");
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
