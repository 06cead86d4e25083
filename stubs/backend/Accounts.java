/*
 * Stand-in for the account-side servers: connect (OAuth code -> token -> me, logout, Allo
 * balance, newsletter list and subscribe), the sign-in page, the watchlist GraphQL server
 * (graphapi / graphql, watchlists kept per user) and the push-token registry (register,
 * unregister, app_open, verify). State lives in memory and is changed by the calls.
 * Part of the backend replacement started by backend.Backend.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;

/**
 * Sign-in, watchlist and push-token requests all run on the same users list and in-memory maps,
 * and every non-private method is synchronized. A code from issueCode or the sign-in page works
 * once, because oauth/accessToken removes it from codes. It becomes a session whose sid and token
 * sessionUser later finds anywhere in the Cookie header, raw or URL-decoded. The user found that
 * way keys the watchlists and newsletter subscriptions. The single counter next numbers codes,
 * sessions, watchlist categories and quote details alike. Each handler returns null for a path or
 * method it does not serve, and the test accessors return copies except token, which returns the
 * stored object.
 */
public final class Accounts {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final News news;
    private final List<JsonObject> users = new ArrayList<>();
    private final JsonArray newsletters;
    private final Map<String, String> codes = new LinkedHashMap<>();
    /** session id -> {sid, token, user} */
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    /** user id -> watchlist categories */
    private final Map<Integer, List<JsonObject>> watchlists = new LinkedHashMap<>();
    /** user id -> subscribed newsletter tag ids */
    private final Map<Integer, Set<String>> subscriptions = new LinkedHashMap<>();
    /** push token -> registration */
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    private final List<JsonObject> opens = new ArrayList<>();
    private int next = 1;

