/*
 * Stand-in for all of the app's servers (news API, connect/OAuth, watchlist GraphQL, push
 * notification registry, ad slots, investment whitelist, recommendations, the breaking-news
 * WebSocket, the web pages, images and streams). It runs on a free loopback port; the app reaches
 * it when the system property backend.url holds its address (see
 * com.dalvolia.indonesia.repository.remote.backendUrl), which turns https://host/path into
 * http://127.0.0.1:PORT/host/path, so the first path segment names the server asked.
 * Answers are computed from the request and the data files in stubs/backend/data.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Backend {

    /** The system property the app reads; tests set it to {@link #url()} after {@link #start()}. */
    public static final String PROPERTY = "backend.url";

    private final MockWebServer server = new MockWebServer();
    private final Path dataDir;
    private final News news;
    private final Accounts accounts;
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final List<String> pushed = new CopyOnWriteArrayList<>();
    private final List<String> requested = new CopyOnWriteArrayList<>();
    private final List<JsonObject> pageViews = new CopyOnWriteArrayList<>();

    public Backend() {
        this(findDataDir());
    }

    public Backend(Path dataDir) {
        this.dataDir = dataDir;
        this.news = new News(dataDir);
        this.accounts = new Accounts(dataDir, news);
    }

    /** Starts on a free loopback port and returns the base URL, e.g. http://127.0.0.1:41234 */
    public String start() throws IOException {
        server.setDispatcher(new Router());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void stop() throws IOException {
        for (WebSocket socket : sockets) socket.close(1001, "server stopping");
        server.shutdown();
    }

    /** Sends one breaking-news message to every open WebSocket; kept for sockets that open later. */
    public void pushBreakingNews(String json) {
        pushed.add(json);
        for (WebSocket socket : sockets) socket.send(json);
    }

    /** Issues an OAuth code for a user of data/users.json, as the sign-in page would. */
    public String issueCode(String username) {
        return accounts.issueCode(username);
    }

    /** The page views (screen_view entries of the sessions) that the in-house tracker uploaded. */
    public List<JsonObject> pageViews() {
        return pageViews;
    }

    /** The paths asked so far, as host/rest without the query, in the order they came. */
    public List<String> requested() {
        return requested;
    }

    public Accounts accounts() {
        return accounts;
    }

    public static void main(String[] args) throws Exception {
        Backend backend = new Backend();
        String url = backend.start();
        System.out.println("backend listening on " + url);
        System.out.println("start the app with -D" + PROPERTY + "=" + url);
        Thread.currentThread().join();
    }

    private static Path findDataDir() {
        String given = System.getProperty("backend.data");
        if (given != null) return Paths.get(given);
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/backend/data");
            if (Files.isDirectory(candidate)) return candidate;
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/backend/data not found; set -Dbackend.data");
    }

    // region routing

    private final class Router extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            try {
                Req req = new Req(request);
                requested.add(req.path());
                MockResponse response = route(req);
                return response != null ? response : Req.error(404, "no such resource: " + req.path());
            } catch (Exception e) {
                return Req.error(500, String.valueOf(e));
            }
        }
    }

    private MockResponse route(Req req) throws IOException {
        String host = req.host;
        String rest = req.rest;
        switch (host) {
            case "apps.news.example":
            case "apps.newsapp.example":
            case "appsdev.newsportal.example":
                return req.json(news.api(strip(strip(rest, "api/"), "news/"), req));
            case "connect.example":
            case "connect.newsportal.example":
                return accounts.connect(rest, req);
            case "api": // absolute /api/sessions/logout/{sid} drops the host segment
                return accounts.connect("api/" + rest, req);
            case "watchlist.example":
            case "kemiri.newsportal.example":
                return accounts.watchlist(rest, req);
            case "notification.example":
            case "kayumanis.newsportal.example":
                return accounts.notification(strip(rest, "api/"), req);
            case "banner.example":
                return rest.endsWith("android/v1.0.json")
                        ? req.json(JsonParser.parseString(read("ads.json"))) : null;
            case "investment.example":
                return rest.equals("Ext/URLWhiteList") ? req.json(news.whitelist(req)) : null;
            case "tob.sgsnssdk.com":
            case "recommendation.example":
                return req.method.equals("POST") ? req.json(news.recommend(req)) : null;
            case "push.news.example":
                return rest.startsWith("ws/") ? webSocket() : null;
            case "sso.example":
            case "connect.portal.example":
            case "login.example":
                return accounts.signInPage(rest, req);
            case "mobile-stat.example":
                if (req.method.equals("POST")) trackerUpload(req);
                // falls through: both tracker hosts answer with the pixel
            case "tracker.example":
                return media("pixel.png");
            case "adserver.example":
                return req.json(news.reviveAd(req));
            default:
                return staticFile(req);
        }
    }

    /** The tracker's upload: gzip JSON holding sessions, each with its screen_view entries. */
    private void trackerUpload(Req req) throws IOException {
        byte[] bytes = req.bytes;
        if (req.header("Content-Encoding").equals("gzip")) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
                bytes = in.readAllBytes();
            }
        }
        JsonObject upload = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!upload.has("sessions")) return;
        for (JsonElement session : upload.getAsJsonArray("sessions")) {
            JsonElement views = session.getAsJsonObject().get("screen_view");
            if (views != null) views.getAsJsonArray().forEach(v -> pageViews.add(v.getAsJsonObject()));
        }
    }

    private MockResponse webSocket() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.add(webSocket);
                for (String message : pushed) webSocket.send(message);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                sockets.remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.remove(webSocket);
            }
        });
    }

    /** Images, streams, the asset zip and the web pages the WebViews open. */
    private MockResponse staticFile(Req req) throws IOException {
        String path = req.rest.toLowerCase(Locale.ROOT);
        if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".gif") || path.endsWith(".webp")) {
            return media("pixel.png");
        }
        if (path.endsWith(".m3u8")) return media(path.endsWith("audio.m3u8") ? "audio.m3u8" : "stream.m3u8");
        if (path.endsWith(".ts")) return media("segment.ts");
        if (path.endsWith(".zip")) return assetZip();
        if (path.endsWith(".css")) {
            Path css = dataDir.resolve("asset").resolve(req.rest.substring(req.rest.lastIndexOf('/') + 1));
            if (!Files.isRegularFile(css)) return null;
            return new MockResponse().setHeader("Content-Type", "text/css").setBody(new String(Files.readAllBytes(css), StandardCharsets.UTF_8));
        }
        Map<String, String> values = new LinkedHashMap<>();
        JsonObject article = news.findArticle(req.url);
        if (article != null) {
            values.put("title", article.get("title").getAsString());
            values.put("body", article.get("content").getAsString());
        } else {
            String name = req.rest.isEmpty() ? req.host : req.rest;
            values.put("title", req.host + " " + name.replace('/', ' ').replace('-', ' ').trim());
            values.put("body", "<p>" + req.method + " " + req.host + "/" + req.rest + req.queryText() + "</p>");
        }
        String page = read("pages/page.html");
        for (Map.Entry<String, String> e : values.entrySet()) page = page.replace("{" + e.getKey() + "}", e.getValue());
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page.replace("{base}", req.base));
    }

    private MockResponse assetZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            try (var files = Files.list(dataDir.resolve("asset"))) {
                for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                    zip.putNextEntry(new ZipEntry(file.getFileName().toString()));
                    zip.write(Files.readAllBytes(file));
                    zip.closeEntry();
                }
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new Buffer().write(bytes.toByteArray()));
    }

    private MockResponse media(String name) throws IOException {
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t";
        return new MockResponse().setHeader("Content-Type", type)
                .setBody(new Buffer().write(Files.readAllBytes(dataDir.resolve("media").resolve(name))));
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    private static String strip(String path, String prefix) {
        return path.startsWith(prefix) ? path.substring(prefix.length()) : path;
    }

    // endregion

    /** One request, split into the server asked (first path segment), the rest and its parameters. */
    static final class Req {
        final RecordedRequest raw;
        final String method;
        final String base;
        final String host;
        final String rest;
        final String url;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final String body;
        final byte[] bytes;

        Req(RecordedRequest raw) {
            this.raw = raw;
            this.method = raw.getMethod();
            String hostHeader = raw.getHeader("Host");
            this.base = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1");
            String target = raw.getPath() == null ? "/" : raw.getPath();
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("^/+", "");
            if (q >= 0) parse(target.substring(q + 1), query);
            int slash = path.indexOf('/');
            this.host = slash < 0 ? path : path.substring(0, slash);
            this.rest = slash < 0 ? "" : decode(path.substring(slash + 1));
            this.url = base + "/" + path;
            this.bytes = raw.getBody().readByteArray();
            this.body = new String(bytes, StandardCharsets.UTF_8);
            String type = raw.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, List<String>> fields = new LinkedHashMap<>();
                parse(body, fields);
                fields.forEach((k, v) -> form.put(k, v.get(0)));
            }
        }

        String path() {
            return host + "/" + rest;
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int qi(String name, int fallback) {
            try {
                String value = q(name);
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String header(String name) {
            String value = raw.getHeader(name);
            return value == null ? "" : value;
        }

        String queryText() {
            String target = raw.getPath() == null ? "" : raw.getPath();
            int q = target.indexOf('?');
            return q < 0 ? "" : target.substring(q);
        }

        MockResponse json(JsonElement element) {
            if (element == null) return null;
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(element.toString().replace("{base}", base));
        }

        static MockResponse error(int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", false);
            o.addProperty("message", message);
            o.addProperty("desc", message);
            return new MockResponse().setResponseCode(code)
                    .setHeader("Content-Type", "application/json; charset=utf-8").setBody(o.toString());
        }

        private static void parse(String text, Map<String, List<String>> into) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
