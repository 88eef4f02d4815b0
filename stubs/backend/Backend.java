// A stand-in for the app's REST backend (ApiConstants.URL), which can't be had here: a small HTTP server on loopback that keeps users, tokens, outlets, sessions, scenes with uploaded files, notifications, orders and devices, seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public final class Backend {
    private static final Gson GSON = new Gson();
    private static final long DAY = 86_400_000L;
    private static HttpServer server;
    private static JsonObject db;
    private static JsonObject english;
    private static Path seedDir, files;

    /** Starts the server on 127.0.0.1:port (0 = any free port) from seedFile (null = stubs/backend/seed.json); returns the base URL. */
    public static synchronized String start(int port, String seedFile) throws IOException {
        stop();
        Path seed = Paths.get(seedFile == null ? "stubs/backend/seed.json" : seedFile).toAbsolutePath();
        seedDir = seed.getParent();
        db = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        files = Files.createTempDirectory("ctw-backend");
        db.add("tokens", new JsonObject());
        for (String k : new String[]{"sessions", "orders", "devices", "pushes", "mails"}) db.add(k, new JsonArray());
        english = null;
        try {
            english = JsonParser.parseString(Files.readString(seedDir.resolve(s(db, "localizationFile")))).getAsJsonObject().getAsJsonObject("en");
        } catch (Exception e) { /* no bundled texts: only the seed's own texts are served */ }
        if (english == null) english = new JsonObject();
        for (JsonObject h : objs(a(db, "history"))) {
            int k = periodIndex(System.currentTimeMillis()) - n(h, "periodsAgo");
            long end = (periodStart(k) + periodStart(k + 1)) / 2;
            JsonObject ses = obj("sessionUid", UUID.randomUUID().toString(), "outletCode", s(h, "outletCode"), "userId", n(h, "userId"),
                    "sessionStartTime", end - 600_000, "sessionEndTime", end, "scenes", new JsonArray(), "finished", true, "found", h.get("found"));
            score(ses);
            a(db, "sessions").add(ses);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The live state (seed plus sessions, orders, devices, pushes, mails, tokens); synchronize on Backend.class to change it. */
    public static synchronized JsonObject db() {
        return db;
    }

    /** Push payloads recorded for a registered device (regId null = all), each the "data" string an FCM message would carry. */
    public static synchronized List<String> pushes(String regId) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : objs(a(db, "pushes")))
            if (regId == null || regId.equals(s(p, "regId"))) out.add(s(p, "data"));
        return out;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null));
    }

    // ---- HTTP plumbing

    private static final class Fail extends RuntimeException {
        final int http, code;

        Fail(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Fail fail(int code, String message) {
        return new Fail(200, code, message);
    }

    private static void handle(HttpExchange x) {
        try {
            String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> f = form(x.getRequestURI().getRawQuery());
            Map<String, byte[]> parts = new LinkedHashMap<>();
            byte[] body = x.getRequestBody().readAllBytes();
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) multipart(body, ct, f, parts);
            else f.putAll(form(new String(body, StandardCharsets.UTF_8)));
            String host = "http://" + x.getRequestHeaders().getFirst("Host") + "/";
            Reply r;
            try {
                synchronized (Backend.class) {
                    Object o = route(path, f, parts, host);
                    r = o instanceof Reply ? (Reply) o : json(200, (JsonObject) o);
                }
            } catch (Fail e) {
                r = json(e.http, obj("success", false, "code", e.code, "message", e.getMessage()));
            }
            x.getResponseHeaders().set("Content-Type", r.type);
            x.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
            x.getResponseBody().write(r.body);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                x.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
            }
        } finally {
            x.close();
        }
    }

    private static Reply json(int status, JsonObject o) {
        return new Reply(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(int status, String body) {
        return new Reply(status, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart/form-data body at the boundary: text parts go to f, parts with a filename to files. */
    private static void multipart(byte[] b, String ct, Map<String, String> f, Map<String, byte[]> fileParts) {
        byte[] d = ("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int p = indexOf(b, d, 0);
        while (p >= 0 && p + d.length + 1 < b.length && b[p + d.length] != '-') {
            int hs = p + d.length + 2, he = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), hs);
            int next = he < 0 ? -1 : indexOf(b, d, he + 4);
            if (next < 0) break;
            String h = new String(b, hs, he - hs, StandardCharsets.ISO_8859_1);
            byte[] v = Arrays.copyOfRange(b, he + 4, next - 2);
            String name = h.replaceAll("(?s).*?(?<![A-Za-z])name=\"([^\"]*)\".*", "$1");
            if (h.contains("filename=")) fileParts.put(name, v);
            else f.put(name, new String(v, StandardCharsets.UTF_8));
            p = next;
        }
    }

    private static int indexOf(byte[] b, byte[] d, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - d.length; i++) {
            for (int j = 0; j < d.length; j++) if (b[i + j] != d[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- JSON helpers

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int n(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean b(JsonObject o, String k, boolean dflt) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.getAsBoolean();
    }

    private static JsonArray a(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static List<JsonObject> objs(JsonArray arr) {
        return StreamSupport.stream(arr.spliterator(), false).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static Set<String> strings(JsonArray arr) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement e : arr) out.add(e.getAsString());
        return out;
    }

    private static JsonObject ok(String message) {
        return obj("success", true, "code", 0, "message", message);
    }

    // ---- lookups

    private static JsonObject userByEmail(String email) {
        for (JsonObject u : objs(a(db, "users"))) if (s(u, "email").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private static JsonObject user(int id) {
        for (JsonObject u : objs(a(db, "users"))) if (n(u, "userId") == id) return u;
        return null;
    }

    private static JsonObject auth(Map<String, String> f) {
        JsonElement id = db.getAsJsonObject("tokens").get(f.getOrDefault("authToken", ""));
        if (id == null) throw new Fail(401, 401, "Session expired, please log in again");
        return user(id.getAsInt());
    }

    private static List<JsonObject> outletsOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> ids = strings(a(u, "outlets"));
        for (JsonObject o : objs(a(db, "outlets"))) if (ids.contains(s(o, "outletId"))) out.add(o);
        return out;
    }

    private static JsonObject outlet(JsonObject u, String key, String value) {
        for (JsonObject o : outletsOf(u)) if (s(o, key).equals(value)) return o;
        throw fail(1817, "Outlet not found");
    }

    private static JsonObject session(String uid) {
        for (JsonObject ses : objs(a(db, "sessions"))) if (s(ses, "sessionUid").equals(uid)) return ses;
        return null;
    }

    private static JsonObject product(String sku) {
        for (JsonObject p : objs(a(db, "products"))) if (s(p, "sku").equals(sku)) return p;
        return null;
    }

    private static JsonObject texts(String lang) {
        JsonObject t = english.deepCopy();
        JsonObject own = db.getAsJsonObject("localization").getAsJsonObject(lang);
        if (own != null) own.entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        return t;
    }

    private static String text(JsonObject u, String key, String fallback) {
        JsonElement e = texts(s(u, "languageCode")).get(key);
        return e == null ? fallback : e.getAsString();
    }

    private static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    private static void mail(String to, String subject, String body) {
        a(db, "mails").add(obj("to", to, "subject", subject, "body", body, "sentOn", System.currentTimeMillis()));
    }

    /** Records a push for each device the user registered (or once with no regId when there is none). */
    private static void push(int userId, int action, String m, JsonObject r) {
        String payload = obj("m", m, "a", action, "r", r).toString();
        boolean any = false;
        for (JsonObject dev : objs(a(db, "devices")))
            if (n(dev, "userId") == userId) {
                a(db, "pushes").add(obj("regId", s(dev, "regId"), "userId", userId, "data", payload));
                any = true;
            }
        if (!any) a(db, "pushes").add(obj("regId", null, "userId", userId, "data", payload));
    }

    private static JsonObject notify(JsonObject u, String title, String shortText, String fullText, String image) {
        int id = 0;
        for (JsonObject nt : objs(a(db, "notifications"))) id = Math.max(id, n(nt, "pushNotificationHistoryId"));
        long now = System.currentTimeMillis() / 1000;
        JsonObject nt = obj("pushNotificationHistoryId", id + 1, "userId", n(u, "userId"), "notificationTitle", title, "shortText", shortText,
                "fullText", fullText, "notificationImageUrl", image, "isRead", false, "sentOn", now);
        a(db, "notifications").add(nt);
        push(n(u, "userId"), 12, fullText, obj("uId", n(u, "userId"), "id", id + 1, "st", shortText, "title", title, "t", now, "img", image));
        return nt;
    }

    // ---- periods and scores

    private static long periodStart(int k) {
        JsonObject p = db.getAsJsonObject("period");
        return LocalDate.parse(s(p, "start")).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + (long) k * n(p, "days") * DAY;
    }

    private static int periodIndex(long t) {
        return (int) Math.floorDiv(t - periodStart(0), n(db.getAsJsonObject("period"), "days") * DAY);
    }

    /** Score of a finished session: the share of its outlet's portfolio recognised in its scenes, as percent and as points. */
    private static void score(JsonObject ses) {
        JsonObject o = null;
        for (JsonObject x : objs(a(db, "outlets"))) if (s(x, "outletCode").equals(s(ses, "outletCode"))) o = x;
        Set<String> portfolio = strings(a(o, "portfolio")), found = strings(a(ses, "found"));
        for (JsonObject sc : objs(a(ses, "scenes"))) found.addAll(strings(a(sc, "found")));
        found.retainAll(portfolio);
        double pct = portfolio.isEmpty() ? 0 : Math.round(1000.0 * found.size() / portfolio.size()) / 10.0;
        ses.add("found", GSON.toJsonTree(found));
        ses.addProperty("scorePercent", pct);
        ses.addProperty("score", Math.round(pct * d(o, "totalRewards")) / 100.0);
    }

    private static List<JsonObject> finished(JsonObject o, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ses : objs(a(db, "sessions")))
            if (b(ses, "finished", false) && s(ses, "outletCode").equals(s(o, "outletCode"))
                    && l(ses, "sessionEndTime") >= from && l(ses, "sessionEndTime") < to) out.add(ses);
        out.sort((x, y) -> Long.compare(l(y, "sessionEndTime"), l(x, "sessionEndTime")));
        return out;
    }

    private static double best(JsonObject o, long from, long to) {
        double r = -1;
        for (JsonObject ses : finished(o, from, to)) r = Math.max(r, d(ses, "score"));
        return r;
    }

    private static int status(double points, double total) {
        if (points < 0) return 0;
        double pct = total > 0 ? 100 * points / total : 0;
        return pct <= 40 ? 1 : pct <= 90 ? 2 : 3;
    }

    private static String color(double points, double total) {
        return new String[]{"", "#E53935", "#FFB300", "#43A047"}[status(points, total)]; // "" = no colour: the app keeps its own
    }

    /** Points an outlet earned in all closed periods (best session of each). */
    private static double closedPoints(JsonObject o) {
        Map<Integer, Double> best = new HashMap<>();
        int now = periodIndex(System.currentTimeMillis());
        for (JsonObject ses : finished(o, Long.MIN_VALUE, Long.MAX_VALUE)) {
            int k = periodIndex(l(ses, "sessionEndTime"));
            if (k < now) best.merge(k, d(ses, "score"), Math::max);
        }
        return best.values().stream().mapToDouble(Double::doubleValue).sum();
    }

    private static double discount(double pct) {
        for (JsonObject c : objs(a(db, "discountCriteria")))
            if (pct >= n(c, "minScore") && pct <= n(c, "maxScore") + 0.99) return Double.parseDouble(s(c, "discOrOffer"));
        return 0;
    }

    private static String imageUrl(String host, JsonObject ses, JsonObject sc, int i) {
        JsonArray imgs = a(sc, "images");
        return imgs.size() <= i ? null : host + "files/" + s(ses, "sessionUid") + "/" + s(sc, "sceneUid") + "/" + s(imgs.get(i).getAsJsonObject(), "imageUid") + ".jpg";
    }

    private static JsonObject outletJson(JsonObject o, String host) {
        long now = System.currentTimeMillis();
        int k = periodIndex(now);
        double total = d(o, "totalRewards");
        double cur = best(o, periodStart(k), periodStart(k + 1)), last = best(o, periodStart(k - 1), periodStart(k));
        int ns = Math.max(1, n(db.getAsJsonObject("period"), "subPeriods"));
        long len = (periodStart(k + 1) - periodStart(k)) / ns;
        JsonArray subs = new JsonArray();
        for (int j = 0; j < ns; j++) {
            long from = periodStart(k) + j * len;
            double r = best(o, from, from + len);
            subs.add(obj("reward", Math.max(r, 0), "startDate", fmt(from), "endDate", fmt(from + len - 1000), "isCurrent", now >= from && now < from + len, "scoreColor", color(r, total)));
        }
        List<JsonObject> current = finished(o, periodStart(k), periodStart(k + 1)), all = finished(o, Long.MIN_VALUE, Long.MAX_VALUE);
        JsonObject latest = all.isEmpty() ? null : all.get(0), latestNow = current.isEmpty() ? null : current.get(0);
        Set<String> portfolio = strings(a(o, "portfolio"));
        JsonArray coolers = new JsonArray();
        boolean captured = a(o, "coolers").size() == 0;
        for (JsonObject c : objs(a(o, "coolers"))) {
            Set<String> found = new LinkedHashSet<>();
            String image = null;
            for (JsonObject ses : all)
                for (JsonObject sc : objs(a(ses, "scenes")))
                    if (s(sc, "assetCode").equals(s(c, "coolerCode"))) {
                        if (image == null) image = imageUrl(host, ses, sc, 0);
                        if (ses == latestNow) found.addAll(strings(a(sc, "found")));
                        captured |= ses == latestNow;
                    }
            found.retainAll(portfolio);
            coolers.add(merge(c.deepCopy(), obj("sceneTypeId", 1, "subSceneTypeId", 1, "sceneTypeName", "Cooler", "subSceneTypeName", "Cooler", "coolerImage", image,
                    "earnedRewards", portfolio.isEmpty() ? 0 : Math.round(100 * d(c, "totalReward") * found.size() / portfolio.size()) / 100.0)));
        }
        double lastPct = total > 0 && last > 0 ? 100 * last / total : 0;
        return obj("outletId", n(o, "outletId"), "outletCode", s(o, "outletCode"), "outletName", s(o, "outletName"), "sceneTypeId", s(o, "sceneTypeId"),
                "coolers", coolers, "outletStatusCode", status(cur, total), "totalRewards", total, "earnedRewards", Math.max(cur, 0),
                "scoreColor", color(cur, total), "scoreColorSmiley", null, "isAssetsCaptured", captured,
                "sessionStartDateTime", latest == null ? null : fmt(l(latest, "sessionStartTime")),
                "sessionEndDateTime", latest == null ? null : fmt(l(latest, "sessionEndTime")),
                "isUploaded", latest != null, "lastSessionUid", latest == null ? "" : s(latest, "sessionUid"),
                "periodData", obj("subPeriods", subs,
                        "currentPeriod", obj("startDate", fmt(periodStart(k)), "endDate", fmt(periodStart(k + 1) - 1000), "score", Math.max(cur, 0), "scoreColor", color(cur, total)),
                        "lastPeriod", obj("startDate", fmt(periodStart(k - 1)), "endDate", fmt(periodStart(k) - 1000), "score", Math.max(last, 0),
                                "scoreColor", color(last, total), "discount", last < 0 ? 0 : discount(lastPct))));
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    private static double[] rewards(JsonObject u) {
        double earned = 0, balance = d(u, "balance");
        int k = periodIndex(System.currentTimeMillis());
        for (JsonObject o : outletsOf(u)) {
            earned += Math.max(0, best(o, periodStart(k), periodStart(k + 1)));
            balance += closedPoints(o);
        }
        return new double[]{Math.round(earned * 100) / 100.0, Math.round(balance * 100) / 100.0};
    }

    private static JsonObject profile(JsonObject u, String token, String host) {
        int k = periodIndex(System.currentTimeMillis());
        double[] r = rewards(u);
        JsonObject p = merge(ok(""), db.getAsJsonObject("features").deepCopy());
        return merge(p, obj("authToken", token, "userId", n(u, "userId"), "firstName", s(u, "firstName"), "lastName", s(u, "lastName"),
                "profilePicURL", null, "accountToken", s(u, "rewardToken"), "accountTokenDecrypted", s(u, "email"),
                "rewardToken", s(u, "rewardToken"), "rewardUrl", host + "ClickToWinRewards?userId=" + n(u, "userId"),
                "totalRewardBalance", r[1], "totalEarnedRewards", r[0], "periodStartDate", fmt(periodStart(k)), "periodEndDate", fmt(periodStart(k + 1) - 1000),
                "isStoreOwner", b(u, "isStoreOwner", false), "isNewEmail", b(u, "isNewEmail", false), "languageCode", s(u, "languageCode"),
                "androidVideoUrl", host + "guide/guide.mpd", "language", db.get("languages")));
    }

    // ---- recognition stand-in: facings per product derived from each image's bytes, the scene type and the outlet's portfolio

    private static JsonObject recognise(JsonObject o, JsonObject sc, List<byte[]> images) throws Exception {
        Set<String> portfolio = strings(a(o, "portfolio"));
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : objs(a(db, "products"))) if (portfolio.contains(s(p, "sku")) || !b(p, "own", true)) products.add(p);
        Map<String, JsonObject> skus = new LinkedHashMap<>();
        for (byte[] img : images) {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update((s(sc, "sceneType") + "/" + s(sc, "sceneSubType") + "/").getBytes(StandardCharsets.UTF_8));
            byte[] h = md.digest(img);
            for (int j = 0; j < products.size(); j++) {
                JsonObject p = products.get(j);
                int facings = (h[(j * 7) % 32] & 0xFF) % 4;
                if (facings == 0) continue;
                JsonObject sku = skus.computeIfAbsent(s(p, "sku"), x -> obj("Name", s(p, "productName"), "Count", 0, "thumbnailUrl", null,
                        "Price", n(p, "price"), "Inventory", 0, "Coordinates", new JsonArray(), "brand", s(p, "brand"), "category", s(p, "category"), "own", b(p, "own", true)));
                sku.addProperty("Count", n(sku, "Count") + facings);
                sku.addProperty("Inventory", n(sku, "Count"));
                for (int f = 0; f < facings; f++)
                    a(sku, "Coordinates").add(obj("x", (h[(j * 5 + f * 3 + 1) % 32] & 0xFF) / 255.0, "y", (h[(j * 5 + f * 3 + 2) % 32] & 0xFF) / 255.0));
            }
        }
        Map<String, JsonArray> brands = new LinkedHashMap<>(), categories = new LinkedHashMap<>();
        Map<String, int[]> share = new LinkedHashMap<>();
        JsonArray skuList = new JsonArray(), found = new JsonArray();
        int totalFacing = 0, ownFacing = 0;
        for (Map.Entry<String, JsonObject> e : skus.entrySet()) {
            JsonObject sku = e.getValue();
            boolean own = b(sku, "own", true);
            int c = n(sku, "Count");
            brands.computeIfAbsent(s(sku, "brand"), x -> new JsonArray()).add(sku);
            categories.computeIfAbsent(s(sku, "category"), x -> new JsonArray()).add(sku);
            int[] sh = share.computeIfAbsent(s(sku, "category"), x -> new int[2]);
            sh[0] += c;
            sh[1] += own ? c : 0;
            totalFacing += c;
            ownFacing += own ? c : 0;
            if (portfolio.contains(e.getKey())) found.add(e.getKey());
            skuList.add(sku);
        }
        JsonArray brandType = new JsonArray(), categoryType = new JsonArray();
        brands.forEach((k, v) -> brandType.add(obj("brandName", k, "skus", v)));
        categories.forEach((k, v) -> categoryType.add(obj("categoryName", k, "skus", v)));
        JsonArray soviCategory = new JsonArray();
        share.forEach((k, v) -> soviCategory.add(obj("categoryName", k, "categories", List.of(obj("categoryName", k,
                "categoryPercentage", String.format(Locale.US, "%.1f", 100.0 * v[1] / v[0]), "categoryTotalCount", v[0], "categoryOurCount", v[1])))));
        return obj("found", found, "results", List.of(obj("groupName", "SKU", "skus", skuList), obj("groupName", "Brand", "brandType", brandType),
                        obj("groupName", "Categories", "categoryType", categoryType)),
                "kpis", List.of(obj("kpiName", "SOVI", "totalFacing", totalFacing, "totalOwnFacing", ownFacing,
                        "totalSoviPercentage", String.format(Locale.US, "%.1f", totalFacing == 0 ? 0 : 100.0 * ownFacing / totalFacing), "soviCategory", soviCategory)));
    }

    // ---- the calls

    private static Object route(String path, Map<String, String> f, Map<String, byte[]> parts, String host) throws Exception {
        String call = path.startsWith("ClickToWinApiV2/") ? path.substring(16) : path;
        switch (call) {
            case "login": {
                JsonObject u = userByEmail(f.getOrDefault("email", ""));
                if (u == null) throw fail(1803, "No user with this email");
                if (!b(u, "active", true)) throw fail(1805, "Account is not active");
                if (!u.has("password")) throw fail(1808, "Please sign up first");
                if (!s(u, "password").equals(f.get("password"))) throw fail(1802, "Wrong password");
                String token = UUID.randomUUID().toString();
                db.getAsJsonObject("tokens").addProperty(token, n(u, "userId"));
                if (f.containsKey("AppInfo")) u.add("appInfo", JsonParser.parseString(f.get("AppInfo")));
                return profile(u, token, host);
            }
            case "emailVerification": {
                JsonObject u = userByEmail(f.getOrDefault("email", ""));
                if (u == null) throw fail(1803, "No user with this email");
                if (u.has("password")) throw fail(1806, "Account already exists");
                if (!b(u, "active", true)) throw fail(1805, "Account is not active");
                u.addProperty("verified", true);
                return merge(ok("Email verified"), obj("verified", true));
            }
            case "signUp": {
                JsonObject u = userByEmail(f.getOrDefault("email", ""));
                if (u == null) throw fail(1803, "No user with this email");
                if (u.has("password")) throw fail(1806, "Account already exists");
                if (!b(u, "verified", false)) throw fail(1805, "Email is not verified");
                if (!"true".equals(f.get("termsAndConditions"))) throw fail(1401, "Terms and conditions must be accepted");
                merge(u, obj("firstName", f.get("firstName"), "lastName", f.get("lastName"), "password", f.get("password"), "termsAcceptedOn", System.currentTimeMillis()));
                return merge(ok("Signed up"), obj("verified", true));
            }
            case "forgotPassword": {
                JsonObject u = userByEmail(f.getOrDefault("email", ""));
                if (u == null) throw fail(1803, "No user with this email");
                if (!u.has("password")) throw fail(1808, "Please sign up first");
                String reset = UUID.randomUUID().toString();
                u.addProperty("resetToken", reset);
                mail(s(u, "email"), "Password reset", "Reset your password: " + host + "reset?token=" + reset);
                return ok("Password reset instructions were sent to " + s(u, "email"));
            }
            case "tncdocumentv2":
                return obj("status", true, "success", true, "message", "", "fileUrl", host + "docs/terms.pdf?lang=" + f.getOrDefault("languageCode", "en"),
                        "ModifiedOn", l(db.getAsJsonObject("terms"), "modifiedOn"));
            case "getLocalization": {
                // No languageCode: every language, so the app can switch language (Language.reload) from the stored file.
                String lang = f.getOrDefault("languageCode", "");
                JsonObject data = new JsonObject();
                for (String l : db.getAsJsonObject("localization").keySet()) if (lang.isEmpty() || l.equals(lang)) data.add(l, texts(l));
                if (data.size() == 0) throw fail(1404, "Language not available");
                return merge(ok(""), obj("data", data.toString()));
            }
            case "IrHandler/versionCheck": {
                JsonObject v = db.getAsJsonObject("version");
                String app = f.getOrDefault("applicationVersion", "0");
                int r = compare(app, s(v, "minimum")) < 0 ? 2 : compare(app, s(v, "latest")) < 0 ? 1 : 0;
                return merge(ok(""), obj("apiVersionResponse", r, "downloadLink", r == 0 ? "" : host + s(v, "downloadLink"),
                        "text", r == 2 ? s(v, "forcedText") : r == 1 ? s(v, "optionalText") : ""));
            }
            case "docs/terms.pdf":
                return new Reply(200, "application/pdf", Files.readAllBytes(seedDir.resolve(s(db.getAsJsonObject("terms"), "file"))));
            case "guide/guide.mpd":
                return new Reply(200, "application/dash+xml", ("<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" "
                        + "profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\" minBufferTime=\"PT1S\" mediaPresentationDuration=\"PT0S\"><Period/></MPD>").getBytes(StandardCharsets.UTF_8));
            case "stub/pushes":
                return obj("pushes", pushes(f.get("regId")));
            case "stub/state":
                return db;
            case "stub/notify": {
                JsonObject u = userByEmail(f.getOrDefault("email", ""));
                if (u == null) throw fail(1803, "No user with this email");
                String image = "";
                if (parts.containsKey("image")) { // an image part is kept with the uploaded files and served from there
                    String name = "notification-" + UUID.randomUUID() + ".png";
                    Files.write(files.resolve(name), parts.get("image"));
                    image = host + "files/" + name;
                }
                return merge(ok(""), obj("data", notify(u, f.getOrDefault("title", ""), f.getOrDefault("shortText", ""), f.getOrDefault("fullText", ""), image)));
            }
            case "ClickToWinReport":
                return report(f, host);
            case "ClickToWinRewards": {
                JsonObject u = user(Integer.parseInt(f.getOrDefault("userId", "0")));
                if (u == null || f.getOrDefault("token", "").isEmpty()) return html(401, "<h1>Not authorised</h1>");
                double[] r = rewards(u);
                String sym = s(db.getAsJsonObject("features"), "currencySymbol");
                return html(200, "<h1>" + esc(s(u, "firstName") + " " + s(u, "lastName")) + "</h1><p>Balance: " + sym + r[1] + "</p><p>Earned this period: " + sym + r[0] + "</p>");
            }
            default:
        }
        if (call.startsWith("files/")) {
            Path p = files.resolve(call.substring(6)).normalize();
            if (!p.startsWith(files) || !Files.isRegularFile(p)) throw new Fail(404, 1404, "Not found");
            return new Reply(200, "image/jpeg", Files.readAllBytes(p));
        }
        JsonObject u = auth(f);
        switch (call) {
            case "userProfile":
                return profile(u, f.get("authToken"), host);
            case "profileUpdate": {
                String old = f.getOrDefault("oldpassword", ""), neu = f.getOrDefault("newpassword", "");
                if (!old.isEmpty() || !neu.isEmpty()) {
                    if (!old.equals(s(u, "password"))) throw fail(1802, "Old password does not match");
                    if (!neu.isEmpty()) u.addProperty("password", neu);
                }
                if (!f.getOrDefault("firstName", "").isEmpty()) u.addProperty("firstName", f.get("firstName"));
                if (!f.getOrDefault("lastName", "").isEmpty()) u.addProperty("lastName", f.get("lastName"));
                if ("true".equals(f.get("isNewEmail"))) u.addProperty("isNewEmail", false);
                return ok(text(u, "profileUpdated", "Profile updated"));
            }
            case "userEmailUpdate": {
                String neu = f.getOrDefault("newEmailAddress", "").trim();
                if (!neu.equalsIgnoreCase(f.getOrDefault("confirmEmailAddress", "").trim())) throw fail(1812, "Emails do not match");
                if (!s(u, "password").equals(f.get("password"))) throw fail(1802, "Wrong password");
                if (neu.equalsIgnoreCase(s(u, "email"))) throw fail(1818, "The new email is the current one");
                if (userByEmail(neu) != null) throw fail(1813, "Email already registered");
                mail(neu, "Email changed", "Your ClickToWin account now uses " + neu);
                merge(u, obj("email", neu, "isNewEmail", true));
                return ok("Email updated");
            }
            case "changeUserLanguage": {
                String lang = f.getOrDefault("languageCode", "");
                if (!db.getAsJsonObject("localization").has(lang)) throw fail(1404, "Language not available");
                u.addProperty("languageCode", lang);
                return ok(text(u, "changeLanguageSuccess", "Language changed"));
            }
            case "userOnBoard": {
                JsonObject o = outlet(u, "outletId", f.getOrDefault("locationId", ""));
                if (!b(u, "isStoreOwner", false)) throw fail(1401, "Only store owners can add employees");
                String email = f.getOrDefault("employeeEmail", "").trim();
                JsonObject e = userByEmail(email);
                if (e != null && strings(a(e, "outlets")).contains(s(o, "outletId"))) throw fail(1806, "Already added to this outlet");
                if (e != null && b(e, "isStoreOwner", false)) throw fail(1813, "Email already registered");
                if (e != null) throw fail(1811, "An employee can not be added to more than one outlet");
                int id = 0;
                for (JsonObject x : objs(a(db, "users"))) id = Math.max(id, n(x, "userId"));
                a(db, "users").add(obj("userId", id + 1, "email", email, "isStoreOwner", false, "languageCode", s(u, "languageCode"),
                        "outlets", List.of(n(o, "outletId")), "balance", 0, "rewardToken", "RT-" + UUID.randomUUID(), "invitedBy", n(u, "userId")));
                mail(email, "Invitation", "You were added to " + s(o, "outletName") + ". Sign up in ClickToWin with this email.");
                return ok("Employee added to " + s(o, "outletName"));
            }
            case "getUserOutletV2": {
                JsonArray outlets = new JsonArray();
                long lastEnd = 0;
                for (JsonObject o : outletsOf(u)) {
                    outlets.add(outletJson(o, host));
                    for (JsonObject ses : finished(o, Long.MIN_VALUE, Long.MAX_VALUE)) lastEnd = Math.max(lastEnd, l(ses, "sessionEndTime"));
                }
                double[] r = rewards(u);
                return merge(ok(""), obj("outlets", outlets, "balance", r[1], "earnedReward", r[0], "totalEarnedScore", r[0],
                        "lastSurveyEndOn", lastEnd == 0 ? null : fmt(lastEnd), "defaultOffer", s(db, "defaultOffer"), "discountOfferCriteria", db.get("discountCriteria")));
            }
            case "getSceneTypes":
                return merge(ok(""), obj("sceneType", db.get("sceneTypes")));
            case "getSessionResult": {
                JsonArray outlets = new JsonArray();
                for (JsonObject o : outletsOf(u)) {
                    JsonArray sessions = new JsonArray();
                    for (JsonObject ses : finished(o, Long.MIN_VALUE, Long.MAX_VALUE))
                        sessions.add(obj("sessionUid", s(ses, "sessionUid"), "sessionEndDateTime", fmt(l(ses, "sessionEndTime")),
                                "score", d(ses, "score"), "colorCode", color(d(ses, "score"), d(o, "totalRewards"))));
                    outlets.add(obj("outletId", n(o, "outletId"), "outletCode", s(o, "outletCode"), "outletName", s(o, "outletName"), "sessions", sessions));
                }
                return merge(ok(""), obj("outlets", outlets));
            }
            case "checkMetricResult": {
                JsonObject ses = session(f.getOrDefault("sessionUid", ""));
                if (ses == null || !b(ses, "finished", false)) throw fail(1404, text(u, "scoreNotReady", "Score is not ready yet"));
                return ok(text(u, "scoreReady", "Score is ready"));
            }
            case "getTargetPortfolioResult": {
                JsonObject o = outlet(u, "outletId", f.getOrDefault("locationId", ""));
                List<JsonObject> done = finished(o, Long.MIN_VALUE, Long.MAX_VALUE);
                Set<String> found = done.isEmpty() ? Set.of() : strings(a(done.get(0), "found"));
                JsonArray list = new JsonArray();
                for (String sku : strings(a(o, "portfolio"))) {
                    JsonObject p = product(sku);
                    list.add(obj("productName", s(p, "productName"), "productId", s(p, "productId"), "sku", sku,
                            "specialProductCategory", s(p, "specialProductCategory"), "productImage", null, "isMissing", !found.contains(sku)));
                }
                return merge(ok(""), obj("targetPortfolio", list));
            }
            case "getPlaceOrder": {
                JsonObject o = outlet(u, "outletCode", f.getOrDefault("outletCode", ""));
                Set<String> portfolio = strings(a(o, "portfolio"));
                JsonArray items = JsonParser.parseString(f.getOrDefault("products", "[]")).getAsJsonArray();
                int quantity = 0, minimum = n(db.getAsJsonObject("features"), "minimumOrderQuantity");
                for (JsonObject it : objs(items)) {
                    if (!portfolio.contains(s(it, "SKU"))) throw fail(1404, "Item not available: " + s(it, "SKU"));
                    quantity += Integer.parseInt(s(it, "Count").trim());
                }
                if (quantity < minimum) throw fail(1405, "The minimum order quantity is " + minimum + " (" + quantity + " ordered).");
                a(db, "orders").add(obj("orderId", a(db, "orders").size() + 1, "outletCode", s(o, "outletCode"), "userId", n(u, "userId"),
                        "products", items, "placedOn", System.currentTimeMillis()));
                return ok(text(u, "orderPlacedSuccess", "Order placed"));
            }
            case "getIrResult": {
                JsonObject ses = session(f.getOrDefault("sessionUid", ""));
                for (JsonObject sc : ses == null ? List.<JsonObject>of() : objs(a(ses, "scenes")))
                    if (s(sc, "sceneUid").equals(f.get("sceneUid"))) {
                        String[] names = sceneNames(n(sc, "sceneType"), n(sc, "sceneSubType"));
                        return merge(ok(""), obj("sessionUid", s(ses, "sessionUid"), "sceneUid", s(sc, "sceneUid"), "parentSceneUid", null,
                                "sceneTypeCode", n(sc, "sceneType"), "sceneTypeName", names[0], "sceneSubTypeCode", n(sc, "sceneSubType"), "sceneSubTypeName", names[1],
                                "sceneCaptureTime", l(sc, "sceneCaptureTime"), "sceneVerifiedTime", l(sc, "verifiedOn"), "imageUrl", imageUrl(host, ses, sc, 0),
                                "irOutputImage", imageUrl(host, ses, sc, 0), "reportURL", null, "results", sc.get("results"), "kpis", sc.get("kpis")));
                    }
                throw fail(1404, "Scene not found");
            }
            case "notification/list": {
                JsonArray list = new JsonArray();
                for (JsonObject nt : objs(a(db, "notifications"))) if (n(nt, "userId") == n(u, "userId")) list.add(nt);
                List<JsonElement> sorted = new ArrayList<>();
                list.forEach(sorted::add);
                sorted.sort((x, y) -> l(y.getAsJsonObject(), "sentOn") != l(x.getAsJsonObject(), "sentOn") ? Long.compare(l(y.getAsJsonObject(), "sentOn"), l(x.getAsJsonObject(), "sentOn"))
                        : Integer.compare(n(y.getAsJsonObject(), "pushNotificationHistoryId"), n(x.getAsJsonObject(), "pushNotificationHistoryId")));
                return merge(ok(""), obj("data", sorted));
            }
            case "notification/readUpdate": {
                for (JsonObject nt : objs(a(db, "notifications")))
                    if (n(nt, "userId") == n(u, "userId") && s(nt, "pushNotificationHistoryId").equals(f.get("pushNotificationHistoryId"))) {
                        nt.addProperty("isRead", true);
                        return ok("");
                    }
                throw fail(1404, "Notification not found");
            }
            case "deleteNotification": {
                Set<String> ids = Arrays.stream(f.getOrDefault("notificationIds", "").split(",")).map(String::trim).collect(Collectors.toSet());
                JsonArray keep = new JsonArray();
                int removed = 0;
                for (JsonObject nt : objs(a(db, "notifications")))
                    if (n(nt, "userId") == n(u, "userId") && ids.contains(s(nt, "pushNotificationHistoryId"))) removed++;
                    else keep.add(nt);
                if (removed == 0) throw fail(1404, "Notification not found");
                db.add("notifications", keep);
                return ok("");
            }
            case "push/deviceRegister": {
                String reg = f.getOrDefault("RegId", "");
                JsonArray keep = new JsonArray();
                for (JsonObject dev : objs(a(db, "devices"))) if (!s(dev, "regId").equals(reg)) keep.add(dev);
                keep.add(obj("regId", reg, "userId", n(u, "userId"), "uuid", f.get("Uuid"), "platform", f.get("Platform"), "registeredOn", System.currentTimeMillis()));
                db.add("devices", keep);
                return ok("Device registered");
            }
            case "deleteSessionAndScene": {
                JsonObject ses = session(f.getOrDefault("sessionUid", ""));
                if (ses != null) {
                    JsonArray keep = new JsonArray();
                    for (JsonObject sc : objs(a(ses, "scenes"))) if (!s(sc, "sceneUid").equals(f.get("sceneUid"))) keep.add(sc);
                    ses.add("scenes", keep);
                    deleteDir(files.resolve(safe(s(ses, "sessionUid"))).resolve(safe(f.getOrDefault("sceneUid", ""))));
                }
                return ok("Scene deleted");
            }
            case "controllers/consumer/v1/uploadSessionSceneImages":
                return upload(u, f, parts);
            default:
                throw new Fail(404, 1404, "Unknown call " + path);
        }
    }

    private static JsonObject upload(JsonObject u, Map<String, String> f, Map<String, byte[]> parts) throws Exception {
        JsonObject in = JsonParser.parseString(f.getOrDefault("data", "{}")).getAsJsonObject().getAsJsonArray("session").get(0).getAsJsonObject();
        JsonObject o = outlet(u, "outletCode", s(in, "outletCode"));
        JsonObject ses = session(s(in, "sessionUid"));
        if (ses == null) {
            ses = obj("sessionUid", s(in, "sessionUid"), "outletCode", s(o, "outletCode"), "userId", n(u, "userId"), "sessionStartTime", l(in, "sessionStartTime"),
                    "visitDate", s(in, "visitDate"), "localTimeZone", s(in, "localTimeZone"), "latitude", s(in, "latitude"), "longitude", s(in, "longitude"),
                    "attribute", in.get("attribute"), "scenes", new JsonArray(), "finished", false);
            a(db, "sessions").add(ses);
        }
        ses.addProperty("sessionEndTime", l(in, "sessionEndTime"));
        JsonArray uploaded = new JsonArray();
        List<JsonObject> scenes = objs(a(in, "scene"));
        for (JsonObject sc : scenes) {
            List<byte[]> images = new ArrayList<>();
            JsonArray stored = new JsonArray();
            Path dir = files.resolve(safe(s(ses, "sessionUid"))).resolve(safe(s(sc, "sceneUid")));
            deleteDir(dir);
            Files.createDirectories(dir);
            for (JsonObject im : objs(a(sc, "images"))) {
                byte[] bytes = parts.get(s(im, "imageFileName"));
                if (bytes == null) continue;
                Files.write(dir.resolve(safe(s(im, "imageUid")) + ".jpg"), bytes);
                images.add(bytes);
                stored.add(obj("imageUid", safe(s(im, "imageUid")), "imageSerialNumber", n(im, "imageSerialNumber"), "imageCaptureTime", l(im, "imageCaptureTime"), "size", bytes.length));
                uploaded.add(s(im, "imageUid"));
            }
            if (images.isEmpty()) throw fail(1504, "No image has been processed");
            JsonObject scene = merge(obj("sceneUid", s(sc, "sceneUid"), "sceneType", n(sc, "sceneType"), "sceneSubType", n(sc, "sceneSubType"),
                    "assetCode", s(sc, "assetCode"), "sceneCaptureTime", l(sc, "sceneCaptureTime"), "verifiedOn", System.currentTimeMillis(), "images", stored), recognise(o, sc, images));
            JsonArray keep = new JsonArray();
            for (JsonObject old : objs(a(ses, "scenes"))) if (!s(old, "sceneUid").equals(s(sc, "sceneUid"))) keep.add(old);
            keep.add(scene);
            ses.add("scenes", keep);
            int coolerId = 0;
            for (JsonObject c : objs(a(o, "coolers"))) if (s(c, "coolerCode").equals(s(sc, "assetCode"))) coolerId = n(c, "coolerId");
            push(n(u, "userId"), 11, text(u, "processed", "Scene processed"), obj("uId", n(u, "userId"), "seU", s(ses, "sessionUid"), "scU", s(sc, "sceneUid"),
                    "s", 1, "cId", coolerId, "oId", n(o, "outletId"), "t", System.currentTimeMillis() / 1000));
        }
        if (scenes.isEmpty()) {
            if (n(in, "surveyStatus") == -2) {
                if (a(ses, "scenes").size() == 0) a(db, "sessions").remove(ses);
                else ses.addProperty("discarded", true);
            } else {
                merge(ses, obj("finished", true, "surveyStatus", n(in, "surveyStatus"), "totalscene", n(in, "totalscene"), "totalSceneImages", n(in, "totalSceneImages")));
                score(ses);
                List<JsonObject> done = objs(a(ses, "scenes"));
                push(n(u, "userId"), 13, text(u, "scoreReady", "Score is ready"), obj("uId", n(u, "userId"), "seU", s(ses, "sessionUid"),
                        "scU", done.isEmpty() ? "" : s(done.get(done.size() - 1), "sceneUid"), "s", 1, "cId", 0, "oId", n(o, "outletId"), "t", System.currentTimeMillis() / 1000));
                notify(u, text(u, "scoreReady", "Score is ready"), s(o, "outletName") + ": " + d(ses, "scorePercent") + "%",
                        s(o, "outletName") + " scored " + d(ses, "score") + " of " + d(o, "totalRewards") + " points (" + d(ses, "scorePercent") + "% of the portfolio seen).", "");
            }
        }
        return merge(ok(""), obj("uploadedImagesList", uploaded));
    }

    private static Reply report(Map<String, String> f, String host) {
        JsonElement id = db.getAsJsonObject("tokens").get(f.getOrDefault("authToken", ""));
        if (id == null) return html(401, "<h1>Session expired</h1>");
        JsonObject o;
        try {
            o = outlet(user(id.getAsInt()), "outletId", f.getOrDefault("locationid", ""));
        } catch (Fail e) {
            return html(404, "<h1>Outlet not found</h1>");
        }
        StringBuilder sb = new StringBuilder("<h1>" + esc(s(o, "outletName")) + " (" + esc(s(o, "outletCode")) + ")</h1><table border=\"1\">"
                + "<tr><th>Session end</th><th>Scenes</th><th>Images</th><th>Portfolio seen</th><th>Points</th></tr>");
        List<JsonObject> done = finished(o, Long.MIN_VALUE, Long.MAX_VALUE);
        for (JsonObject ses : done) {
            int images = 0;
            for (JsonObject sc : objs(a(ses, "scenes"))) images += a(sc, "images").size();
            sb.append("<tr><td>").append(fmt(l(ses, "sessionEndTime"))).append("</td><td>").append(a(ses, "scenes").size()).append("</td><td>").append(images)
                    .append("</td><td>").append(d(ses, "scorePercent")).append("%</td><td>").append(d(ses, "score")).append(" / ").append(d(o, "totalRewards")).append("</td></tr>");
        }
        sb.append("</table>");
        if (!done.isEmpty()) {
            Set<String> found = strings(a(done.get(0), "found"));
            sb.append("<h2>Latest session</h2><ul>");
            for (String sku : strings(a(o, "portfolio")))
                sb.append("<li>").append(esc(s(product(sku), "productName"))).append(found.contains(sku) ? ": seen" : ": missing").append("</li>");
            sb.append("</ul>");
        } else sb.append("<p>No finished sessions yet.</p>");
        return html(200, sb.toString());
    }

    private static String[] sceneNames(int type, int sub) {
        for (JsonObject t : objs(a(db, "sceneTypes")))
            if (n(t, "sceneTypeCode") == type) {
                for (JsonObject st : objs(a(t, "sceneSubData")))
                    if (n(st, "sceneSubTypeCode") == sub) return new String[]{s(t, "sceneTypeCategory"), s(st, "sceneTypeName")};
                return new String[]{s(t, "sceneTypeCategory"), ""};
            }
        return new String[]{"", ""};
    }

    private static int compare(String x, String y) {
        String[] p = x.split("\\."), q = y.split("\\.");
        for (int i = 0; i < Math.max(p.length, q.length); i++) {
            int c = Integer.compare(i < p.length ? Integer.parseInt(p[i].replaceAll("\\D", "0")) : 0, i < q.length ? Integer.parseInt(q[i].replaceAll("\\D", "0")) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static String safe(String s) {
        return s.replaceAll("[^A-Za-z0-9_-]", "_");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void deleteDir(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            for (Path p : walk.sorted((x, y) -> y.getNameCount() - x.getNameCount()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
