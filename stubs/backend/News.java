/*
 * Stand-in for the news API (RemoteApiBase and the older ControllerEndpoint): feeds, lists,
 * details, search, videos, channel boxes, topics, columnists, market data and market flash,
 * updater and comments, computed from the request over the data files in stubs/backend/data.
 * Part of the backend replacement started by backend.Backend.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Loads the JSON lists once in the constructor, sorts articles and flashes newest first by their
 * date text, and files the seeded comments under each article's path(), the same key that
 * findArticle matches request urls against. api() dispatches on the first path segment to builders
 * that filter the sorted articles, cut a page by number or by last_date, and render each hit
 * through feedItem or content. After construction, the comments map and nextCommentId change only
 * through postComment and likeComment. Dates are read as yyyy-MM-dd HH:mm:ss, and epoch() takes
 * them at UTC+7.
 */
final class News {

    private static final int PAGE_SIZE = 6;
    /** The newsfeed's page: the latest tab puts its boxes (market, top news, vertical videos, the
     * first channel box) among the first ten articles and places them by their index in page 1. */
    private static final int NEWSFEED_PAGE_SIZE = 10;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final List<JsonObject> articles = new ArrayList<>();
    private final List<JsonObject> channels = new ArrayList<>();
    private final List<JsonObject> columnists = new ArrayList<>();
    private final List<JsonObject> topics = new ArrayList<>();
    private final List<JsonObject> quotes = new ArrayList<>();
    private final List<JsonObject> flashes = new ArrayList<>();
    private final JsonObject misc;
    /** Comments per article url, added to by POST comment. */
    private final Map<String, List<JsonObject>> comments = new LinkedHashMap<>();
    private int nextCommentId = 1;

