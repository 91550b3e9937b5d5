/*
 * Loads seed.json from the classpath or from stubs/server/seed.json, then creates the seeded
 * users, past draws with results, and notifications. start binds an HttpServer on the loopback
 * address and sends every path to handle. handle is synchronized, so requests are served one at a
 * time. It drops each request while down is set; otherwise it parses the query and a multipart,
 * JSON or form body into a Req. It then calls tick to draw due draws and settle tickets, and route
 * picks api, legacy, stats, banner or image answers by path. State lives in public concurrent
 * collections that tests read and change.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A STAND-IN for the Solrinex app's server. It is NOT the real server (which cannot be had): a small
 * loopback program that answers every address the app and the older screens call, keeping what the
 * app sends in memory and answering from that and from seed.json. Paths: /admin/Auth/* and
 * /admin/auth/* (one API), /lotto/api/index.php/*, /api/index.php/statslotto and /mogapay,
 * /banners/*, /statsLotto/statsLottoN.html and the /img/* images it hands out.
 * Run: java -cp <classes>:<gson.jar> server.StandInServer 8080
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mP438OAFTEMLQkA1cJiwVpEJ8UAAAAASUVORK5CYII=");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy"), YMD = DateTimeFormatter.ISO_LOCAL_DATE,
            HM = DateTimeFormatter.ofPattern("HH:mm"), HMS = DateTimeFormatter.ofPattern("HH:mm:ss"),
            STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), KEY = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    static final String[] D1 = {"A", "B", "C"}, D2 = {"AB", "BC", "AC"}, T3 = {"ABC", "BC", "C"}, T4 = {"ABCD", "BCD", "CD", "D"};

    public static class User {
        public String id, name, mobile, referral;
        public long wallet;
        public byte[] photo;
        public int photoVersion;
        public Map<String, String> bank;
    }

    /** One draw of a game; ticketId is its key. A null result means not drawn yet. */
    public static class Draw {
        public String kind, gameId, ticketId, drawNo, result;
        public LocalDateTime at;
    }

    /** A user's ticket for one draw (digits/state: all selections merged), or one kubera purchase. */
    public static class Ticket {
        public String id, kind, userId, ticketId, gameId, pos;
        public JsonObject numbers = new JsonObject();
        public int number, count;
        public long amount, won;
        public LocalDateTime bought = LocalDateTime.now();
        public boolean settled;
    }

    public static class Txn {
        public String id, userId, type, status, date;
        public long amount;
        /** When set, the amount as the server writes it, e.g. "1,500" (set by test code). */
        public String amountText;
    }

    // In-memory state; public so that TEST code can set a balance, mark an email subscribed or fix a draw.
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, Draw> draws = new ConcurrentHashMap<>();
    public final List<Ticket> tickets = new CopyOnWriteArrayList<>();
    public final List<Txn> txns = new CopyOnWriteArrayList<>();
    public final List<String[]> supportMessages = new CopyOnWriteArrayList<>();
    public final Set<String> subscribed = ConcurrentHashMap.newKeySet();
    public final List<String> bannerStats = new CopyOnWriteArrayList<>();
    /** The OTP of the last login/signup answer: what the SMS would carry. */
    public volatile String lastOtp;
    /** When true, a draw whose time has passed gets a random result on the next request. */
    public volatile boolean autoDraw = true;
    /** The body of the last JSON request, as received. */
    public volatile JsonObject lastJson;
    /** When true, every request is dropped unanswered, as by an unreachable server (set by test code). */
    public volatile boolean down;

    final JsonObject seed;
    final List<JsonObject> notes = new CopyOnWriteArrayList<>();
    final Set<String> read = ConcurrentHashMap.newKeySet();
    final AtomicInteger seq = new AtomicInteger(1000), userSeq = new AtomicInteger(100);
    final Random rnd = new Random();
    HttpServer http;

    StandInServer() throws Exception {
        InputStream in = StandInServer.class.getResourceAsStream("/server/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/seed.json"));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("mobile").getAsString(), o.get("name").getAsString(), "", o.get("id").getAsString());
            u.wallet = o.get("wallet").getAsLong();
        }
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : seed.getAsJsonArray("results")) {
            JsonObject o = e.getAsJsonObject();
            LocalDateTime at = now.toLocalDate().minusDays(o.get("daysAgo").getAsInt()).atTime(LocalTime.parse(s(o, "time")));
            if (at.isAfter(now)) at = at.minusDays(1);
            draw(s(o, "kind"), s(o, "game"), at).result = s(o, "number");
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject o = e.getAsJsonObject();
            note(o.get("user_id").isJsonNull() ? null : s(o, "user_id"), s(o, "title"), s(o, "message"),
                    now.minusHours(o.get("hoursAgo").getAsInt()));
        }
    }

    public static StandInServer start(int port) throws Exception {
        StandInServer s = new StandInServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server (not the real one) listening at " + s.url());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static class Req {
        String base;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();

        String p(String k) {
            String v = p.get(k);
            if (v == null && json.has(k) && !json.get(k).isJsonNull()) v = json.get(k).getAsString();
            return v == null ? "" : v.trim();
        }
    }

    static class Resp {
        int code = 200;
        String type;
        byte[] body;

        Resp(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    synchronized void handle(HttpExchange ex) {
        if (down) {
            ex.close();
            return;
        }
        Resp res;
        try {
            Req r = new Req();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = host != null ? "http://" + host : url();
            form(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
            if (ct.startsWith("multipart/") && b.find()) multipart(body, b.group(1), r);
            else if (ct.contains("json") || (body.length > 0 && body[0] == '{')) r.json = lastJson = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            else form(new String(body, StandardCharsets.UTF_8), r.p);
            tick();
            res = route(ex.getRequestURI().getRawPath(), r);
        } catch (Exception e) {
            res = json(m("status", "0", "message", "Server error: " + e));
            res.code = 500;
        }
        try (OutputStream o = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
            o.write(res.body);
        } catch (Exception ignored) {
        }
    }

    static void form(String s, Map<String, String> out) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            out.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static void multipart(byte[] b, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        for (int i = indexOf(b, delim, 0); i >= 0; ) {
            int start = i + delim.length + 2, next = indexOf(b, delim, start), hEnd = indexOf(b, "\r\n\r\n".getBytes(), start);
            if (next < 0 || hEnd < 0 || hEnd > next) break;
            String head = new String(b, start, hEnd - start, StandardCharsets.UTF_8);
            Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            byte[] data = Arrays.copyOfRange(b, hEnd + 4, next - 2);
            if (n.find()) {
                if (head.contains("filename=")) r.files.put(n.group(1), data);
                else r.p.put(n.group(1), new String(data, StandardCharsets.UTF_8));
            }
            i = next;
        }
    }

    static int indexOf(byte[] b, byte[] t, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - t.length; i++) {
            for (int j = 0; j < t.length; j++) if (b[i + j] != t[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Resp json(Object o) {
        return new Resp("application/json; charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Resp fail(int code, String message) {
        Resp r = json(m("status", "0", "message", message));
        r.code = code;
        return r;
    }

    static Resp xml(String inner) {
        return new Resp("text/xml; charset=UTF-8", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + inner).getBytes(StandardCharsets.UTF_8));
    }

    static Resp html(String s) {
        return new Resp("text/html; charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static String x(String tag, Object v) {
        String s = String.valueOf(v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + tag + ">" + s + "</" + tag + ">";
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static int i(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (Exception e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- routing

    Resp route(String path, Req r) throws Exception {
        String low = path.toLowerCase(Locale.ROOT);
        if (low.startsWith("/admin/auth/")) return api(low.substring(12).replaceAll("/+$", ""), r);
        if (low.startsWith("/img/")) {
            User u = low.startsWith("/img/profile/") ? users.get(low.substring(13).replaceAll("\\..*", "")) : null;
            return u != null && u.photo != null ? new Resp("image/jpeg", u.photo) : new Resp("image/png", PNG);
        }
        if (path.startsWith("/lotto/api/index.php/")) return legacy(path.substring(21).replaceAll("/+$", ""), r);
        if (path.equals("/api/index.php/statslotto")) return stats(r);
        if (path.equals("/api/index.php/mogapay"))
            return html("<html><body><p>Mogapay subscription for " + x("b", r.p("email")) + ": "
                    + (subscribed.contains(r.p("email")) ? "active" : "not subscribed. Subscriptions are sold by Mogapay, not by this stand-in.") + "</p></body></html>");
        if (path.startsWith("/banners/api_getbanner/")) {
            StringBuilder sb = new StringBuilder("<banners>");
            for (JsonElement e : seed.getAsJsonArray("house_banners")) {
                String id = s(e.getAsJsonObject(), "id");
                sb.append("<banner>").append(x("url", r.base + "/banners/go/" + id)).append(x("image", r.base + "/img/house/" + id + ".png"))
                        .append(x("stat", r.base + "/banners/stat/" + id)).append("</banner>");
            }
            return xml(sb + "</banners>");
        }
        if (path.startsWith("/banners/stat/")) {
            bannerStats.add(r.p("app_id"));
            return html("OK");
        }
        if (path.startsWith("/banners/go/")) return html("<html><body><h3>Solrinex</h3></body></html>");
        Matcher sp = Pattern.compile("/statsLotto/statsLotto(\\d+)\\.html").matcher(path);
        JsonArray pages = seed.getAsJsonArray("stats_pages");
        if (sp.matches() && Integer.parseInt(sp.group(1)) >= 1 && Integer.parseInt(sp.group(1)) <= pages.size())
            return html(pages.get(Integer.parseInt(sp.group(1)) - 1).getAsString());
        return fail(404, "Not found: " + path);
    }

    Resp api(String ep, Req r) {
        User u = users.get(r.p("user_id").isEmpty() ? r.p("userId") : r.p("user_id"));
        LocalDateTime now = LocalDateTime.now();
        switch (ep) {
            case "login": {
                String mob = r.p("mobile_number");
                if (!mob.matches("\\d{10}")) return json(m("status", "0", "message", "Enter a valid 10-digit mobile number"));
                User f = byMobile(mob);
                if (f == null) f = newUser(mob, "Player " + mob.substring(6), "", null);
                return json(m("status", "1", "message", "OTP sent to " + mob, "otp", otp(), "user_id", f.id));
            }
            case "signup": {
                String mob = r.p("mobile_number"), name = r.p("name");
                if (name.isEmpty() || !mob.matches("\\d{10}"))
                    return json(m("status", "0", "message", "Name and a valid 10-digit mobile number are required"));
                if (byMobile(mob) != null) return json(m("status", "0", "message", "This mobile number is already registered. Please log in."));
                User n = newUser(mob, name, r.p("referral_code"), null);
                return json(m("status", "1", "message", "Signup successful", "user_id", n.id, "otp", otp()));
            }
            case "terms":
            case "privacy_policy":
                return json(m("status", "1", "message", "OK", "content", s(seed, ep.equals("terms") ? "terms" : "privacy")));
            case "getbanners": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("banners")) {
                    String id = s(e.getAsJsonObject(), "id");
                    list.add(m("id", id, "bannerImage", r.base + "/img/banner/" + id + ".png"));
                }
                return json(m("status", "1", "message", "OK", "banner_list", list));
            }
            case "get_upi_details": {
                JsonObject upi = seed.getAsJsonObject("upi");
                return json(m("status", "1", "message", "OK", "name", s(upi, "name"), "upiId", s(upi, "upiId"), "upi_qr_code", r.base + "/img/qr.png"));
            }
            case "getdigitgames":
                return json(m("status", "1", "message", "OK", "digitgame_list", games("digit_games")));
            case "getstatelotterygame":
                return json(m("status", "1", "message", "OK", "statelotterygame_list", games("state_games")));
            case "get_digitgame_details":
            case "get_statelottery_details": {
                boolean dg = ep.startsWith("get_digit");
                JsonObject g = game(dg ? "digits" : "state", r.p("id"));
                String listKey = dg ? "Digits timings list" : "State Lottery timings list";
                if (g == null) return json(m("status", "0", "message", "Game not found", listKey, new ArrayList<>()));
                List<Object> list = new ArrayList<>();
                int n = 0;
                for (Draw d : open(dg ? "digits" : "state", r.p("id")))
                    list.add(m("timeId", String.valueOf(++n), "ticket_id", d.ticketId, "time", (dg ? HM : HMS).format(d.at), "date", DMY.format(d.at), "drawnNo", d.drawNo));
                return json(m("status", "1", "message", "OK", "id", r.p("id"), "category", s(g, dg ? "name" : "sub_category_name"), listKey, list));
            }
            case "getresulthistory":
            case "getstatelotteryresulthistory": {
                String kind = ep.equals("getresulthistory") ? "digits" : "state";
                JsonObject g = game(kind, r.p("subcategory_id"));
                List<Object> list = drawn(d -> d.kind.equals(kind) && d.gameId.equals(r.p("subcategory_id"))).stream().limit(20)
                        .map(d -> m("id", d.drawNo, "title", g == null ? "" : s(g, kind.equals("digits") ? "name" : "sub_category_name"),
                                "time", DMY.format(d.at) + " " + HM.format(d.at), "firstPriceNo", d.result, "imageId", "")).collect(Collectors.toList());
                return json(m("status", "1", "message", list.isEmpty() ? "No results yet" : "OK", "result_history_list", list));
            }
            case "get_draw_results_by_date": {
                List<Object> list = drawn(d -> !d.kind.equals("kubera") && YMD.format(d.at).equals(r.p("date"))).stream()
                        .sorted(Comparator.comparing(d -> d.at))
                        .map(d -> m("name", s(game(d.kind, d.gameId), d.kind.equals("digits") ? "name" : "sub_category_name"),
                                "date", YMD.format(d.at), "time", HMS.format(d.at), "number", d.result)).collect(Collectors.toList());
                return json(m("status", !list.isEmpty(), "message", list.isEmpty() ? "No results found for " + r.p("date") : "OK", "data", list));
            }
            case "get_kubera_active_games": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("kubera_games")) {
                    JsonObject g = e.getAsJsonObject();
                    Draw d = open("kubera", s(g, "id")).get(0);
                    list.add(m("id", s(g, "id"), "category", s(g, "category"), "sub_category", s(g, "sub_category"), "draw_date", YMD.format(d.at),
                            "draw_time", HMS.format(d.at), "start_time", s(g, "start_time"), "end_time", s(g, "end_time"),
                            "created_at", s(g, "created_at"), "price_amount", s(g, "price_amount"), "win_amount", s(g, "win_amount")));
                }
                return json(m("status", !list.isEmpty(), "message", "OK", "data", list));
            }
        }
        if (u == null) {
            if (ep.startsWith("get_kubera_") || ep.equals("add_kubera_tickets")) return json(m("status", false, "message", "User not found"));
            if (ep.equals("get_my_state_lotteries2")) return json(m("status", false, "message", "User not found"));
            if (ep.startsWith("recharge")) return json(m("success", false, "message", "User not found"));
            return json(m("status", "0", "message", "User not found"));
        }
        switch (ep) {
            case "get_profile":
                return json(profile(u, r, "Profile fetched"));
            case "edit_profile":
                if (!r.p("name").isEmpty()) u.name = r.p("name");
                if (r.files.get("profileImage") != null && r.files.get("profileImage").length > 0) {
                    u.photo = r.files.get("profileImage");
                    u.photoVersion++;
                }
                return json(profile(u, r, "Profile updated"));
            case "get_notification_count":
                return json(m("status", "1", "message", "OK", "notification_count",
                        String.valueOf(notesOf(u).stream().filter(n -> !read.contains(s(n, "id") + "|" + u.id)).count())));
            case "getnotification":
                return json(m("status", "1", "message", "OK", "data", notesOf(u).stream()
                        .map(n -> m("id", s(n, "id"), "title", s(n, "title"), "message", s(n, "message"), "sent_date", s(n, "sent_date"))).collect(Collectors.toList())));
            case "marknotificationsasread": {
                int c = 0;
                for (JsonObject n : notesOf(u)) if (read.add(s(n, "id") + "|" + u.id)) c++;
                return json(m("status", "1", "message", c + " notifications marked as read"));
            }
            case "submit_support_request":
                if (r.p("message").isEmpty()) return json(m("status", "0", "message", "Please type a message"));
                supportMessages.add(new String[]{u.id, r.p("message"), STAMP.format(now)});
                return json(m("status", "1", "message", "Thanks " + u.name + ", we received your message (#" + supportMessages.size()
                        + ") and will reply within 24 hours."));
            case "get_bank_details":
                return u.bank == null ? json(m("status", "0", "message", "No bank details found")) : json(m("status", "1", "message", "OK", "data", u.bank));
            case "add_bankaccount":
            case "update_bankaccount": {
                if (ep.startsWith("update") && u.bank == null) return json(m("status", "0", "message", "No bank account to update"));
                if (r.p("nameInBook").isEmpty() || r.p("accountNo").isEmpty() || r.p("codeIFSC").isEmpty())
                    return json(m("status", "0", "message", "Name, account number and IFSC are required"));
                u.bank = new LinkedHashMap<>();
                u.bank.put("name_in_book", r.p("nameInBook"));
                u.bank.put("account_no", r.p("accountNo"));
                u.bank.put("ifsc_code", r.p("codeIFSC"));
                u.bank.put("upi_address", r.p("addressUPI"));
                u.bank.put("email_id", r.p("emailId"));
                return json(m("status", "1", "message", ep.startsWith("add") ? "Bank account added" : "Bank details updated", "data", u.bank));
            }
            case "withdraw_request": {
                long amt = (long) num(r.p("amount"));
                Txn pending = txns.stream().filter(t -> t.userId.equals(u.id) && t.type.equals("Withdrawal") && t.status.equals("Pending")).findFirst().orElse(null);
                if (pending != null) return json(m("status", "pending", "message", "You already have a pending withdrawal request of ₹" + pending.amount + "."));
                if (u.bank == null) return json(m("status", "error", "message", "Please add your bank details first."));
                if (amt <= 0) return json(m("status", "error", "message", "Enter a valid amount."));
                if (amt > u.wallet) return json(m("status", "error", "message", "Insufficient balance: your wallet holds ₹" + u.wallet + "."));
                u.wallet -= amt;
                Txn t = txn(u, "Withdrawal", amt, "Pending");
                note(u.id, "Withdrawal requested", "Your withdrawal of ₹" + amt + " is pending.", now);
                return json(m("status", "success", "message", "Withdrawal request of ₹" + amt + " submitted", "transaction_id", t.id));
            }
            case "recharge":
            case "recharge_request": {
                long amt = (long) num(r.p("amount"));
                if (amt <= 0) return json(m("success", false, "message", "Enter a valid amount"));
                if (ep.equals("recharge_request") && (r.files.get("payment_proof") == null || r.p("transactionId").isEmpty()))
                    return json(m("success", false, "message", "Transaction id and payment screenshot are required"));
                txn(u, "Recharge", amt, "Pending");
                note(u.id, "Recharge received", "Your recharge of ₹" + amt + " is waiting for verification.", now);
                return json(m("success", true, "message", "Recharge request of ₹" + amt + " submitted. It stays pending until it is verified."));
            }
            case "get_transactions": {
                List<Object> list = new ArrayList<>();
                for (int k = txns.size() - 1; k >= 0; k--) {
                    Txn t = txns.get(k);
                    if (t.userId.equals(u.id))
                        list.add(m("transaction_id", t.id, "transaction_type", t.type, "amount", t.amountText != null ? t.amountText : String.valueOf(t.amount), "date", t.date, "status", t.status));
                }
                return json(m("status", "1", "message", list.isEmpty() ? "No transactions found" : "OK", "transaction_list", list));
            }
            case "get_my_lotteries": {
                List<Object> list = new ArrayList<>();
                for (int k = tickets.size() - 1; k >= 0; k--) {
                    Ticket t = tickets.get(k);
                    if (!t.userId.equals(u.id)) continue;
                    JsonObject g = game(t.kind, t.gameId);
                    String cat = t.kind.equals("digits") ? "1" : t.kind.equals("state") ? "2" : "3";
                    list.add(m("categoryName", s(g, t.kind.equals("digits") ? "name" : t.kind.equals("state") ? "sub_category_name" : "category"),
                            "category_id", cat, "subcategory_id", t.gameId,
                            "subcategoryName", cat.equals("1") ? "Digits" : cat.equals("2") ? "State Lottery" : "Kubera", "ticket_id", cat.equals("3") ? t.id : t.ticketId,
                            "amount", String.valueOf(t.amount)));
                }
                return json(m("status", 1, "message", list.isEmpty() ? "No lotteries found" : "OK", "data", list));
            }
            case "submitdigitsprizeselection_new":
                return buyDigits(u, r);
            case "submitstateprizeselection":
                return buyState(u, r);
            case "get_my_digits_lotteries_last":
            case "get_my_digits_lotteries_new":
            case "get_my_state_lotteries2": {
                boolean st = ep.endsWith("2");
                Ticket t = tickets.stream().filter(k -> k.userId.equals(u.id) && k.ticketId.equals(r.p("ticket_id")) && k.kind.equals(st ? "state" : "digits"))
                        .findFirst().orElse(null);
                if (t == null) return json(m("status", st ? (Object) false : "0", "message", "No result found."));
                Draw d = draws.get(t.ticketId);
                Object result = d.result == null ? null : st ? stateResult(t, d) : digitsResult(t, d);
                return json(m("status", st ? (Object) true : "1", "message", "OK", "ticket_id", t.ticketId, "userId", u.id,
                        "drawnNo", d.result == null ? "" : d.result, "result", result, "prizeSelections", m("Numbers", t.numbers)));
            }
            case "add_kubera_tickets": {
                JsonObject g = game("kubera", r.p("game_id"));
                String pos = r.p("selected_position");
                int count = (int) num(r.p("count"));
                if (g == null || !pos.matches("[A-J]") || count < 1 || r.p("number").isEmpty())
                    return json(m("status", false, "message", "Choose a game, a position A-J, a number and a count"));
                long cost = (long) i(g, "price_amount") * count;
                if (cost > u.wallet) return json(m("status", false, "message", "Insufficient wallet balance (₹" + u.wallet + "). Please recharge."));
                Ticket t = ticket(u, "kubera", open("kubera", s(g, "id")).get(0), "KB" + seq.incrementAndGet());
                t.pos = pos;
                t.number = (int) num(r.p("number"));
                t.count = count;
                charge(u, t, cost);
                return json(m("status", true, "message", "Ticket bought: " + pos + " - " + t.number + " x" + count + " for ₹" + cost));
            }
            case "get_kubera_current_tickets":
            case "get_kubera_all_tickets":
            case "get_kubera_winning_tickets": {
                Map<String, List<Object>> byDate = new LinkedHashMap<>();
                for (int k = tickets.size() - 1; k >= 0; k--) {
                    Ticket t = tickets.get(k);
                    if (!t.userId.equals(u.id) || !t.kind.equals("kubera")) continue;
                    String status = kuberaStatus(t);
                    if (ep.contains("current") && t.settled || ep.contains("winning") && !status.equals("won")) continue;
                    JsonObject g = game("kubera", t.gameId);
                    byDate.computeIfAbsent(YMD.format(t.bought), k2 -> new ArrayList<>()).add(m("id", t.id, "user_id", u.id, "game_id", t.gameId,
                            "selected_position", t.pos, "number", String.valueOf(t.number), "count", String.valueOf(t.count), "total_amount", String.valueOf(t.amount),
                            "date", YMD.format(t.bought), "time", HMS.format(t.bought), "status", status,
                            "game_start_time", s(g, "start_time"), "game_end_time", HMS.format(draws.get(t.ticketId).at)));
                }
                List<Object> results = byDate.entrySet().stream().map(e -> m("date", e.getKey(), "data", e.getValue())).collect(Collectors.toList());
                return json(m("status", !results.isEmpty(), "message", results.isEmpty() ? "No tickets found" : "OK", "results", results));
            }
        }
        return fail(404, "Unknown endpoint: " + ep);
    }

    // ---------------------------------------------------------------- users, draws, tickets

    User newUser(String mobile, String name, String referral, String id) {
        User u = new User();
        u.id = id != null ? id : String.valueOf(userSeq.incrementAndGet());
        u.mobile = mobile;
        u.name = name;
        u.referral = referral;
        users.put(u.id, u);
        return u;
    }

    User byMobile(String mobile) {
        return users.values().stream().filter(u -> mobile.equals(u.mobile)).findFirst().orElse(null);
    }

    String otp() {
        return lastOtp = String.format("%06d", rnd.nextInt(1_000_000));
    }

    Map<String, Object> profile(User u, Req r, String message) {
        long total = 0, today = 0;
        for (Txn t : txns)
            if (t.userId.equals(u.id) && t.type.equals("Withdrawal")) {
                total += t.amount;
                if (t.date.startsWith(YMD.format(LocalDate.now()))) today += t.amount;
            }
        return m("status", "1", "message", message, "user_id", u.id, "name", u.name, "wallet", String.valueOf(u.wallet),
                "profileImage", r.base + "/img/profile/" + u.id + ".jpg?v=" + u.photoVersion, "balance", String.valueOf(u.wallet),
                "totalWithdrawal", String.valueOf(total), "todayWithdrawal", String.valueOf(today));
    }

    void note(String userId, String title, String message, LocalDateTime at) {
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(seq.incrementAndGet()));
        n.addProperty("user_id", userId);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("sent_date", STAMP.format(at));
        notes.add(n);
    }

    List<JsonObject> notesOf(User u) {
        List<JsonObject> l = notes.stream().filter(n -> s(n, "user_id").isEmpty() || s(n, "user_id").equals(u.id)).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    Txn txn(User u, String type, long amount, String status) {
        Txn t = new Txn();
        t.id = "TXN" + seq.incrementAndGet();
        t.userId = u.id;
        t.type = type;
        t.amount = amount;
        t.status = status;
        t.date = STAMP.format(LocalDateTime.now());
        txns.add(t);
        return t;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    JsonObject game(String kind, String id) {
        String key = kind.equals("digits") ? "digit_games" : kind.equals("state") ? "state_games" : "kubera_games";
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject g = e.getAsJsonObject();
            if (id.equals(s(g, kind.equals("kubera") ? "id" : "sub_category_id"))) return g;
        }
        return null;
    }

    List<JsonObject> games(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.remove("times");
            l.add(g);
        }
        return l;
    }

    Draw draw(String kind, String gameId, LocalDateTime at) {
        String key = (kind.equals("digits") ? "DG" : kind.equals("state") ? "ST" : "KB") + gameId + "-" + KEY.format(at);
        return draws.computeIfAbsent(key, k -> {
            Draw d = new Draw();
            d.kind = kind;
            d.gameId = gameId;
            d.ticketId = k;
            d.at = at.withSecond(0).withNano(0);
            d.drawNo = String.valueOf(seq.incrementAndGet());
            return d;
        });
    }

    /** The game's undrawn draws, earliest first; the next occurrence of each draw time is always among them. */
    List<Draw> open(String kind, String gameId) {
        JsonObject g = game(kind, gameId);
        LocalDateTime now = LocalDateTime.now();
        List<String> times = new ArrayList<>();
        if (kind.equals("kubera")) times.add(s(g, "draw_time"));
        else g.getAsJsonArray("times").forEach(t -> times.add(t.getAsString()));
        for (String t : times) {
            LocalDateTime at = now.toLocalDate().atTime(LocalTime.parse(t));
            draw(kind, gameId, at.isAfter(now) ? at : at.plusDays(1));
        }
        return draws.values().stream().filter(d -> d.kind.equals(kind) && d.gameId.equals(gameId) && d.result == null)
                .sorted(Comparator.comparing(d -> d.at)).collect(Collectors.toList());
    }

    List<Draw> drawn(java.util.function.Predicate<Draw> p) {
        return draws.values().stream().filter(d -> d.result != null && p.test(d)).sorted(Comparator.comparing((Draw d) -> d.at).reversed())
                .collect(Collectors.toList());
    }

    /** Draws past their time get a result (when autoDraw), then tickets of drawn draws are paid once. */
    void tick() {
        LocalDateTime now = LocalDateTime.now();
        if (autoDraw)
            for (Draw d : draws.values())
                if (d.result == null && !d.at.isAfter(now))
                    d.result = d.kind.equals("kubera") ? String.format("%010d", (long) (rnd.nextDouble() * 1e10)) : String.format("%06d", rnd.nextInt(1_000_000));
        for (Ticket t : tickets) {
            Draw d = draws.get(t.ticketId);
            if (t.settled || d == null || d.result == null) continue;
            t.settled = true;
            t.won = t.kind.equals("kubera") ? (kuberaStatus(t).equals("won") ? (long) i(game("kubera", t.gameId), "win_amount") * t.count : 0)
                    : (t.kind.equals("digits") ? digitsResult(t, d) : stateResult(t, d)).get("grandTotal").getAsLong();
            if (t.won > 0) {
                User u = users.get(t.userId);
                u.wallet += t.won;
                txn(u, "Winnings", t.won, "Completed");
                note(u.id, "You won!", "Ticket " + t.ticketId + " won ₹" + t.won + ".", now);
            }
        }
    }

    String kuberaStatus(Ticket t) {
        Draw d = draws.get(t.ticketId);
        if (d.result == null) return "pending";
        int p = t.pos.charAt(0) - 'A';
        return p < d.result.length() && String.valueOf(t.number).equals(d.result.substring(p, p + 1)) ? "won" : "lost";
    }

    Ticket ticket(User u, String kind, Draw d, String id) {
        for (Ticket t : tickets) if (id == null && t.userId.equals(u.id) && t.ticketId.equals(d.ticketId)) return t;
        Ticket t = new Ticket();
        t.id = id != null ? id : String.valueOf(seq.incrementAndGet());
        t.kind = kind;
        t.userId = u.id;
        t.ticketId = d.ticketId;
        t.gameId = d.gameId;
        tickets.add(t);
        return t;
    }

    void charge(User u, Ticket t, long cost) {
        t.amount += cost;
        u.wallet -= cost;
        txn(u, "Ticket Purchase", cost, "Completed");
        note(u.id, "Ticket bought", "Ticket " + t.ticketId + " for ₹" + cost + " is confirmed.", LocalDateTime.now());
    }

    Draw openDraw(String kind, Req r) {
        Draw d = draws.get(r.p("ticket_id"));
        return d != null && d.kind.equals(kind) && d.result == null && d.at.isAfter(LocalDateTime.now()) ? d : null;
    }

    /** Volley posts: failures answer HTTP 400, so the app's error toast shows. */
    Resp buyDigits(User u, Req r) {
        Draw d = openDraw("digits", r);
        if (d == null) return fail(400, "This draw is closed or unknown");
        JsonObject g = game("digits", d.gameId), in = r.json.getAsJsonObject("prizeSelections").getAsJsonObject("Numbers"), add = new JsonObject();
        long cost = 0;
        for (String type : new String[]{"1D", "2D", "3D", "4D"}) {
            if (!in.has(type)) continue;
            boolean plan = type.equals("3D") || type.equals("4D");
            for (Map.Entry<String, JsonElement> pos : in.getAsJsonObject(type).entrySet())
                for (JsonElement e : pos.getValue().getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject(), entry = new JsonObject(), p = null;
                    int count = i(o, "count");
                    String num = s(o, "number");
                    if (plan) for (JsonElement pe : g.getAsJsonArray(type))
                        if (s(pe.getAsJsonObject(), type.charAt(0) + "d_id").equals(s(o, type.charAt(0) + "d_id"))) p = pe.getAsJsonObject();
                    if (count <= 0 || !num.matches("\\d{" + (type.charAt(0) - '0') + "}") || plan && p == null) continue;
                    int price = i(plan ? p : g.getAsJsonObject(type), "ticket_price");
                    if (plan) entry.addProperty("_" + type.toLowerCase(Locale.ROOT) + "_id", s(p, type.charAt(0) + "d_id"));
                    entry.addProperty("number", num);
                    entry.addProperty("price", price);
                    entry.addProperty("count", count);
                    cost += (long) price * count;
                    JsonArray arr = plan ? arr(add, type) : arr(obj(add, type), pos.getKey());
                    arr.add(entry);
                }
        }
        if (cost == 0) return fail(400, "No numbers selected");
        if (cost > u.wallet) return fail(400, "Insufficient wallet balance (₹" + u.wallet + ") for ₹" + cost);
        Ticket t = ticket(u, "digits", d, null);
        for (String type : add.keySet()) {
            if (type.equals("3D") || type.equals("4D")) merge(arr(t.numbers, type), add.getAsJsonArray(type));
            else for (String pos : add.getAsJsonObject(type).keySet()) merge(arr(obj(t.numbers, type), pos), add.getAsJsonObject(type).getAsJsonArray(pos));
        }
        charge(u, t, cost);
        return json(m("status", "1", "message", "Ticket bought for ₹" + cost, "ticket_id", t.ticketId, "wallet", String.valueOf(u.wallet)));
    }

    Resp buyState(User u, Req r) {
        Draw d = openDraw("state", r);
        if (d == null) return fail(400, "This draw is closed or unknown");
        JsonObject in = r.json.getAsJsonObject("prizeSelections").getAsJsonObject("State Lottery");
        Map<String, Long> add = new LinkedHashMap<>();
        long cost = 0;
        for (String type : new String[]{"1D", "2D", "3D", "4D"})
            if (in.has(type))
                for (Map.Entry<String, JsonElement> e : in.getAsJsonObject(type).entrySet()) {
                    long bet = (long) num(e.getValue().getAsString());
                    if (bet <= 0 || !e.getKey().matches("\\d{" + (type.charAt(0) - '0') + "}")) continue;
                    add.merge(type + " " + e.getKey(), bet, Long::sum);
                    cost += bet;
                }
        if (cost == 0) return fail(400, "No numbers selected");
        if (cost > u.wallet) return fail(400, "Insufficient wallet balance (₹" + u.wallet + ") for ₹" + cost);
        Ticket t = ticket(u, "state", d, null);
        for (Map.Entry<String, Long> e : add.entrySet()) {
            String[] k = e.getKey().split(" ");
            JsonObject type = obj(t.numbers, k[0]);
            long prev = type.has(k[1]) ? (long) num(type.getAsJsonArray(k[1]).get(0).getAsString()) : 0;
            JsonArray a = new JsonArray();
            a.add(String.valueOf(prev + e.getValue()));
            type.add(k[1], a);
        }
        charge(u, t, cost);
        return json(m("status", "1", "message", "Ticket bought for ₹" + cost, "ticket_id", t.ticketId, "wallet", String.valueOf(u.wallet)));
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    /** Adds entries, adding counts to an entry with the same number (and plan id). */
    static void merge(JsonArray into, JsonArray add) {
        outer:
        for (JsonElement e : add) {
            JsonObject n = e.getAsJsonObject();
            for (JsonElement o : into) {
                JsonObject h = o.getAsJsonObject();
                if (s(h, "number").equals(s(n, "number")) && s(h, "_3d_id").equals(s(n, "_3d_id")) && s(h, "_4d_id").equals(s(n, "_4d_id"))) {
                    h.addProperty("count", i(h, "count") + i(n, "count"));
                    continue outer;
                }
            }
            into.add(n);
        }
    }

    static JsonObject part(boolean withPosition) {
        JsonObject p = new JsonObject();
        p.add("matchedNumbers", new JsonArray());
        p.add("prizeCalculation", new JsonArray());
        if (withPosition) p.addProperty("position", "");
        return p;
    }

    /** The digits history "result": ABC are the last three digits of the 6-digit first prize, ABCD its last four. */
    JsonObject digitsResult(Ticket t, Draw d) {
        JsonObject g = game("digits", t.gameId), res = new JsonObject();
        String abc = d.result.substring(d.result.length() - 3), abcd = d.result.substring(d.result.length() - 4);
        long grand = 0;
        for (String type : new String[]{"1D", "2D", "3D", "4D"}) {
            boolean plan = type.equals("3D") || type.equals("4D");
            JsonObject part = part(!plan);
            long won = 0;
            List<String[]> picks = new ArrayList<>(); // position, entry json
            if (t.numbers.has(type) && plan) t.numbers.getAsJsonArray(type).forEach(e -> picks.add(new String[]{"", e.toString()}));
            if (t.numbers.has(type) && !plan)
                for (String pos : type.equals("1D") ? D1 : D2)
                    if (t.numbers.getAsJsonObject(type).has(pos)) t.numbers.getAsJsonObject(type).getAsJsonArray(pos).forEach(e -> picks.add(new String[]{pos, e.toString()}));
            for (String[] pick : picks) {
                JsonObject e = JsonParser.parseString(pick[1]).getAsJsonObject(), prize = new JsonObject();
                String n = s(e, "number"), matchType = null;
                int win = 0;
                if (plan) {
                    String w = type.equals("3D") ? abc : abcd;
                    String[] types = type.equals("3D") ? T3 : T4;
                    for (int k = 0; k < types.length && matchType == null; k++) if (n.substring(k).equals(w.substring(k))) matchType = types[k];
                    for (JsonElement pe : g.getAsJsonArray(type))
                        if (matchType != null && s(pe.getAsJsonObject(), type.charAt(0) + "d_id").equals(s(e, "_" + type.toLowerCase(Locale.ROOT) + "_id")))
                            win = i(pe.getAsJsonObject().getAsJsonObject("winning_amounts"), matchType);
                    if (matchType == null) continue;
                } else {
                    StringBuilder w = new StringBuilder();
                    for (char c : pick[0].toCharArray()) w.append(abc.charAt(c - 'A'));
                    if (!n.equals(w.toString())) continue;
                    win = i(g.getAsJsonObject(type), "win_amount");
                    part.addProperty("position", s(part, "position") + pick[0]);
                }
                part.getAsJsonArray("matchedNumbers").add(n);
                prize.addProperty("count", i(e, "count"));
                prize.addProperty("number", n);
                prize.addProperty("winning" + type, win);
                if (!plan) prize.addProperty("winnnig" + type, win);
                prize.addProperty("total", win * i(e, "count"));
                if (type.equals("2D")) prize.addProperty("price", i(e, "price"));
                if (type.equals("4D")) prize.addProperty("matchedPosition", matchType);
                if (plan) prize.addProperty("matchType", matchType);
                part.getAsJsonArray("prizeCalculation").add(prize);
                won += (long) win * i(e, "count");
            }
            part.addProperty("totalAmountWon", won);
            res.add(type, part);
            grand += won;
        }
        res.addProperty("grandTotal", grand);
        return res;
    }

    /** The state history "result": an nD bet wins bet x odds when it equals the first prize's last n digits. */
    JsonObject stateResult(Ticket t, Draw d) {
        JsonObject res = new JsonObject(), odds = seed.getAsJsonObject("state_odds");
        long grand = 0;
        for (String type : new String[]{"1D", "2D", "3D", "4D"}) {
            JsonArray calc = new JsonArray();
            if (t.numbers.has(type))
                for (Map.Entry<String, JsonElement> e : t.numbers.getAsJsonObject(type).entrySet())
                    if (d.result.endsWith(e.getKey())) {
                        long prize = (long) num(e.getValue().getAsJsonArray().get(0).getAsString()) * i(odds, type);
                        JsonObject c = new JsonObject();
                        c.addProperty("number", e.getKey());
                        c.addProperty("multipliedPrize", prize);
                        calc.add(c);
                        grand += prize;
                    }
            JsonObject part = new JsonObject();
            part.add("prizeCalculation", calc);
            res.add(type, part);
        }
        res.addProperty("grandTotal", grand);
        return res;
    }

    // ---------------------------------------------------------------- older screens (XML, UTF-8)

    Resp legacy(String p, Req r) {
        StringBuilder sb = new StringBuilder();
        if (p.equals("news")) {
            for (JsonElement e : seed.getAsJsonArray("news")) {
                JsonObject o = e.getAsJsonObject();
                sb.append("<item>").append(x("id", s(o, "id"))).append(x("title", s(o, "title"))).append(x("imgNews", r.base + "/img/news/" + s(o, "id") + ".png")).append("</item>");
            }
            return xml("<news>" + sb + "</news>");
        }
        if (p.equals("news/gendetail")) {
            for (JsonElement e : seed.getAsJsonArray("news")) {
                JsonObject o = e.getAsJsonObject();
                if (s(o, "id").equals(r.p("id")))
                    return xml("<news>" + x("title", s(o, "title")) + x("content", s(o, "content")) + x("imgNews", r.base + "/img/news/" + s(o, "id") + ".png") + "</news>");
            }
            return xml("<news>" + x("title", "Database Error") + "</news>");
        }
        if (p.equals("dream")) {
            seed.getAsJsonArray("dreams").asList().stream().map(e -> s(e.getAsJsonObject(), "category")).distinct().forEach(c -> sb.append(x("category", c)));
            return xml("<dreams>" + sb + "</dreams>");
        }
        if (p.startsWith("dream/gen")) {
            boolean detail = p.equals("dream/gendetail"), search = p.equals("dream/gensearch");
            for (JsonElement e : seed.getAsJsonArray("dreams")) {
                JsonObject o = e.getAsJsonObject();
                if (detail && s(o, "id").equals(r.p("id")))
                    return xml("<dream>" + x("id", s(o, "id")) + x("title", s(o, "title")) + x("content", s(o, "content")) + x("imgNews", r.base + "/img/dream/" + s(o, "id") + ".png") + "</dream>");
                boolean hit = search ? !r.p("search").isEmpty() && (s(o, "title") + s(o, "content")).contains(r.p("search"))
                        : r.p("category").isEmpty() || s(o, "category").equals(r.p("category"));
                if (!detail && hit) sb.append("<item>").append(x("id", s(o, "id"))).append(x("title", s(o, "title"))).append("</item>");
            }
            return xml(detail ? "<dream>" + x("title", "Database Error") + "</dream>" : "<dreams>" + sb + "</dreams>");
        }
        if (p.equals("lotto")) {
            seed.getAsJsonArray("lotto_draws").asList().stream().limit(3).map(JsonElement::getAsJsonObject).forEach(o -> sb.append("<draw>")
                    .append(x("period", s(o, "period"))).append(x("first_prize", s(o, "first_prize"))).append(x("last_threenum", s(o, "last_threenum")))
                    .append(x("last_twonum", s(o, "last_twonum"))).append("</draw>"));
            return xml("<lotto>" + sb + "</lotto>");
        }
        return fail(404, "Not found: " + p);
    }

    /**
     * Mogapay-gated statistics: "error" unless the email is subscribed. For a subscribed email: over the
     * seed draws within the years/month/date/weekday asked, a "teng" hit is the exact number and a "tode"
     * hit the same digits in any order, in the first prize's last digits ("above") or the lower prize.
     */
    Resp stats(Req r) {
        if (!subscribed.contains(r.p("email"))) return xml("<stats>" + x("error", "not subscribed") + "</stats>");
        String type = r.p("page"), num = r.p("search");
        int n = type.isEmpty() ? 0 : type.charAt(0) - '0', total = 0, teng = 0, tode = 0;
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : seed.getAsJsonArray("lotto_draws")) {
            JsonObject o = e.getAsJsonObject();
            LocalDate day = LocalDate.parse(s(o, "period"));
            if (!r.p("year").isEmpty() && day.getYear() + 543 <= num(r.p("year")) || !r.p("month").isEmpty() && day.getMonthValue() != num(r.p("month"))
                    || !r.p("date").isEmpty() && day.getDayOfMonth() != num(r.p("date"))
                    || !r.p("day").isEmpty() && day.getDayOfWeek() != DayOfWeek.SUNDAY.plus((long) num(r.p("day")) - 1)) continue;
            total++;
            String field = type.endsWith("above") ? s(o, "first_prize") : n == 3 ? s(o, "last_threenum") : s(o, "last_twonum");
            if (n < 1 || field.length() < n || num.length() != n) continue;
            String got = field.substring(field.length() - n);
            char[] a = got.toCharArray(), b = num.toCharArray();
            Arrays.sort(a);
            Arrays.sort(b);
            if (got.equals(num)) teng++;
            if (Arrays.equals(a, b)) {
                tode++;
                sb.append(x("number", got));
            }
        }
        return xml("<stats>" + sb + x("count", tode) + x("percentteng", String.format(Locale.ROOT, "%.2f", total == 0 ? 0 : teng * 100.0 / total))
                + x("percenttode", String.format(Locale.ROOT, "%.2f", total == 0 ? 0 : tode * 100.0 / total)) + "</stats>");
    }
}