    Accounts(Path dir, News news) {
        this.news = news;
        try {
            JsonParser.parseString(Files.readString(dir.resolve("users.json"), StandardCharsets.UTF_8)).getAsJsonArray()
                    .forEach(e -> users.add(e.getAsJsonObject()));
            newsletters = JsonParser.parseString(Files.readString(dir.resolve("misc.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("newsletters");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // region state seen by tests

    public synchronized JsonObject token(String token) {
        return tokens.get(token);
    }

    public synchronized List<JsonObject> notificationOpens() {
        return new ArrayList<>(opens);
    }

    public synchronized List<JsonObject> watchlists(String username) {
        JsonObject user = user(username);
        if (user == null) return List.of();
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject c : watchlists.getOrDefault(user.get("id").getAsInt(), List.of())) copy.add(c.deepCopy());
        return copy;
    }

    public synchronized Set<String> subscriptions(String username) {
        JsonObject user = user(username);
        return user == null ? Set.of() : new LinkedHashSet<>(subscriptions.getOrDefault(user.get("id").getAsInt(), Set.of()));
    }

    // endregion

    synchronized String issueCode(String username) {
        if (user(username) == null) throw new IllegalArgumentException("no user " + username + " in users.json");
        String code = "code-" + (next++) + "-" + username;
        codes.put(code, username);
        return code;
    }

    // region connect

    synchronized MockResponse connect(String path, Backend.Req req) {
        if (path.equals("oauth/accessToken") && req.method.equals("POST")) {
            String username = codes.remove(req.form.getOrDefault("code", ""));
            if (username == null) return Backend.Req.error(401, "invalid or used code");
            int n = next++;
            JsonObject session = new JsonObject();
            session.addProperty("sid", "sid-" + n + "-" + username);
            session.addProperty("token", "tok-" + n + "-" + username);
            session.addProperty("user", username);
            sessions.put(session.get("sid").getAsString(), session);
            JsonObject out = new JsonObject();
            out.add("accessToken", session.get("token"));
            out.addProperty("expired", System.currentTimeMillis() / 1000 + 86400);
            out.add("newSessionId", session.get("sid"));
            out.add("ngtmdc", session.get("sid"));
            out.addProperty("completedc", "1");
            return req.json(out);
        }
        if (path.startsWith("api/sessions/logout/") && req.method.equals("DELETE")) {
            String sid = path.substring("api/sessions/logout/".length());
            if (sessions.remove(sid) == null) return Backend.Req.error(404, "no session " + sid);
            JsonObject out = new JsonObject();
            out.addProperty("status", true);
            out.addProperty("message", "logged out");
            return req.json(out);
        }
        JsonObject user = sessionUser(req);
        if (path.equals("token/mobile/me")) {
            if (user == null) return Backend.Req.error(401, "not logged in");
            return req.json(userJson(user));
        }
        if (path.equals("api/mpc/quickcard/balance-coupon-point")) {
            if (user == null) return Backend.Req.error(401, "not logged in");
            return req.json(allo(user));
        }
        if (path.equals("api/subscriptions/newsletter")) {
            if (user == null) return Backend.Req.error(401, "not logged in");
            if (!"10".equals(req.q("bi"))) return Backend.Req.error(404, "unknown brand " + req.q("bi"));
            return req.json(newsletter(user));
        }
        if (path.equals("api/subscriptions/newsletter/subscribe") && req.method.equals("POST")) {
            if (user == null) return Backend.Req.error(401, "not logged in");
            JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
            String tag = News.str(body, "tag_id");
            boolean known = false;
            for (JsonElement e : newsletters) known |= e.getAsJsonObject().get("id").getAsString().equals(tag);
            if (!known || !"10".equals(News.str(body, "brand_id"))) return Backend.Req.error(404, "unknown newsletter " + tag);
            subscriptions.computeIfAbsent(user.get("id").getAsInt(), k -> new LinkedHashSet<>()).add(tag);
            return req.json(newsletter(user));
        }
        return null;
    }

    /**
     * The sign-in page: lists the users; ?username= issues a code and sends it to redirectUrl, by
     * default to the callback address registered for the app, which the app claims in its manifest.
     */
    synchronized MockResponse signInPage(String path, Backend.Req req) {
        String username = req.q("username");
        if (username != null && user(username) != null) {
            String code = issueCode(username);
            String redirect = req.q("redirectUrl") != null ? req.q("redirectUrl") : "https://" + req.host + "/oauth/callback";
            return new MockResponse().setResponseCode(302).setHeader("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
        }
        StringBuilder html = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>Masuk</title></head><body><h1>Masuk</h1><ul>");
        for (JsonObject u : users) {
            html.append("<li><a href=\"").append(req.url).append("?username=").append(u.get("username").getAsString()).append("\">")
                    .append(u.get("first_name").getAsString()).append(' ').append(u.get("last_name").getAsString()).append("</a></li>");
        }
        html.append("</ul><p>").append(req.path()).append(req.queryText()).append("</p></body></html>");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.toString());
    }

    private JsonObject userJson(JsonObject u) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "username", "email", "first_name", "last_name"}) out.add(key, u.get(key));
        String avatar = "{base}/cdn.news.example/img/avatar-" + u.get("username").getAsString() + ".png";
        out.addProperty("avatar", avatar);
        out.addProperty("image", avatar);
        out.addProperty("name", u.get("first_name").getAsString() + " " + u.get("last_name").getAsString());
        out.addProperty("is_login", true);
        out.addProperty("is_verified_acc", true);
        out.addProperty("is_phone_verified", u.get("phone_verified").getAsBoolean());
        out.addProperty("is_verify_adult", true);
        return out;
    }

    private static JsonObject allo(JsonObject u) {
        JsonObject balance = new JsonObject();
        balance.add("allo_balance", u.get("allo_balance"));
        balance.addProperty("is_active", u.get("allo_balance").getAsLong() > 0);
        balance.addProperty("allo_secure_page", "{base}/allo.example/secure/balance");
        JsonObject coupon = new JsonObject();
        coupon.add("total_mpc_coupon", u.get("coupons"));
        coupon.addProperty("coupon_secure_page", "{base}/allo.example/secure/coupon");
        JsonObject point = new JsonObject();
        point.add("total_mpc_point", u.get("points"));
        point.addProperty("secure_link", "{base}/allo.example/secure/point");
        JsonObject data = new JsonObject();
        data.add("balance", balance);
        data.add("coupon", coupon);
        data.add("point", point);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("message", "success");
        out.addProperty("status", true);
        return out;
    }

    private JsonObject newsletter(JsonObject user) {
        Set<String> mine = subscriptions.getOrDefault(user.get("id").getAsInt(), Set.of());
        JsonArray tags = new JsonArray();
        for (JsonElement e : newsletters) {
            JsonObject tag = e.getAsJsonObject().deepCopy();
            tag.addProperty("status", mine.contains(tag.get("id").getAsString()));
            tags.add(tag);
        }
        JsonObject brand = new JsonObject();
        brand.addProperty("brand_id", "10");
        brand.add("tags", tags);
        JsonObject data = new JsonObject();
        data.add("newsCnbc", brand);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /** The user whose session id or access token the Cookie header carries (raw or URL-encoded). */
    private JsonObject sessionUser(Backend.Req req) {
        String cookie = req.header("Cookie");
        String decoded = URLDecoder.decode(cookie.replace("+", "%2B"), StandardCharsets.UTF_8);
        for (JsonObject s : sessions.values()) {
            for (String key : new String[]{"sid", "token"}) {
                String value = s.get(key).getAsString();
                if (cookie.contains(value) || decoded.contains(value)) return user(s.get("user").getAsString());
            }
        }
        return null;
    }

    private JsonObject user(String username) {
        return users.stream().filter(u -> u.get("username").getAsString().equals(username)).findFirst().orElse(null);
    }

    // endregion

    // region watchlist GraphQL

    private static final Pattern OPERATION = Pattern.compile(
            "\\b(categoryResult|category_insert|category_update_order|category_update|category_delete|detail_insert|detail_update_order|detail_delete)\\b");

    synchronized MockResponse watchlist(String path, Backend.Req req) {
        if (!path.equals("graphapi") && !path.equals("graphql")) return null;
        String query = req.q("query");
        if (query == null) return Backend.Req.error(400, "query is required");
        Matcher op = OPERATION.matcher(query);
        if (!op.find()) return Backend.Req.error(400, "unsupported query");
        String operation = op.group(1);
        JsonObject user = sessionUser(req);
        JsonObject result = new JsonObject();
        if (user == null) {
            if (operation.equals("categoryResult")) {
                result.add("categories", JsonNull.INSTANCE);
                result.addProperty("status", false);
                result.add("response", response(false, false, "Silakan login", null));
            } else {
                JsonObject r = response(false, false, "Silakan login", null);
                result.add("response", operation.endsWith("_order") || operation.equals("detail_delete") ? one(r) : r);
            }
            return req.json(wrap(operation, result));
        }
        int userId = user.get("id").getAsInt();
        List<JsonObject> categories = watchlists.computeIfAbsent(userId, k -> new ArrayList<>());
        String now = LocalDateTime.now(ZoneOffset.UTC).format(DATE);
        switch (operation) {
            case "categoryResult": {
                JsonObject akun = new JsonObject();
                akun.add("email", user.get("email"));
                result.add("akun", akun);
                result.add("account", akun);
                result.addProperty("lastupdate", now);
                JsonArray list = new JsonArray();
                categories.forEach(c -> list.add(c.deepCopy()));
                result.add("categories", list);
                result.addProperty("status", true);
                result.add("response", response(true, true, "ok", null));
                break;
            }
            case "category_insert": {
                String name = string(query, "name");
                if (name == null || name.trim().isEmpty()) {
                    result.add("response", response(true, false, "Nama watchlist wajib diisi", null));
                    break;
                }
                JsonObject c = new JsonObject();
                c.addProperty("id", next++);
                c.addProperty("name", name.trim());
                c.addProperty("storage", 2);
                c.addProperty("sort", categories.size() + 1);
                c.addProperty("akun_id", userId);
                c.addProperty("created_date", now);
                c.addProperty("updated_date", now);
                c.add("detail", new JsonArray());
                categories.add(c);
                result.add("category", summary(c));
                result.add("response", response(true, true, "Watchlist berhasil dibuat", c.get("id").getAsInt()));
                break;
            }
            case "category_update": {
                JsonObject c = find(categories, number(query, "id"));
                String name = string(query, "name");
                if (c == null || name == null || name.trim().isEmpty()) {
                    result.add("response", response(true, false, c == null ? "Watchlist tidak ditemukan" : "Nama watchlist wajib diisi", null));
                    break;
                }
                c.addProperty("name", name.trim());
                c.addProperty("updated_date", now);
                result.add("category", summary(c));
                result.add("response", response(true, true, "Watchlist berhasil diubah", c.get("id").getAsInt()));
                break;
            }
            case "category_delete": {
                JsonObject c = find(categories, number(query, "id"));
                if (c != null) categories.remove(c);
                result.add("response", response(true, c != null, c != null ? "Watchlist berhasil dihapus" : "Watchlist tidak ditemukan", c == null ? null : c.get("id").getAsInt()));
                break;
            }
            case "category_update_order": {
                List<Integer> ids = ids(query);
                boolean ok = !ids.isEmpty() && ids.stream().allMatch(id -> find(categories, id) != null);
                if (ok) {
                    for (int i = 0; i < ids.size(); i++) find(categories, ids.get(i)).addProperty("sort", i + 1);
                    categories.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
                }
                result.add("response", one(response(true, ok, ok ? "Urutan watchlist diperbarui" : "Watchlist tidak ditemukan", null)));
                break;
            }
            case "detail_insert": {
                JsonObject c = find(categories, number(query, "category"));
                String code = string(query, "name_detail");
                if (c == null || code == null || code.isEmpty()) {
                    result.add("response", response(true, false, c == null ? "Watchlist tidak ditemukan" : "Kode wajib diisi", null));
                    break;
                }
                JsonArray details = c.getAsJsonArray("detail");
                for (JsonElement e : details) {
                    if (e.getAsJsonObject().get("nameDetail").getAsString().equalsIgnoreCase(code)) {
                        result.add("response", response(true, false, code + " sudah ada di watchlist", null));
                        return req.json(wrap(operation, result));
                    }
                }
                if (!news.quotesByCode().containsKey(code)) {
                    result.add("response", response(true, false, "Kode tidak dikenal: " + code, null));
                    break;
                }
                JsonObject d = new JsonObject();
                int id = next++;
                d.addProperty("id", String.valueOf(id));
                d.addProperty("appid", number(query, "appid") == null ? 0 : number(query, "appid"));
                d.addProperty("idKanal", number(query, "kanal") == null ? 0 : number(query, "kanal"));
                d.addProperty("nameDetail", code);
                d.addProperty("prefix", string(query, "prefix"));
                d.addProperty("sort", details.size() + 1);
                d.addProperty("createdDate", now);
                d.addProperty("updatedDate", now);
                details.add(d);
                JsonObject detail = new JsonObject();
                detail.addProperty("id", id);
                detail.addProperty("name", code);
                detail.addProperty("category", c.get("id").getAsInt());
                detail.add("sort", d.get("sort"));
                result.add("detail", detail);
                result.add("response", response(true, true, code + " ditambahkan ke " + c.get("name").getAsString(), id));
                break;
            }
            case "detail_delete": {
                int removed = 0;
                for (int id : ids(query)) {
                    for (JsonObject c : categories) {
                        JsonArray details = c.getAsJsonArray("detail");
                        for (int i = details.size() - 1; i >= 0; i--) {
                            if (details.get(i).getAsJsonObject().get("id").getAsString().equals(String.valueOf(id))) {
                                details.remove(i);
                                removed++;
                            }
                        }
                    }
                }
                result.add("response", one(response(true, removed > 0, removed > 0 ? "Berhasil dihapus" : "Data tidak ditemukan", null)));
                break;
            }
            case "detail_update_order": {
                List<Integer> ids = ids(query);
                int moved = 0;
                for (JsonObject c : categories) {
                    JsonArray details = c.getAsJsonArray("detail");
                    for (JsonElement e : details) {
                        int at = ids.indexOf(Integer.parseInt(e.getAsJsonObject().get("id").getAsString()));
                        if (at >= 0) {
                            e.getAsJsonObject().addProperty("sort", at + 1);
                            moved++;
                        }
                    }
                    List<JsonElement> sorted = new ArrayList<>();
                    details.forEach(sorted::add);
                    sorted.sort((a, b) -> a.getAsJsonObject().get("sort").getAsInt() - b.getAsJsonObject().get("sort").getAsInt());
                    while (details.size() > 0) details.remove(0);
                    sorted.forEach(details::add);
                }
                boolean ok = moved > 0 && moved == ids.size();
                result.add("response", one(response(true, ok, ok ? "Urutan diperbarui" : "Data tidak ditemukan", null)));
                break;
            }
            default:
                return Backend.Req.error(400, "unsupported operation " + operation);
        }
        return req.json(wrap(operation, result));
    }

    private static JsonObject wrap(String operation, JsonObject result) {
        JsonObject data = new JsonObject();
        data.add(operation, result);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static JsonObject summary(JsonObject c) {
        JsonObject s = new JsonObject();
        for (String key : new String[]{"id", "name", "storage", "sort"}) s.add(key, c.get(key));
        return s;
    }

    private static JsonObject response(boolean login, boolean status, String message, Integer id) {
        JsonObject r = new JsonObject();
        r.addProperty("login", login);
        r.addProperty("status", status);
        r.addProperty("message", message);
        if (id == null) r.add("id", JsonNull.INSTANCE); else r.addProperty("id", id);
        return r;
    }

    private static JsonArray one(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }

    private static JsonObject find(List<JsonObject> categories, Integer id) {
        if (id == null) return null;
        return categories.stream().filter(c -> c.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static String string(String query, String key) {
        Matcher m = Pattern.compile("\\b" + key + "\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(query);
        return m.find() ? m.group(1).replace("\\\"", "\"") : null;
    }

    private static Integer number(String query, String key) {
        Matcher m = Pattern.compile("\\b" + key + "\\s*:\\s*(-?\\d+)").matcher(query);
        return m.find() ? Integer.valueOf(m.group(1)) : null;
    }

    /** The ids of a data: [ {id: 1}, {id: 2} ] list, in order. */
    private static List<Integer> ids(String query) {
        List<Integer> ids = new ArrayList<>();
        Matcher m = Pattern.compile("\\bid\\s*:\\s*(\\d+)").matcher(query);
        while (m.find()) ids.add(Integer.valueOf(m.group(1)));
        return ids;
    }

    // endregion

    // region notification tokens

    synchronized MockResponse notification(String path, Backend.Req req) {
        if (path.startsWith("media/")) {
            String token = path.substring("media/".length()).replaceAll("/+$", "");
            if (token.isEmpty() || !token.equals(req.form.get("token"))) return Backend.Req.error(400, "token in path and body differ");
            if (req.method.equals("POST")) {
                JsonObject reg = new JsonObject();
                reg.addProperty("token", token);
                reg.addProperty("application", req.form.getOrDefault("application", ""));
                reg.addProperty("device", req.form.getOrDefault("device", ""));
                reg.addProperty("user", req.form.getOrDefault("user", ""));
                reg.addProperty("sessionid", req.form.getOrDefault("sessionid", ""));
                reg.addProperty("uv", req.form.getOrDefault("uv", ""));
                tokens.put(token, reg);
                return req.json(reg);
            }
            if (req.method.equals("DELETE")) {
                JsonObject reg = tokens.remove(token);
                if (reg == null) return Backend.Req.error(404, "token not registered");
                return req.json(reg);
            }
            return null;
        }
        if (path.equals("app_open") && req.method.equals("POST")) {
            String id = req.form.getOrDefault("id", "");
            if (id.isEmpty()) return Backend.Req.error(400, "id is required");
            JsonObject open = new JsonObject();
            req.form.forEach(open::addProperty);
            opens.add(open);
            JsonObject out = new JsonObject();
            out.addProperty("result", tokens.containsKey(req.form.getOrDefault("token", "")) ? "success" : "unregistered token");
            return req.json(out);
        }
        if (path.equals("verify") && req.method.equals("POST")) {
            JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
            JsonObject reg = tokens.get(News.str(body, "token"));
            JsonObject out = new JsonObject();
            out.addProperty("status", reg != null);
            if (reg != null) {
                for (String key : new String[]{"token", "application", "uv"}) out.add(key, reg.get(key));
                out.addProperty("device", reg.get("device").getAsString().isEmpty() ? 0 : 1);
                out.add("session", reg.get("sessionid"));
                out.add("user", reg.get("user"));
            }
            return req.json(out);
        }
        return null;
    }

    // endregion
}