    News(Path dir) {
        try {
            list(dir, "articles.json", articles);
            list(dir, "channels.json", channels);
            list(dir, "columnists.json", columnists);
            list(dir, "topics.json", topics);
            list(dir, "quotes.json", quotes);
            list(dir, "marketflash.json", flashes);
            misc = JsonParser.parseString(Files.readString(dir.resolve("misc.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        articles.sort(Comparator.comparing((JsonObject a) -> a.get("date").getAsString()).reversed());
        flashes.sort(Comparator.comparing((JsonObject a) -> a.get("date").getAsString()).reversed());
        for (JsonElement e : misc.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject article = byId(c.get("article").getAsInt());
            if (article != null) comments.computeIfAbsent(path(article), k -> new ArrayList<>()).add(c);
        }
    }

    private static void list(Path dir, String name, List<JsonObject> into) throws IOException {
        for (JsonElement e : JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonArray()) {
            into.add(e.getAsJsonObject());
        }
    }

    // region endpoints

    /** The news API: path is what follows the base URL (…/api/). */
    JsonElement api(String path, Backend.Req req) {
        String[] seg = path.split("/");
        switch (seg[0]) {
            case "newsfeed":
                return listing(req, a -> true, true, NEWSFEED_PAGE_SIZE);
            case "search":
                String text = req.q("query") != null ? req.q("query") : req.q("keyword");
                return listing(req, a -> matches(a, text), false);
            case "most_popular":
                return mostPopular(req);
            case "video_search":
                return videoSearch(req);
            case "watch":
                return watch();
            case "channelbox":
                return channelBox(req.qi("kanal", 0));
            case "news_detail":
                return detail(req);
            case "market_info":
                return marketInfo();
            case "marketflash":
                return marketFlash(req);
            case "market_data":
                if (seg.length > 1 && seg[1].equals("quote_detail")) return quoteDetail(req.form.getOrDefault("code", req.q("code")));
                if (seg.length > 1 && seg[1].equals("search_quote")) return searchQuote(req.q("query"));
                return null;
            case "kolumnis":
                return seg.length > 1 ? columnistDetail(seg[1], req.qi("page", 1)) : columnistList(req.qi("page", 1));
            case "topik":
                return topicList();
            case "topik_detail":
                return topicDetail(req);
            case "ccc":
                return cuapCuan();
            case "popular_hashtag":
                return popularHashtag();
            case "updater":
                return seg.length > 1 && seg[1].equals("android") ? updater() : null;
            case "comment":
                return req.method.equals("POST") ? postComment(req) : commentList(req.q("news_url"), req.qi("page", 1));
            case "favorite_comment":
                return likeComment(req);
            default:
                if (seg.length == 1 && !seg[0].isEmpty()) {
                    Predicate<JsonObject> filter = contentType(seg[0]);
                    if (filter == null) return null;
                    JsonObject listing = listing(req, filter, true);
                    // The opinion list leads with its columnists.
                    if (norm(seg[0]).equals("opini")) listing.add("kolumnis", Backend.array(columnists.stream().map(this::columnist).collect(Collectors.toList())));
                    return listing;
                }
                return null;
        }
    }

    /** {contentType} lists: a kind (video, foto, opini, infografis, audio, live, news), a box list
     * (berita_utama, analisis) or the whole index (indeks, video with channel…). */
    private Predicate<JsonObject> contentType(String name) {
        String key = norm(name);
        if (key.equals("indeks") || key.equals("index") || key.equals("latest") || key.equals("berita") || key.equals("newsfeed")) return a -> true;
        boolean known = articles.stream().anyMatch(a -> norm(a.get("kind").getAsString()).equals(key) || lists(a).contains(key));
        if (!known) return null;
        return a -> norm(a.get("kind").getAsString()).equals(key) || lists(a).contains(key);
    }

    private JsonObject listing(Backend.Req req, Predicate<JsonObject> filter, boolean byChannel) {
        return listing(req, filter, byChannel, PAGE_SIZE);
    }

    private JsonObject listing(Backend.Req req, Predicate<JsonObject> filter, boolean byChannel, int pageSize) {
        String kanal = req.q("kanal");
        Predicate<JsonObject> all = filter;
        if (byChannel && kanal != null && !kanal.isEmpty() && !kanal.equals("0")) {
            int channel = Integer.parseInt(kanal);
            all = all.and(a -> a.get("channel").getAsInt() == channel || parentOf(a) == channel);
        }
        List<JsonObject> found = articles.stream().filter(all).collect(Collectors.toList());
        return page(found, req.q("last_date"), req.qi("page", 1), pageSize);
    }

    /** Pages by last_date (items strictly older) when given, else by page number. */
    private JsonObject page(List<JsonObject> found, String lastDate, int page, int limit) {
        List<JsonObject> items;
        int total = found.size();
        if (lastDate != null && !lastDate.isEmpty()) {
            List<JsonObject> older = found.stream().filter(a -> a.get("date").getAsString().compareTo(lastDate) < 0).collect(Collectors.toList());
            items = older.subList(0, Math.min(limit, older.size()));
            page = (total - older.size()) / limit + 1;
        } else {
            int from = Math.max(0, (page - 1) * limit);
            items = from >= total ? List.of() : found.subList(from, Math.min(total, from + limit));
        }
        JsonObject out = new JsonObject();
        out.add("items", Backend.array(items.stream().map(this::feedItem).collect(Collectors.toList())));
        JsonObject meta = metadata(total, limit, page);
        if (!items.isEmpty()) meta.addProperty("last_date", items.get(items.size() - 1).get("date").getAsString());
        out.add("metadata", meta);
        return out;
    }

    private static JsonObject metadata(int total, int limit, int page) {
        JsonObject meta = new JsonObject();
        meta.addProperty("total", total);
        meta.addProperty("limit", limit);
        meta.addProperty("page", page);
        meta.addProperty("total_page", (total + limit - 1) / limit);
        return meta;
    }

    private JsonObject mostPopular(Backend.Req req) {
        boolean vertical = req.qi("is_vertical", 0) == 1;
        int limit = req.qi("limit", PAGE_SIZE);
        List<JsonObject> found = articles.stream()
                .filter(a -> !vertical || bool(a, "vertical"))
                .sorted(Comparator.comparingInt((JsonObject a) -> a.get("views").getAsInt()).reversed())
                .limit(limit).collect(Collectors.toList());
        return page(found, null, 1, Math.max(1, limit));
    }

    private JsonObject videoSearch(Backend.Req req) {
        boolean vertical = req.qi("is_vertical", 0) == 1;
        int parent = req.qi("idparentkanal", 0);
        int limit = req.qi("limit", PAGE_SIZE);
        List<JsonObject> found = articles.stream()
                .filter(a -> a.get("kind").getAsString().equals("video") && bool(a, "vertical") == vertical)
                .filter(a -> parent == 0 || parentOf(a) == parent || a.get("channel").getAsInt() == parent)
                .limit(limit).collect(Collectors.toList());
        return page(found, null, 1, Math.max(1, limit));
    }

    private JsonObject watch() {
        JsonObject out = new JsonObject();
        // The app picks the programme on air by dayIndex (0 = Sunday) and "HH.mm" times: one record a day it runs.
        JsonArray schedule = new JsonArray();
        for (JsonElement e : misc.getAsJsonArray("schedule")) {
            for (JsonElement day : e.getAsJsonObject().getAsJsonArray("days")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("days");
                item.addProperty("dayIndex", day.getAsString());
                schedule.add(item);
            }
        }
        out.add("jadwal", schedule);
        out.add("terpopuler", Backend.array(articles.stream().filter(a -> a.get("kind").getAsString().equals("video"))
                .sorted(Comparator.comparingInt((JsonObject a) -> a.get("views").getAsInt()).reversed())
                .map(this::feedItem).collect(Collectors.toList())));
        return out;
    }

    private JsonObject channelBox(int kanal) {
        JsonArray content = new JsonArray();
        for (JsonElement e : misc.getAsJsonArray("channelboxes")) {
            JsonObject box = e.getAsJsonObject().deepCopy();
            if (box.get("kanal").getAsInt() != kanal) continue;
            int source = box.get("channel_id_data_source").getAsInt();
            String tag = box.has("tags") ? box.get("tags").getAsString() : "";
            box.add("items", Backend.array(articles.stream()
                    .filter(a -> tag.isEmpty() ? a.get("channel").getAsInt() == source || parentOf(a) == source : tags(a).contains(tag))
                    .limit(4).map(this::feedItem).collect(Collectors.toList())));
            box.remove("kanal");
            content.add(box);
        }
        if (content.isEmpty() && channel(kanal) == null) return null;
        JsonObject out = new JsonObject();
        out.add("content", content);
        return out;
    }

    private JsonObject detail(Backend.Req req) {
        JsonObject article = findArticle(req.q("url"));
        if (article == null) return null;
        if (req.q("lite") != null) {
            JsonObject lite = new JsonObject();
            lite.addProperty("image", image(article));
            lite.addProperty("resume", article.get("summary").getAsString());
            lite.addProperty("title", article.get("title").getAsString());
            return lite;
        }
        JsonObject out = new JsonObject();
        out.add("content", content(article));
        return out;
    }

    JsonObject findArticle(String url) {
        if (url == null || url.isEmpty()) return null;
        String clean = url.replaceAll("[?#].*$", "");
        for (JsonObject a : articles) {
            if (clean.endsWith(path(a)) || clean.endsWith(path(a) + "/")) return a;
        }
        for (JsonObject f : flashes) {
            if (clean.endsWith("/market-flash/" + f.get("id").getAsInt())) return flashArticle(f);
        }
        return null;
    }

    private JsonObject flashArticle(JsonObject f) {
        JsonObject a = new JsonObject();
        a.addProperty("title", "Market Flash " + f.get("date").getAsString());
        a.addProperty("summary", stripTags(f.get("text").getAsString()));
        a.addProperty("content", f.get("text").getAsString());
        a.addProperty("image", f.has("image") ? f.get("image").getAsString() : "flash");
        return a;
    }

    private JsonObject marketInfo() {
        JsonArray groups = new JsonArray();
        for (JsonElement e : misc.getAsJsonArray("market_groups")) {
            JsonObject g = e.getAsJsonObject();
            int category = g.get("category").getAsInt();
            JsonObject widget = new JsonObject();
            widget.addProperty("label", g.get("label").getAsString());
            List<JsonObject> inGroup = quotes.stream().filter(q -> q.get("CATEGORY_ID").getAsInt() == category).collect(Collectors.toList());
            widget.addProperty("last_updated", inGroup.stream().map(q -> q.get("CF_DATE").getAsString() + " " + q.get("CF_TIME").getAsString()).max(String::compareTo).orElse(""));
            JsonArray data = new JsonArray();
            for (JsonObject q : inGroup) {
                JsonObject wp = new JsonObject();
                for (String key : new String[]{"NAME", "CODE", "PCTCHNG", "CF_LAST", "CF_NETCHNG", "CF_CLOSE", "CF_YIELD"}) {
                    if (q.has(key)) wp.add(key, q.get(key));
                }
                wp.add("CF_NAME", q.get("NAME"));
                wp.add("CF_BID", q.get("CF_LAST"));
                wp.addProperty("CATEGORY_ID", String.valueOf(category));
                data.add(wp);
            }
            widget.add("data", data);
            String tag = g.get("tag").getAsString();
            widget.add("news", Backend.array(articles.stream().filter(a -> tags(a).contains(tag)).limit(3).map(this::feedItem).collect(Collectors.toList())));
            groups.add(widget);
        }
        JsonObject out = new JsonObject();
        out.add("market_info", groups);
        return out;
    }

    /**
     * Plain: the newest day's flashes; date=dd/MM/yyyy (as the app sends it) or yyyy-MM-dd: that
     * day's; last_date=epoch seconds (as the app sends it) or a date: older ones.
     */
    private JsonObject marketFlash(Backend.Req req) {
        boolean strip = !"0".equals(req.q("strip_tags")) && !"false".equalsIgnoreCase(req.q("strip_tags"));
        String given = req.q("date");
        String date = given != null && given.matches("\\d{2}/\\d{2}/\\d{4}")
                ? given.substring(6) + "-" + given.substring(3, 5) + "-" + given.substring(0, 2) : given;
        String lastDate = req.q("last_date");
        List<JsonObject> found;
        if (date != null && !date.isEmpty()) {
            found = flashes.stream().filter(f -> f.get("date").getAsString().startsWith(date.substring(0, Math.min(10, date.length())))).collect(Collectors.toList());
        } else if (lastDate != null && lastDate.matches("\\d+")) {
            found = flashes.stream().filter(f -> epoch(f.get("date").getAsString()) < Long.parseLong(lastDate)).limit(PAGE_SIZE).collect(Collectors.toList());
        } else if (lastDate != null && !lastDate.isEmpty()) {
            found = flashes.stream().filter(f -> f.get("date").getAsString().compareTo(lastDate) < 0).limit(PAGE_SIZE).collect(Collectors.toList());
        } else {
            String newestDay = flashes.isEmpty() ? "" : flashes.get(0).get("date").getAsString().substring(0, 10);
            found = flashes.stream().filter(f -> f.get("date").getAsString().startsWith(newestDay)).collect(Collectors.toList());
        }
        JsonArray data = new JsonArray();
        for (JsonObject f : found) {
            JsonObject m = new JsonObject();
            long ts = epoch(f.get("date").getAsString());
            m.addProperty("intidmarketflash", f.get("id").getAsInt());
            String text = f.get("text").getAsString();
            m.addProperty("strisi", strip ? stripTags(text) : text);
            m.addProperty("dtcreated", f.get("date").getAsString());
            // ISO form, as the home's flash row reads the time off the tail ("15:30:00Z")
            m.addProperty("dtpublished", f.get("date").getAsString().replace(' ', 'T') + "Z");
            m.addProperty("dtcreated_timestamp", ts);
            m.addProperty("dtpublished_timestamp", ts);
            m.addProperty("strurl", "{base}/www.portal.example/market-flash/" + f.get("id").getAsInt());
            m.addProperty("intflagonthisday", f.has("onthisday") && f.get("onthisday").getAsBoolean() ? "1" : "0");
            data.add(m);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /** code may name several quotes separated by | or ,; unknown codes are left out. */
    private JsonObject quoteDetail(String code) {
        JsonArray data = new JsonArray();
        if (code != null) {
            for (String one : code.split("[|,]")) {
                quotes.stream().filter(q -> q.get("CODE").getAsString().equalsIgnoreCase(one.trim())).findFirst().ifPresent(q -> {
                    JsonObject copy = q.deepCopy();
                    copy.addProperty("id_code", q.get("CODE").getAsString());
                    copy.addProperty("name_code", q.get("CODE").getAsString());
                    copy.addProperty("DSPLY_NAME", q.get("NAME").getAsString());
                    // the close on the data's day (taken after the close: the last), and the quote's change
                    copy.add("HST_CLOSE", q.get("CF_LAST"));
                    copy.add("NETCHNG_1", q.get("CF_NETCHNG"));
                    data.add(copy);
                });
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", data.isEmpty() ? "failed" : "success");
        out.addProperty("message", data.isEmpty() ? "quote not found: " + code : "ok");
        out.addProperty("dataname", "quote_detail");
        out.addProperty("source", "backend");
        out.addProperty("last_update", quotes.stream().map(q -> q.get("CF_DATE").getAsString() + " " + q.get("CF_TIME").getAsString()).max(String::compareTo).orElse(""));
        out.add("data", data);
        return out;
    }

    private JsonObject searchQuote(String query) {
        String text = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        JsonArray data = new JsonArray();
        for (JsonObject q : quotes) {
            if (text.isEmpty() || q.get("CODE").getAsString().toLowerCase(Locale.ROOT).contains(text) || q.get("NAME").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                JsonObject item = new JsonObject();
                item.add("code", q.get("CODE"));
                item.add("name", q.get("NAME"));
                item.addProperty("categoryid", q.get("CATEGORY_ID").getAsString());
                data.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    Map<String, JsonObject> quotesByCode() {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        quotes.forEach(q -> map.put(q.get("CODE").getAsString(), q));
        return map;
    }

    private JsonObject columnistList(int page) {
        int limit = PAGE_SIZE;
        int from = Math.max(0, (page - 1) * limit);
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(columnists.size(), from + limit); i++) items.add(columnist(columnists.get(i)));
        JsonObject out = new JsonObject();
        out.add("kolumnis", items);
        out.add("metadata", metadata(columnists.size(), limit, page));
        return out;
    }

    private JsonObject columnistDetail(String username, int page) {
        JsonObject c = columnists.stream().filter(x -> x.get("username").getAsString().equals(username)).findFirst().orElse(null);
        if (c == null) return null;
        JsonObject detail = columnist(c);
        List<JsonObject> own = articles.stream().filter(a -> username.equals(str(a, "columnist"))).collect(Collectors.toList());
        JsonObject listing = page(own, null, page, PAGE_SIZE);
        listing.add("kolumnis", new JsonArray());
        detail.add("article", listing);
        JsonObject out = new JsonObject();
        out.add("kolumnis", detail);
        return out;
    }

    private JsonObject columnist(JsonObject c) {
        JsonObject out = c.deepCopy();
        String username = c.get("username").getAsString();
        out.addProperty("image", "{base}/cdn.news.example/img/kolumnis-" + username + ".png");
        out.addProperty("article_count", articles.stream().filter(a -> username.equals(str(a, "columnist"))).count());
        return out;
    }

    private JsonObject topicList() {
        JsonArray items = new JsonArray();
        for (JsonObject t : topics) items.add(topicItem(t));
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.add("metadata", metadata(topics.size(), topics.size(), 1));
        return out;
    }

    private JsonObject topicItem(JsonObject t) {
        JsonObject item = new JsonObject();
        item.addProperty("id", t.get("id").getAsInt());
        item.addProperty("title", t.get("title").getAsString());
        item.addProperty("summary", t.get("summary").getAsString());
        item.addProperty("url", "{base}/www.newsportal.example/topik/" + t.get("id").getAsInt() + "/" + slug(t.get("title").getAsString()));
        item.addProperty("parentkanal", t.get("parent").getAsInt());
        item.addProperty("namaparent", t.get("parentName").getAsString());
        item.add("images", images("topik-" + t.get("id").getAsInt(), t.get("title").getAsString()));
        item.add("date", date(t.get("date").getAsString()));
        return item;
    }

    /** filter_type=tag looks the id up as a tag name, anything else as a topic id (of that kind). */
    private JsonObject topicDetail(Backend.Req req) {
        String filter = req.q("filter_type");
        String id = req.q("id");
        if (id == null) return null;
        JsonObject out = new JsonObject();
        List<JsonObject> found;
        if ("tag".equalsIgnoreCase(filter)) {
            found = articles.stream().filter(a -> tags(a).contains(id.toLowerCase(Locale.ROOT))).collect(Collectors.toList());
            out.addProperty("title", id);
            out.addProperty("summary", "");
            out.addProperty("url", "{base}/www.newsportal.example/tag/" + slug(id));
        } else {
            JsonObject t = topics.stream().filter(x -> x.get("id").getAsString().equals(id)).findFirst().orElse(null);
            if (t == null) return null;
            found = articles.stream().filter(a -> a.has("topic") && a.get("topic").getAsString().equals(id)).collect(Collectors.toList());
            // The kind filters (foto, video, infografis) keep that kind only; terbaru keeps all.
            String kind = filter == null ? "" : filter.toLowerCase(Locale.ROOT);
            if (Set.of("foto", "video", "infografis").contains(kind)) {
                found = found.stream().filter(a -> a.get("kind").getAsString().equals(kind)).collect(Collectors.toList());
            }
            JsonObject item = topicItem(t);
            out.addProperty("id", t.get("id").getAsInt());
            out.addProperty("idparent", t.get("parent").getAsInt());
            out.addProperty("namaparent", t.get("parentName").getAsString());
            out.add("title", item.get("title"));
            out.add("summary", item.get("summary"));
            out.add("url", item.get("url"));
            out.add("images", item.get("images"));
        }
        out.add("items", page(found, null, req.qi("page", 1), PAGE_SIZE));
        return out;
    }

    private JsonObject cuapCuan() {
        JsonArray data = new JsonArray();
        for (JsonElement e : misc.getAsJsonArray("ccc_programs")) {
            JsonObject p = e.getAsJsonObject();
            int channel = p.get("channel_id").getAsInt();
            List<JsonObject> found = articles.stream().filter(a -> a.get("channel").getAsInt() == channel).collect(Collectors.toList());
            JsonObject program = page(found, null, 1, PAGE_SIZE);
            program.addProperty("channel_id", String.valueOf(channel));
            program.add("channel_name", p.get("channel_name"));
            data.add(program);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /** The tags most used by the articles, most used first. */
    private JsonObject popularHashtag() {
        Map<String, Long> counts = articles.stream().flatMap(a -> tags(a).stream())
                .collect(Collectors.groupingBy(t -> t, LinkedHashMap::new, Collectors.counting()));
        JsonArray tags = new JsonArray();
        counts.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(8).forEach(e -> {
            JsonObject t = new JsonObject();
            t.addProperty("name", e.getKey());
            tags.add(t);
        });
        JsonObject out = new JsonObject();
        out.add("popular_hashtag", tags);
        return out;
    }

    private JsonObject updater() {
        JsonObject out = misc.getAsJsonObject("updater").deepCopy();
        // Channels marked "kanal": false only name articles: the app lists them from the extra or adds them itself.
        out.add("kanal", Backend.array(channels.stream().filter(c -> !c.has("kanal")).collect(Collectors.toList())));
        return out;
    }

    private JsonObject commentList(String newsUrl, int page) {
        JsonObject article = findArticle(newsUrl);
        if (article == null || !article.has("id")) return null;
        List<JsonObject> all = comments.getOrDefault(path(article), List.of());
        int limit = PAGE_SIZE;
        int from = Math.max(0, (page - 1) * limit);
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) data.add(commentItem(all.get(i)));
        JsonObject info = metadata(all.size(), limit, page);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("info", info);
        return out;
    }

    private JsonObject commentItem(JsonObject c) {
        JsonObject item = new JsonObject();
        item.addProperty("id", c.get("id").getAsString());
        item.add("content", c.get("content"));
        item.add("date", c.get("date"));
        item.addProperty("like", c.has("like") ? c.get("like").getAsInt() : 0);
        JsonObject from = new JsonObject();
        from.add("name", c.get("name"));
        from.addProperty("profileImage", "{base}/cdn.news.example/img/avatar-" + slug(c.get("name").getAsString()) + ".png");
        item.add("from", from);
        JsonArray childs = new JsonArray();
        if (c.has("childs")) for (JsonElement child : c.getAsJsonArray("childs")) childs.add(commentItem(child.getAsJsonObject()));
        item.add("childs", childs);
        return item;
    }

    private synchronized JsonObject postComment(Backend.Req req) {
        JsonObject article = findArticle(req.form.get("url"));
        String text = req.form.get("comment");
        JsonObject out = new JsonObject();
        if (article == null || text == null || text.trim().isEmpty() || req.form.getOrDefault("dc_id", "").isEmpty()) {
            out.addProperty("status", false);
            out.addProperty("message", article == null ? "unknown article" : "comment and user are required");
            return out;
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", "c" + (1000 + nextCommentId++));
        c.addProperty("content", text.trim());
        c.addProperty("date", LocalDateTime.now(ZoneOffset.UTC).format(DATE));
        c.addProperty("name", req.form.getOrDefault("dc_name", ""));
        c.addProperty("like", 0);
        List<JsonObject> list = comments.computeIfAbsent(path(article), k -> new ArrayList<>());
        String parent = req.form.getOrDefault("parent", "");
        JsonObject parentComment = list.stream().filter(x -> x.get("id").getAsString().equals(parent)).findFirst().orElse(null);
        if (parentComment != null) {
            if (!parentComment.has("childs")) parentComment.add("childs", new JsonArray());
            parentComment.getAsJsonArray("childs").add(c);
        } else {
            list.add(0, c);
        }
        out.addProperty("status", true);
        out.addProperty("message", "Komentar terkirim");
        out.add("id", c.get("id"));
        return out;
    }

    private synchronized JsonObject likeComment(Backend.Req req) {
        String id = req.form.getOrDefault("comment_id", "");
        JsonObject out = new JsonObject();
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) {
                JsonObject hit = c.get("id").getAsString().equals(id) ? c : null;
                if (hit == null && c.has("childs")) {
                    for (JsonElement child : c.getAsJsonArray("childs")) {
                        if (child.getAsJsonObject().get("id").getAsString().equals(id)) hit = child.getAsJsonObject();
                    }
                }
                if (hit != null) {
                    hit.addProperty("like", (hit.has("like") ? hit.get("like").getAsInt() : 0) + 1);
                    out.addProperty("status", true);
                    out.addProperty("message", "ok");
                    out.add("like", hit.get("like"));
                    return out;
                }
            }
        }
        out.addProperty("status", false);
        out.addProperty("message", "comment not found: " + id);
        return out;
    }

    /** Recommendations: total articles not in excludedID, newest first. */
    JsonObject recommend(Backend.Req req) {
        JsonObject body = req.body.isEmpty() ? new JsonObject() : JsonParser.parseString(req.body).getAsJsonObject();
        int total = body.has("total") ? body.get("total").getAsInt() : 4;
        List<String> excluded = new ArrayList<>();
        if (body.has("excludedID") && body.get("excludedID").isJsonArray()) {
            body.getAsJsonArray("excludedID").forEach(e -> excluded.add(e.getAsString().replace("newsapp_", "")));
        }
        JsonArray items = new JsonArray();
        articles.stream().filter(a -> !excluded.contains(a.get("id").getAsString())).limit(total).forEach(a -> {
            JsonObject r = new JsonObject();
            r.addProperty("id", a.get("id").getAsString());
            r.addProperty("title", a.get("title").getAsString());
            r.addProperty("resume", a.get("summary").getAsString());
            r.addProperty("imageurl", image(a));
            r.addProperty("articleurl", url(a));
            r.addProperty("mobileurl", url(a));
            r.addProperty("desktopurl", url(a));
            r.addProperty("idparentkanal", parentOf(a));
            r.addProperty("parent", parentOf(a));
            r.addProperty("penulis", str(a, "editor"));
            r.addProperty("publishdate", a.get("date").getAsString());
            r.addProperty("unixtime", epoch(a.get("date").getAsString()) * 1000);
            r.addProperty("tag", String.join(",", tags(a)));
            r.addProperty("type", a.get("kind").getAsString());
            items.add(r);
        });
        JsonObject head = new JsonObject();
        head.addProperty("timestamp", System.currentTimeMillis());
        head.addProperty("type", "recommendation");
        head.addProperty("version", "1");
        JsonObject out = new JsonObject();
        out.add("head", head);
        out.add("body", items);
        return out;
    }

    JsonObject whitelist(Backend.Req req) {
        JsonArray regex = new JsonArray();
        String local = req.base.replace(".", "\\.");
        for (JsonElement e : misc.getAsJsonArray("investment_hosts")) {
            String host = e.getAsString().replace(".", "\\.");
            regex.add("^https?://(www\\.)?" + host + "(/.*)?$");
            regex.add("^" + local + "/" + host + "(/.*)?$");
        }
        JsonObject out = new JsonObject();
        out.add("regex", regex);
        out.addProperty("success", true);
        return out;
    }

    JsonObject reviveAd(Backend.Req req) {
        String zone = req.q("zoneid");
        if (zone == null || zone.isEmpty()) return null;
        JsonObject out = new JsonObject();
        out.addProperty("html", "<a href=\"{base}/adserver.example/click/" + zone + "\"><img src=\"{base}/adserver.example/banner/" + zone + ".png\" alt=\"Ad zone " + zone + "\"/></a>");
        return out;
    }

    // endregion

    // region rendering

    /** An article as a ModelItemFeed. */
    private JsonObject feedItem(JsonObject a) {
        JsonObject item = new JsonObject();
        JsonObject channel = channel(a.get("channel").getAsInt());
        item.addProperty("idnews", a.get("id").getAsInt());
        item.addProperty("title", a.get("title").getAsString());
        item.addProperty("subtitle", str(a, "subtitle"));
        item.addProperty("summary", a.get("summary").getAsString());
        item.addProperty("url", url(a));
        item.addProperty("namakanal", channelName(channel));
        item.addProperty("namasubkanal", channelName(channel));
        item.addProperty("idkanal", a.get("channel").getAsInt());
        item.addProperty("parentkanal", parentOf(a));
        item.addProperty("idparentcnbc", parentOf(a));
        item.addProperty("namaparent", channelName(channel(parentOf(a))));
        item.addProperty("reporter", str(a, "reporter"));
        item.addProperty("penulis", str(a, "editor"));
        item.addProperty("editor", str(a, "editor"));
        item.addProperty("type_content", typeContent(a));
        item.addProperty("typechannel", typeChannel(a));
        item.addProperty("liveupdate", a.get("kind").getAsString().equals("live"));
        item.addProperty("tag", String.join("|", tags(a)));
        item.addProperty("related_quotes", str(a, "quotes"));
        item.add("images", images(a.get("image").getAsString(), a.get("title").getAsString()));
        item.add("fotos", photos(a));
        item.add("date", date(a.get("date").getAsString()));
        String columnist = str(a, "columnist");
        if (!columnist.isEmpty()) {
            columnists.stream().filter(c -> c.get("username").getAsString().equals(columnist)).findFirst().ifPresent(c -> {
                item.add("kolumnis", c.get("name"));
                item.addProperty("kolumnis_image", "{base}/cdn.news.example/img/kolumnis-" + columnist + ".png");
            });
        }
        if (isVideo(a)) {
            item.add("videos", video(a));
            item.addProperty("hlscombine", stream(a));
            item.addProperty("duration", a.get("duration").getAsInt());
        }
        return item;
    }

    /** An article as the ModelContent of news_detail. */
    private JsonObject content(JsonObject a) {
        JsonObject c = new JsonObject();
        JsonObject channel = channel(a.get("channel").getAsInt());
        c.addProperty("identifier", "detail_" + a.get("id").getAsInt());
        c.addProperty("comment", comments.getOrDefault(path(a), List.of()).size());
        c.addProperty("data", a.get("content").getAsString());
        c.addProperty("tag", String.join("|", tags(a)));
        c.addProperty("multiplepage", a.has("pages") ? 1 : 0);
        c.addProperty("resume", a.get("summary").getAsString());
        c.addProperty("typechannel", typeChannel(a));
        c.addProperty("type_content", typeContent(a));
        c.addProperty("livereport", a.get("kind").getAsString().equals("live"));
        c.addProperty("liveupdate", a.get("kind").getAsString().equals("live"));
        c.addProperty("vertical_video", bool(a, "vertical"));
        c.addProperty("url", url(a));
        JsonObject dateset = new JsonObject();
        dateset.addProperty("created", a.get("date").getAsString());
        dateset.addProperty("label", a.get("date").getAsString());
        dateset.addProperty("label_timestamp", String.valueOf(epoch(a.get("date").getAsString())));
        dateset.addProperty("created_timestamp", String.valueOf(epoch(a.get("date").getAsString())));
        c.add("dateset", dateset);
        JsonObject id = new JsonObject();
        id.addProperty("idberita", a.get("id").getAsString());
        id.addProperty("idkanal", a.get("channel").getAsString());
        id.addProperty("namakanal", channelName(channel));
        id.addProperty("idsubkanal", a.get("channel").getAsString());
        id.addProperty("namasubkanal", channelName(channel));
        id.addProperty("idparent", String.valueOf(parentOf(a)));
        id.addProperty("idparentmaster", String.valueOf(parentOf(a)));
        id.addProperty("namaparent", channelName(channel(parentOf(a))));
        c.add("id", id);
        JsonObject titles = new JsonObject();
        titles.addProperty("title", a.get("title").getAsString());
        titles.addProperty("subtitle", str(a, "subtitle"));
        c.add("titles", titles);
        if (isVideo(a)) c.add("video", video(a));
        if (a.get("kind").getAsString().equals("audio")) {
            JsonObject audio = new JsonObject();
            audio.addProperty("duration", a.get("duration").getAsInt());
            audio.addProperty("audio_embed", "{base}/cdn.news.example/media/audio-" + a.get("id").getAsInt() + ".m3u8");
            audio.addProperty("program_id", 7);
            // a minute long, so that the skip buttons have room
            audio.addProperty("hlscombine", "{base}/cdn.news.example/media/" + a.get("id").getAsInt() + "/audio.m3u8");
            audio.addProperty("title", a.get("title").getAsString());
            c.add("audio", audio);
        }
        JsonObject authors = new JsonObject();
        authors.addProperty("editor", str(a, "editor"));
        authors.addProperty("penulis", str(a, "editor"));
        authors.addProperty("reporter", str(a, "reporter"));
        authors.addProperty("fotografer", a.get("kind").getAsString().equals("foto") ? str(a, "reporter") : "");
        authors.addProperty("narasumber", "");
        authors.addProperty("host", "");
        String username = str(a, "columnist");
        columnists.stream().filter(x -> x.get("username").getAsString().equals(username)).findFirst().ifPresent(x -> {
            authors.add("kolumnis", columnist(x));
            authors.add("kolumnis_lain", Backend.array(columnists.stream().filter(o -> o != x).map(this::columnist).collect(Collectors.toList())));
        });
        c.add("authors", authors);
        if (a.has("topic")) {
            topics.stream().filter(t -> t.get("id").getAsString().equals(a.get("topic").getAsString())).findFirst().ifPresent(t -> {
                JsonObject fokus = new JsonObject();
                fokus.addProperty("id", t.get("id").getAsString());
                fokus.addProperty("title", t.get("title").getAsString());
                fokus.addProperty("kategori", "topik");
                fokus.addProperty("namaparent", t.get("parentName").getAsString());
                fokus.add("images", images("topik-" + t.get("id").getAsInt(), t.get("title").getAsString()));
                c.add("fokus", fokus);
                c.add("topik", topicItem(t));
            });
        }
        JsonArray imageList = new JsonArray();
        JsonObject cover = images(a.get("image").getAsString(), a.get("title").getAsString());
        if (a.has("video_story")) cover.add("video_story", a.get("video_story"));
        imageList.add(cover);
        if (a.has("pages")) {
            // a multipage article: page n (from 2) is images[n-1], with its title and text
            int n = 1;
            for (JsonElement e : a.getAsJsonArray("pages")) {
                JsonObject page = e.getAsJsonObject();
                JsonObject img = images(a.get("image").getAsString() + "-" + ++n, page.get("title").getAsString());
                img.add("description", page.get("content"));
                imageList.add(img);
            }
        }
        if (a.has("events")) {
            // a live report's key events, shown as its highlights and moments
            for (JsonElement e : a.getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject().deepCopy();
                event.addProperty("keyevent", true);
                imageList.add(event);
            }
        }
        c.add("images", imageList);
        c.add("fotos", photos(a));
        List<String> tags = tags(a);
        c.add("relatedstory", Backend.array(articles.stream().filter(o -> o != a && tags(o).stream().anyMatch(tags::contains))
                .limit(3).map(this::feedItem).collect(Collectors.toList())));
        c.add("otherstory", Backend.array(articles.stream().filter(o -> o != a && parentOf(o) == parentOf(a))
                .limit(3).map(this::feedItem).collect(Collectors.toList())));
        c.add("you_may_listen", Backend.array(articles.stream().filter(o -> o != a && o.get("kind").getAsString().equals("audio"))
                .limit(3).map(this::feedItem).collect(Collectors.toList())));
        c.addProperty("related_quotes", str(a, "quotes"));
        c.add("market_info", new JsonArray());
        c.add("columnist", new JsonArray());
        return c;
    }

    private JsonObject video(JsonObject a) {
        JsonObject v = new JsonObject();
        v.addProperty("duration", a.get("duration").getAsInt());
        v.addProperty("video_embed", "{base}/www.newsportal.example/embed/video/" + a.get("id").getAsInt());
        v.addProperty("program_id", String.valueOf(a.get("channel").getAsInt()));
        v.addProperty("video_type", bool(a, "vertical") ? "vertical" : "video");
        v.addProperty("hlscombine", stream(a));
        return v;
    }

    private JsonArray photos(JsonObject a) {
        JsonArray photos = new JsonArray();
        if (a.get("kind").getAsString().equals("foto")) {
            for (int i = 1; i <= 3; i++) {
                JsonObject p = images(a.get("image").getAsString() + "-" + i, a.get("title").getAsString() + " (" + i + ")");
                p.addProperty("id", i);
                p.add("description", a.getAsJsonArray("photos").get(i - 1));
                photos.add(p);
            }
        }
        return photos;
    }

    private static JsonObject images(String name, String caption) {
        JsonObject img = new JsonObject();
        img.addProperty("cover", "{base}/cdn.news.example/img/" + name + ".png");
        img.addProperty("story", "{base}/cdn.news.example/img/" + name + "-story.png");
        img.addProperty("caption", caption);
        img.addProperty("title", caption);
        return img;
    }

    private static JsonObject date(String date) {
        JsonObject d = new JsonObject();
        d.addProperty("publish", date);
        d.addProperty("created", date);
        d.addProperty("publish_timestamp", String.valueOf(epoch(date)));
        d.addProperty("created_timestamp", String.valueOf(epoch(date)));
        return d;
    }

    private String url(JsonObject a) {
        return "{base}/www.newsportal.example" + path(a);
    }

    /** /channel-slug/yyyyMMddHHmmss-typechannel-id/title-slug */
    private String path(JsonObject a) {
        String stamp = a.get("date").getAsString().replaceAll("[^0-9]", "");
        return "/" + slug(channelName(channel(parentOf(a)))) + "/" + stamp + "-" + typeChannel(a) + "-" + a.get("id").getAsInt() + "/" + slug(a.get("title").getAsString());
    }

    private static String image(JsonObject a) {
        return "{base}/cdn.news.example/img/" + a.get("image").getAsString() + ".png";
    }

    private static String stream(JsonObject a) {
        return "{base}/cdn.news.example/media/" + a.get("id").getAsInt() + "/stream.m3u8";
    }

    private static boolean isVideo(JsonObject a) {
        return a.get("kind").getAsString().equals("video");
    }

    private static int typeContent(JsonObject a) {
        switch (a.get("kind").getAsString()) {
            case "foto": return 2;
            case "video": return 3;
            case "audio": return 4;
            default: return 1;
        }
    }

    private static int typeChannel(JsonObject a) {
        switch (a.get("kind").getAsString()) {
            case "foto": return 2;
            case "video": return 3;
            case "infografis": return 4;
            case "opini": return 6;
            default: return 1;
        }
    }

    private JsonObject channel(int id) {
        return channels.stream().filter(c -> c.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private int parentOf(JsonObject a) {
        JsonObject c = channel(a.get("channel").getAsInt());
        return c == null || c.get("parent").getAsInt() == 0 ? a.get("channel").getAsInt() : c.get("parent").getAsInt();
    }

    private static String channelName(JsonObject c) {
        return c == null ? "" : c.get("name").getAsString();
    }

    private JsonObject byId(int id) {
        return articles.stream().filter(a -> a.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private boolean matches(JsonObject a, String text) {
        if (text == null || text.trim().isEmpty()) return false;
        String haystack = (a.get("title").getAsString() + " " + a.get("summary").getAsString() + " " + String.join(" ", tags(a))
                + " " + a.get("quotes").getAsString().replace('|', ' ')).toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!haystack.contains(word)) return false;
        }
        return true;
    }

    private static List<String> tags(JsonObject a) {
        List<String> tags = new ArrayList<>();
        if (a.has("tags")) a.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString().toLowerCase(Locale.ROOT)));
        return tags;
    }

    private static List<String> lists(JsonObject a) {
        List<String> lists = new ArrayList<>();
        if (a.has("lists")) a.getAsJsonArray("lists").forEach(t -> lists.add(norm(t.getAsString())));
        return lists;
    }

    private static String norm(String name) {
        return name.toLowerCase(Locale.ROOT).replace("-", "").replace("_", "");
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !(o.get(key) instanceof JsonNull) ? o.get(key).getAsString() : "";
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    static String slug(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    private static String stripTags(String html) {
        return html.replaceAll("<[^>]+>", "").trim();
    }

    static long epoch(String date) {
        return LocalDateTime.parse(date, DATE).toEpochSecond(ZoneOffset.ofHours(7));
    }

    // endregion
}
