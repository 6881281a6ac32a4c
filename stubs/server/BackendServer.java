/*
 * Stands in for the app's own backend, which can't be had: a small HTTP server (JDK httpserver + Gson)
 * answering the /api endpoints the app calls from in-memory state seeded by server/seed.json. Requests
 * are POSTs with the fields in the query string (a form or JSON body is read too); replies are
 * {code, message, success, results} with the keys the app's beans decode; code -1 means a missing or
 * unknown access_token on an endpoint that needs a member.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class BackendServer {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, Object> NO_RESULTS = null;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final Map<Integer, Seed.Drama> dramas = new LinkedHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Integer, Member> members = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> devices = new HashMap<>();
    private final Map<String, Integer> phones = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<Integer, Integer> plays = new HashMap<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private int nextMemberId = 10001, nextRowId = 1, nextRecordId = 1;
    private Clock clock = Clock.systemDefaultZone();
    private HttpServer http;
    private ExecutorService pool;
    public boolean verbose;

    interface Api { Map<String, Object> call(Req r) throws Exception; }

    record Route(boolean needsMember, Api api) { }

    record Sms(String code, LocalDateTime expires) { }

    /** One request: its fields (query string, then body), the access_token and the member it names. */
    static final class Req {
        final Map<String, String> p;
        final String token;
        final Member m;

        Req(Map<String, String> p, String token, Member m) { this.p = p; this.token = token; this.m = m; }

        /** A field; absent, empty and the text "null" all mean not given. */
        String str(String k) {
            String v = p.get(k);
            return v == null || v.isBlank() || v.equals("null") ? null : v.trim();
        }

        int num(String k, int def) {
            String v = str(k);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final class Member {
        int id, youngFlag, rechargeAll, rechargeRemain, giveAll, giveRemain, signAll, signRemain, taskRemain, signStreak;
        String encId, kind, deviceCode, phone, name, registTime, youngPassword;
        LocalDate lastSign;
        LocalDateTime vipUntil;
        final List<Integer> follows = new ArrayList<>();                    // newest first
        final LinkedHashMap<Integer, History> history = new LinkedHashMap<>(); // oldest first
        final Set<String> unlocked = new HashSet<>();                       // "dramaId:seriesNum"
        final List<Map<String, Object>> consumes = new ArrayList<>();       // newest first
        final List<Map<String, Object>> freeCoins = new ArrayList<>();      // newest first
        final List<Map<String, Object>> complaints = new ArrayList<>();     // newest first
        final List<Order> orders = new ArrayList<>();                       // newest first
        final LinkedHashMap<String, Row> tasks = new LinkedHashMap<>();     // "taskType_markIdx"
    }

    static final class History { int seriesNum, seriesId; double seconds; String updatedAt; }

    static final class Order {
        int id, memberId, state, dramaId;
        String encId, seriesNum, termOrdId, createTime, payTime;
        Seed.Goods goods;
    }

    /** A member's task row; daily rows (group usual) start afresh every day. */
    static final class Row {
        int id, state, awardState, processNum;
        LocalDate day;
        Seed.Task def;
    }

    BackendServer(Seed seed) {
        this.seed = seed;
        for (Seed.Drama d : seed.dramas) {
            dramas.put(d.id, d);
        }
        // identity and session
        route("/api/app/nologin/getOpenidByCode", false, this::deviceLogin);
        route("/api/fastCommon/sendSms", true, this::sendSms);
        route("/api/app/nologin/loginByPhone", false, this::loginByPhone);
        route("/api/app/nologin/loginOut", false, r -> {
            if (r.token != null) tokens.remove(r.token);
            return deviceLogin(r);
        });
        route("/api/app/loginDestory", true, this::destroyMember);
        // member data
        route("/api/member/getUserInfo", true, r -> ok(userInfo(r.m)));
        route("/api/member/getUserRelate", true, this::userRelate);
        route("/api/member/addAddiction", true, this::addAddiction);
        route("/api/member/stopAddiction", true, r -> {
            r.m.follows.remove(Integer.valueOf(r.num("dramaId", -1)));
            return ok(NO_RESULTS);
        });
        route("/api/member/addRecent", true, this::addRecent);
        route("/api/member/updateYoungFlag", true, this::updateYoungFlag);
        // catalogue
        route("/api/fastDrama/getTags", true, r -> ok(seed.tags.stream()
                .map(t -> map("id", t.id, "tagName", t.tagName, "exportData", 0)).collect(Collectors.toList())));
        route("/api/fastDrama/getList", true, this::dramaList);
        route("/api/fastDrama/getDramaRankings", true, r -> ok(page(dramas.values().stream()
                .sorted(Comparator.comparingInt(this::heat).reversed().thenComparingInt(d -> d.id))
                .map(d -> drama(d, r.m)).collect(Collectors.toList()), r)));
        route("/api/fastDrama/getBoutiqueList", true, r -> {
            List<Map<String, Object>> list = dramas(seed.boutique, r.m);
            return ok(page(list, r.num("page", 1), r.num("limit", Math.max(1, list.size()))));
        });
        route("/api/fastDrama/getDrama", true, this::dramaDetail);
        route("/api/fastMiniSetting/getDetail", true, r -> ok(map("bannerList", dramas(seed.banner, r.m),
                "recommend", map("dramaList", dramas(seed.recommend, r.m)))));
        route("/api/fastMiniPlaylist/getList", true, r -> ok(page(seed.playlists.stream()
                .map(pl -> playlist(pl, r.m)).collect(Collectors.toList()), r)));
        route("/api/fastMiniPlaylist/getDetail", true, r -> {
            int id = r.num("id", -1);
            return seed.playlists.stream().filter(pl -> pl.id == id).findFirst()
                    .map(pl -> ok(playlist(pl, r.m))).orElseGet(() -> fail("剧单不存在"));
        });
        // money
        route("/api/member/getMemberFeeModel", true, r -> ok(seed.feeModels.stream()
                .filter(g -> g.type == r.num("type", 1)).sorted(Comparator.comparingInt(g -> g.sequence))
                .map(this::goods).collect(Collectors.toList())));
        route("/api/fastMemberRecharge/rechargeAdd", true, this::rechargeAdd);
        route("/api/upay/prepayApp", true, this::prepayApp);
        route("/api/fastMemberUnlockDrama/unlockDrama", true, this::unlockDrama);
        route("/api/fastMemberRecharge/getList", true, r -> ok(page(r.m.orders.stream()
                .map(this::rechargeRecord).collect(Collectors.toList()), r)));
        route("/api/member/getMemberConsumeList", true, r -> ok(page(r.m.consumes, r)));
        route("/api/task/getFastMemberTaskRechargeList", true, this::freeCoinList);
        // tasks
        route("/api/task/getMemberTaskInfo", true, r -> ok(taskInfo(r.m)));
        route("/api/task/finishTaskAction", true, this::finishTask);
        route("/api/task/getPrize", true, this::getPrize);
        // help and feedback
        route("/api/help/getFastHelpQuestionList", true, r -> ok(seed.help.stream().map(t -> map("id", t.id,
                "encryptionId", encId("H", t.id), "name", t.name, "sequence", t.id,
                "questionList", t.questions.stream().map(q -> question(q, t.id)).collect(Collectors.toList())))
                .collect(Collectors.toList())));
        route("/api/help/getAnswer", true, r -> {
            Seed.HelpType[] type = new Seed.HelpType[1];
            Seed.Question q = findQuestion(r.str("encryptionId"), type);
            return q == null ? fail("问题不存在") : ok(question(q, type[0].id));
        });
        route("/api/help/clickValid", true, r -> {
            Seed.Question q = findQuestion(r.str("encryptionId"), new Seed.HelpType[1]);
            if (q == null) return fail("问题不存在");
            if (r.num("clickType", 0) == 1) q.validClickNum++; else q.invalidClickNum++;
            return ok(NO_RESULTS);
        });
        route("/api/help/insertFastHelpComplain", true, this::insertComplain);
        route("/api/help/getFastHelpComplainList", true, r -> ok(page(r.m.complaints, r)));
        route("/api/help/getFastHelpComplainDetail", true, r -> r.m.complaints.stream()
                .filter(c -> Objects.equals(c.get("encryptionId"), r.str("encryptionId"))).findFirst()
                .map(BackendServer::ok).orElseGet(() -> fail("反馈不存在")));
        // analytics
        route("/api/monitor/nologin/insertPointApp", false, r -> {
            events.add(map("eventType", r.str("eventType"), "eventTimeStr", r.str("eventTimeStr"),
                    "remark", r.str("remark"), "deviceId", r.str("deviceId"), "pageId", r.str("pageId"),
                    "memberId", r.m == null ? null : r.m.id, "receivedAt", now()));
            return ok(NO_RESULTS);
        });
    }

    // ---------------------------------------------------------------- API for the command line and tests

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the seed data. */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer(Seed.load());
        try {
            // Unlike a hosted backend, the server binds only the loopback address, so only clients
            // on the same machine can reach it.
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        s.pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit can use, e.g. http://127.0.0.1:8765/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone and not yet used, or null. */
    public synchronized String lastSmsCode(String phone) {
        Sms s = smsCodes.get(phone);
        return s == null ? null : s.code;
    }

    /** The event types stored by insertPointApp, oldest first. */
    public synchronized List<String> eventTypes() {
        return events.stream().map(e -> (String) e.get("eventType")).collect(Collectors.toList());
    }

    /**
     * Marks an order paid and credits it, as the payment provider's notification would; payment itself is
     * billing and never completes from the app. Returns false for an unknown or already paid order.
     */
    public synchronized boolean completeOrder(String orderEncryptionId) {
        Order o = orders.get(orderEncryptionId);
        Member m = o == null ? null : members.get(o.memberId);
        if (m == null || o.state == 1) return false;
        o.state = 1;
        o.payTime = now();
        if (o.goods.type == 2) {
            LocalDateTime from = isVip(m) ? m.vipUntil : LocalDateTime.now(clock);
            int n = Math.max(1, o.goods.validDate);
            m.vipUntil = o.goods.validUnit == 3 ? from.plusYears(n) : o.goods.validUnit == 2 ? from.plusMonths(n) : from.plusDays(n);
        } else {
            m.rechargeAll += o.goods.coinRecharge;
            m.rechargeRemain += o.goods.coinRecharge;
            m.giveAll += o.goods.coinGive;
            m.giveRemain += o.goods.coinGive;
        }
        return true;
    }

    /** The clock used for times, the sign-in day and VIP expiry (tests may move it). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        s.verbose = true;
        System.out.println("Backend replacement listening on " + s.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- transport

    private void route(String path, boolean needsMember, Api api) {
        routes.put(path, new Route(needsMember, api));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, Object> reply;
        int status = 200;
        try {
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                parseForm(body, p);
            }
            String token = ex.getRequestHeaders().getFirst("access_token");
            synchronized (this) {
                Route route = routes.get(path);
                Integer memberId = token == null || token.isEmpty() ? null : tokens.get(token);
                Req r = new Req(p, token == null || token.isEmpty() ? null : token, memberId == null ? null : members.get(memberId));
                if (route == null) {
                    status = 404;
                    reply = envelope(404, "接口不存在: " + path, false, null);
                } else if (route.needsMember && r.m == null) {
                    reply = envelope(-1, "登录已失效", false, null);
                } else {
                    reply = route.api.call(r);
                }
            }
        } catch (Exception e) {
            reply = envelope(500, "服务器错误: " + e, false, null);
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + path + " -> " + reply.get("code") + " " + reply.get("message"));
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> envelope(int code, String message, boolean success, Object results) {
        return map("code", code, "message", message, "success", success, "results", results);
    }

    static Map<String, Object> ok(Object results) {
        return envelope(0, "ok", true, results);
    }

    static Map<String, Object> fail(String message) {
        return envelope(1, message, false, null);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {page:{page,limit,total,totalPage}, list} for the requested page (paged calls send page and limit). */
    static Map<String, Object> page(List<?> all, int page, int limit) {
        page = Math.max(1, page);
        limit = Math.max(1, limit);
        int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
        return map("page", map("page", page, "limit", limit, "total", all.size(), "totalPage", (all.size() + limit - 1) / limit),
                "list", new ArrayList<>(all.subList(from, to)));
    }

    static Map<String, Object> page(List<?> all, Req r) {
        return page(all, r.num("page", 1), r.num("limit", 15));
    }

    private String now() {
        return LocalDateTime.now(clock).format(TIME);
    }

    private String randomId(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** A stable opaque id for seed rows, e.g. drama 101 -> "D1c6f4b7e". */
    static String encId(String prefix, int id) {
        return prefix + Integer.toHexString(id * 0x9E3779B1 ^ 0x5bd1e995);
    }

    // ---------------------------------------------------------------- identity and session

    private Member newMember(String kind) {
        Member m = new Member();
        m.id = nextMemberId++;
        m.encId = randomId(8);
        m.kind = kind;
        m.name = "用户" + m.id;
        m.registTime = now();
        members.put(m.id, m);
        return m;
    }

    private Map<String, Object> session(Member m) {
        String token = randomId(24);
        tokens.put(token, m.id);
        return map("sessionVO", map("accessToken", token, "memberId", (long) m.id, "phone", m.phone,
                "memberName", m.name, "memberImg", null, "memberType", m.phone == null ? 1 : 2,
                "encryptionMemberId", m.encId, "openid", m.deviceCode == null ? "" : m.deviceCode,
                "youngFlag", m.youngFlag, "registTime", m.registTime, "phoneOs", 1, "accessTokenCreateTime", now()));
    }

    /** getOpenidByCode (and loginOut after revoking): the device member for `code`, with a new token. */
    private Map<String, Object> deviceLogin(Req r) {
        String code = r.str("code");
        Member m = code == null ? null : members.get(devices.get(code));
        if (m == null) {
            m = newMember("device");
            m.deviceCode = code;
            if (code != null) devices.put(code, m.id);
        }
        return ok(session(m));
    }

    private Map<String, Object> sendSms(Req r) {
        String phone = r.str("phone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) return fail("请输入正确的手机号");
        String code = String.format("%04d", random.nextInt(10000));
        // Unlike a real SMS service, this sends no text message: the code is stored for five
        // minutes, printed to standard output and returned by lastSmsCode, and a later request for
        // the same phone replaces it.
        smsCodes.put(phone, new Sms(code, LocalDateTime.now(clock).plusMinutes(5)));
        System.out.println("[sms] code for " + phone + ": " + code);
        return envelope(0, "验证码已发送", true, null);
    }

    private Map<String, Object> loginByPhone(Req r) {
        String phone = r.str("phone"), code = r.str("verifyCode");
        Sms sms = phone == null ? null : smsCodes.get(phone);
        if (sms == null || sms.expires.isBefore(LocalDateTime.now(clock)) || !sms.code.equals(code)) {
            return fail("验证码错误或已过期");
        }
        smsCodes.remove(phone);
        Member m = members.get(phones.get(phone));
        if (m == null) {
            m = newMember("phone");
            m.phone = phone;
            phones.put(phone, m.id);
            if (r.m != null && r.m.phone == null) { // first bind: keep what the device member followed and watched
                m.follows.addAll(r.m.follows);
                m.history.putAll(r.m.history);
            }
        }
        progress(m, 3, 3);
        return ok(session(m));
    }

    private Map<String, Object> destroyMember(Req r) {
        Member m = r.m;
        members.remove(m.id);
        tokens.values().removeIf(id -> id == m.id);
        if (m.phone != null) phones.remove(m.phone);
        if (m.deviceCode != null) devices.remove(m.deviceCode);
        return envelope(0, "账号已注销", true, null);
    }

    // ---------------------------------------------------------------- member data

    private boolean isVip(Member m) {
        return m.vipUntil != null && m.vipUntil.isAfter(LocalDateTime.now(clock));
    }

    private Map<String, Object> userInfo(Member m) {
        return map("id", m.id, "encryptionId", m.encId, "memberName", m.name, "memberImg", null, "phone", m.phone,
                "openid", m.deviceCode, "type", m.phone == null ? 1 : 2, "contentType", 1,
                "deadTime", m.vipUntil == null ? null : m.vipUntil.format(TIME), "vipState", isVip(m) ? 1 : 0,
                "coinRechargeAll", m.rechargeAll, "coinRechargeRemain", m.rechargeRemain,
                "coinGiveAll", m.giveAll, "coinGiveRemain", m.giveRemain,
                "coinSignAll", m.signAll, "coinSignRemain", m.signRemain, "coinTaskRemain", m.taskRemain,
                "contractState", 0, "youngFlag", m.youngFlag);
    }

    private Map<String, Object> userRelate(Req r) {
        List<Map<String, Object>> recent = new ArrayList<>();
        for (Map.Entry<Integer, History> e : r.m.history.entrySet()) {
            Seed.Drama d = dramas.get(e.getKey());
            if (d == null) continue;
            Map<String, Object> item = drama(d, r.m, e.getValue().seriesNum);
            item.put("playSecondAccurate", e.getValue().seconds);
            item.put("updateTime", e.getValue().updatedAt);
            recent.add(0, item);
        }
        List<Map<String, Object>> follows = new ArrayList<>();
        for (int id : r.m.follows) {
            if (dramas.containsKey(id)) follows.add(drama(dramas.get(id), r.m));
        }
        return ok(map("recentList", recent, "addictionList", follows));
    }

    private Map<String, Object> addAddiction(Req r) {
        int id = r.num("dramaId", -1);
        if (!dramas.containsKey(id)) return fail("剧不存在");
        if (!r.m.follows.contains(id)) {
            r.m.follows.add(0, id);
            progress(r.m, 4, 2);
        }
        return envelope(0, "追剧成功", true, null);
    }

    private Map<String, Object> addRecent(Req r) {
        Seed.Drama d = dramas.get(r.num("dramaId", -1));
        if (d == null) return fail("剧不存在");
        int n = episodeNum(d, r.str("seriesNum"));
        if (n < 0) n = episodeNum(d, r.str("seriesId"));
        if (n < 0) return fail("剧集不存在");
        History h = new History();
        h.seriesNum = n;
        h.seriesId = d.id * 1000 + n;
        String sec = r.str("playSecondAccurate");
        h.seconds = sec == null ? 0 : Double.parseDouble(sec);
        h.updatedAt = now();
        r.m.history.remove(d.id);
        r.m.history.put(d.id, h);
        plays.merge(d.id, 1, Integer::sum);
        return ok(NO_RESULTS);
    }

    private Map<String, Object> updateYoungFlag(Req r) {
        int flag = r.num("youngFlag", -1);
        String password = r.str("youngPassword");
        if (flag == 1) {
            if (password == null || password.length() != 4) return fail("请输入4位密码");
            r.m.youngFlag = 1;
            r.m.youngPassword = password;
            return envelope(0, "青少年模式已开启", true, null);
        }
        if (flag != 0) return fail("参数错误");
        if (r.m.youngFlag == 1 && !Objects.equals(password, r.m.youngPassword)) return fail("密码错误");
        r.m.youngFlag = 0;
        r.m.youngPassword = null;
        return envelope(0, "青少年模式已关闭", true, null);
    }

    // ---------------------------------------------------------------- catalogue

    private int followers(Seed.Drama d) {
        return d.addictionCount + (int) members.values().stream().filter(m -> m.follows.contains(d.id)).count();
    }

    /** Seed heat plus what the members did: 100 per follower, 10 per recorded play. */
    private int heat(Seed.Drama d) {
        return d.heat + 100 * (followers(d) - d.addictionCount) + 10 * plays.getOrDefault(d.id, 0);
    }

    private static int price(Seed.Drama d, int n) {
        return n <= d.free ? 0 : d.coinPer;
    }

    private boolean locked(Member m, Seed.Drama d, int n) {
        return price(d, n) > 0 && !m.unlocked.contains(d.id + ":" + n) && !isVip(m);
    }

    private String episodeUrl(Seed.Drama d, int n) {
        return seed.episodeUrl.replace("{id}", String.valueOf(d.id)).replace("{n}", String.valueOf(n));
    }

    /** An episode number (1..episodes) or an episode id (dramaId*1000+n) of this drama -> its number; -1 if neither. */
    private static int episodeNum(Seed.Drama d, String v) {
        int n;
        try {
            n = v == null ? -1 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return -1;
        }
        if (n >= 1 && n <= d.episodes) return n;
        return n - d.id * 1000 >= 1 && n - d.id * 1000 <= d.episodes ? n - d.id * 1000 : -1;
    }

    /** A drama by numeric id or by encryptionId (the drama's and its corner's, which are the same). */
    private Seed.Drama findDrama(String key) {
        if (key == null) return null;
        for (Seed.Drama d : dramas.values()) {
            if (encId("D", d.id).equals(key) || String.valueOf(d.id).equals(key)) return d;
        }
        return null;
    }

    private Map<String, Object> drama(Seed.Drama d, Member m) {
        History h = m == null ? null : m.history.get(d.id);
        return drama(d, m, h == null ? 1 : h.seriesNum);
    }

    /** SDA_DramaBean as the app reads it; seriesNum/url = the episode to open (the member's last watched one). */
    private Map<String, Object> drama(Seed.Drama d, Member m, int seriesNum) {
        Seed.Corner c = seed.corners.stream().filter(x -> x.id == d.cornerId).findFirst().orElse(null);
        List<Map<String, Object>> tags = seed.tags.stream().filter(t -> d.tagIds.contains(t.id))
                .map(t -> map("id", t.id, "tagName", t.tagName, "fontColor", t.fontColor, "backColor", t.backColor,
                        "encryptionId", encId("T", t.id), "contentType", 1, "delFlag", 0))
                .collect(Collectors.toList());
        String cover = seed.coverUrl.replace("{id}", String.valueOf(d.id));
        return map("id", d.id, "dramaName", d.dramaName, "dramaIntroduce", d.dramaIntroduce,
                "encryptionId", encId("D", d.id), "dramaCover", cover,
                "dramaCoverHor", seed.coverHorUrl.replace("{id}", String.valueOf(d.id)),
                "url", episodeUrl(d, seriesNum), "seriesNum", seriesNum, "seriesNumAll", d.episodes,
                "seriesNumUpdate", d.episodes, "updateState", d.updateState, "openState", 1, "shelfState", 1,
                "contentType", 1, "delFlag", 0, "startNum", 1, "cornerId", d.cornerId,
                "tagIds", d.tagIds.stream().map(String::valueOf).collect(Collectors.joining(",")), "tagNameList", tags,
                "corner", c == null ? null : map("id", c.id, "cornerName", c.cornerName, "fontColor", c.fontColor,
                        "backColor", c.backColor, "delFlag", 0, "contentType", 1, "encryptionId", encId("D", d.id)),
                "heat", heat(d), "addictionCount", followers(d),
                "addictionState", m != null && m.follows.contains(d.id) ? 1 : 2,
                "sequence", d.sequence, "releaseDate", d.releaseDate);
    }

    private List<Map<String, Object>> dramas(List<Integer> ids, Member m) {
        return ids.stream().filter(dramas::containsKey).map(id -> drama(dramas.get(id), m)).collect(Collectors.toList());
    }

    private Map<String, Object> dramaList(Req r) {
        String raw = r.str("tagIds");
        Set<Integer> wanted = new HashSet<>();
        if (raw != null) {
            for (String s : raw.split(",")) {
                if (s.trim().matches("\\d+")) wanted.add(Integer.parseInt(s.trim()));
            }
        }
        return ok(page(dramas.values().stream()
                .filter(d -> wanted.isEmpty() || d.tagIds.stream().anyMatch(wanted::contains))
                .sorted(Comparator.comparingInt((Seed.Drama d) -> d.sequence).thenComparingInt(d -> d.id))
                .map(d -> drama(d, r.m)).collect(Collectors.toList()), r));
    }

    private Map<String, Object> dramaDetail(Req r) {
        Seed.Drama d = findDrama(r.str("id"));
        if (d == null) return envelope(1, "剧不存在", false, map("seriesList", List.of()));
        Map<String, Object> obj = drama(d, r.m);
        if (r.num("tagRelation", 0) == 1) {
            obj.put("tagRecDramas", dramas.values().stream()
                    .filter(o -> o.id != d.id && o.tagIds.stream().anyMatch(d.tagIds::contains))
                    .sorted(Comparator.comparingInt(this::heat).reversed()).limit(6)
                    .map(o -> drama(o, r.m)).collect(Collectors.toList()));
        }
        List<Map<String, Object>> series = new ArrayList<>();
        for (int n = 1; n <= d.episodes; n++) {
            series.add(map("id", d.id * 1000 + n, "state", 1, "dramaId", d.id, "seriesNum", n, "seriesTime", d.seriesTime,
                    "url", episodeUrl(d, n), "lock", locked(r.m, d, n) ? 1 : 0,
                    "follow", r.m.follows.contains(d.id) ? 1 : 0, "coinPer", price(d, n)));
        }
        return ok(map("dramaObj", obj, "seriesList", series));
    }

    private Map<String, Object> playlist(Seed.Playlist pl, Member m) {
        return map("id", pl.id, "title", pl.title, "dramaList", dramas(pl.dramaIds, m));
    }

    // ---------------------------------------------------------------- money

    private Map<String, Object> goods(Seed.Goods g) {
        return map("id", g.id, "gearId", g.id, "modelId", g.id, "title", g.title, "corner", g.corner, "type", g.type,
                "coinRecharge", g.coinRecharge, "coinGive", g.coinGive, "moneyUnit", 1.0, "moneyRecharge", g.moneyRecharge,
                "sequence", g.sequence, "defaultFlag", g.defaultFlag, "validDate", g.validDate, "validUnit", g.validUnit,
                "vipType", g.type == 2 ? g.validUnit : 0, "remark", g.remark, "encryptionId", encId("G", g.id));
    }

    private Map<String, Object> rechargeAdd(Req r) {
        String key = r.str("encryptionId");
        Seed.Goods g = seed.feeModels.stream().filter(x -> encId("G", x.id).equals(key)).findFirst().orElse(null);
        if (g == null) return fail("充值档位不存在");
        Order o = new Order();
        o.id = nextRecordId++;
        o.encId = randomId(12);
        o.memberId = r.m.id;
        o.goods = g;
        o.dramaId = r.num("dramaId", 0);
        o.seriesNum = r.str("seriesNum");
        o.createTime = now();
        orders.put(o.encId, o);
        r.m.orders.add(0, o);
        return ok(map("encryptionId", o.encId, "subType", 0, "contailHoldFlag", 0, "exportData", 0));
    }

    /** An order string for the payment SDK, built and signed from the order; the order stays unpaid. */
    private Map<String, Object> prepayApp(Req r) throws Exception {
        Order o = orders.get(r.str("encryptionId"));
        if (o == null || o.memberId != r.m.id) return fail("订单不存在");
        if (o.state == 1) return fail("订单已支付");
        o.termOrdId = "T" + LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        String content = "out_trade_no=" + o.termOrdId + "&total_amount=" + o.goods.moneyRecharge
                + "&subject=" + URLEncoder.encode(o.goods.title, StandardCharsets.UTF_8)
                + "&pay_type=" + Objects.requireNonNullElse(r.str("appPayType"), "20") + "&timestamp=" + o.createTime.replace(' ', 'T');
        byte[] sig = MessageDigest.getInstance("SHA-256").digest((content + "&key=" + o.encId).getBytes(StandardCharsets.UTF_8));
        return ok(map("sign", content + "&sign_type=SHA256&sign=" + HexFormat.of().formatHex(sig), "termOrdId", o.termOrdId));
    }

    private Map<String, Object> rechargeRecord(Order o) {
        return map("id", (long) o.id, "memberId", o.memberId, "modelDetailId", (long) o.goods.id, "orderType", o.goods.type,
                "state", o.state, "payTime", o.payTime, "moneyRecharge", String.valueOf(o.goods.moneyRecharge),
                "coinRecharge", o.goods.coinRecharge, "coinGive", o.goods.coinGive, "validDate", o.goods.validDate,
                "validUnit", o.goods.validUnit, "dramaId", o.dramaId, "phoneOs", 1, "encryptionId", o.encId,
                "createTime", o.createTime);
    }

    private Map<String, Object> unlockDrama(Req r) {
        Member m = r.m;
        Seed.Drama d = findDrama(r.str("encryptionId"));
        if (d == null) return fail("剧不存在");
        int n = episodeNum(d, r.str("seriesNum"));
        if (n < 0) return fail("剧集不存在");
        int cost = price(d, n);
        if (cost == 0 || m.unlocked.contains(d.id + ":" + n)) return envelope(0, "本集已解锁", true, null);
        if (!locked(m, d, n)) return envelope(0, "会员免费观看", true, null);
        if (m.taskRemain + m.giveRemain + m.rechargeRemain < cost) return fail("K币余额不足，请先充值");
        int fromFree = Math.min(cost, m.taskRemain), fromGive = Math.min(cost - fromFree, m.giveRemain);
        int fromRecharge = cost - fromFree - fromGive;
        m.taskRemain -= fromFree;
        m.giveRemain -= fromGive;
        m.rechargeRemain -= fromRecharge;
        for (int i = m.freeCoins.size() - 1, left = fromFree; i >= 0 && left > 0; i--) { // oldest grants first
            Map<String, Object> g = m.freeCoins.get(i);
            int take = Math.min(left, (int) g.get("coinRemain"));
            g.put("coinRemain", (int) g.get("coinRemain") - take);
            g.put("coinCost", (int) g.get("coinCost") + take);
            left -= take;
        }
        m.signRemain = m.freeCoins.stream().filter(g -> (int) g.get("actionId") == 1).mapToInt(g -> (int) g.get("coinRemain")).sum();
        m.unlocked.add(d.id + ":" + n);
        m.consumes.add(0, map("id", (long) nextRecordId++, "memberId", m.id, "coinConsume", cost, "seriesNum", n,
                "dramaId", d.id, "dramaCover", seed.coverUrl.replace("{id}", String.valueOf(d.id)), "dramaName", d.dramaName,
                "createTime", now(), "encryptionId", randomId(8), "coinRechargeConsume", fromRecharge,
                "coinSignConsume", fromFree, "coinGiveConsume", fromGive));
        return envelope(0, "解锁成功，消耗" + cost + "K币", true, null);
    }

    private Map<String, Object> freeCoinList(Req r) {
        int all = r.m.freeCoins.stream().mapToInt(g -> (int) g.get("coinAll")).sum();
        Map<String, Object> res = page(r.m.freeCoins, r);
        res.putAll(map("coinAll", all, "coinUsed", all - r.m.taskRemain, "coinRemain", r.m.taskRemain, "coinExpire", 0));
        return ok(res);
    }

    /** Free coins (sign-in, task prizes): to coinTaskRemain, recorded as a free-coin grant (actionId 1 sign-in, 2 task). */
    private void grant(Member m, int coin, String remark, boolean signIn) {
        m.taskRemain += coin;
        if (signIn) {
            m.signAll += coin;
            m.signRemain += coin;
        }
        String t = now();
        m.freeCoins.add(0, map("id", nextRecordId++, "memberId", m.id, "coinAll", coin, "coinRemain", coin, "coinCost", 0,
                "actionId", signIn ? 1 : 2, "remark", remark, "effectTime", t, "expireTime", null, "createTime", t, "encryptionId", randomId(8)));
    }

    // ---------------------------------------------------------------- tasks and sign-in

    /** The member's task rows, created on first use; daily rows reset when the day changed. */
    private Map<String, Row> tasks(Member m) {
        LocalDate today = LocalDate.now(clock);
        for (Seed.Task def : seed.tasks) {
            if (def.taskType == 1) continue;
            Row row = m.tasks.computeIfAbsent(def.taskType + "_" + def.markIdx, k -> new Row());
            if (row.def == null) {
                row.id = nextRowId++;
                row.def = def;
                row.day = today;
            }
            if ("usual".equals(def.group) && !today.equals(row.day)) {
                row.state = row.awardState = row.processNum = 0;
                row.day = today;
            }
        }
        return m.tasks;
    }

    private void progress(Member m, int taskType, int markIdx) {
        Row row = tasks(m).get(taskType + "_" + markIdx);
        if (row != null && row.state == 0 && ++row.processNum >= row.def.targetNum) row.state = 1;
    }

    /** Today's place in the sign-in streak (1..7): the signed day if signed today, else the day to sign. */
    private int signDay(Member m) {
        LocalDate today = LocalDate.now(clock);
        int streak = today.equals(m.lastSign) ? m.signStreak
                : today.minusDays(1).equals(m.lastSign) ? m.signStreak + 1 : 1;
        return (streak - 1) % 7 + 1;
    }

    private Map<String, Object> taskBean(Seed.Task def, Row row) {
        return map("id", row == null ? 0 : row.id, "taskType", def.taskType,
                "markIdx", def.markIdx, "coin", def.coin, "switchOn", 1, "targetNum", def.targetNum,
                "state", row == null ? 0 : row.state, "awardState", row == null ? 0 : row.awardState,
                "processNum", row == null ? 0 : row.processNum);
    }

    private Map<String, Object> taskInfo(Member m) {
        Map<String, Row> rows = tasks(m);
        Map<String, List<Map<String, Object>>> groups = new HashMap<>();
        for (Row row : rows.values()) {
            groups.computeIfAbsent(row.def.group, g -> new ArrayList<>()).add(taskBean(row.def, row));
        }
        Seed.TaskSetting s = seed.taskSetting;
        return map("coinRemain", m.taskRemain, "signDay", signDay(m),
                "signToday", LocalDate.now(clock).equals(m.lastSign) ? 1 : 0, "signWarnState", s.signWarnState,
                "taskSetting", map("switchAdv", s.switchAdv, "switchNew", s.switchNew, "switchUsual", s.switchUsual,
                        "switchPride", s.switchPride, "switchSign", s.switchSign,
                        "coinList", seed.tasks.stream().map(def -> taskBean(def, null)).collect(Collectors.toList())),
                "newList", groups.getOrDefault("new", List.of()), "usualList", groups.getOrDefault("usual", List.of()),
                "prideList", groups.getOrDefault("pride", List.of()));
    }

    private Map<String, Object> finishTask(Req r) {
        Member m = r.m;
        int type = r.num("taskType", -1), idx = r.num("markIdx", -1);
        if (type == 1) {
            LocalDate today = LocalDate.now(clock);
            if (today.equals(m.lastSign)) return fail("今天已经签到过了");
            int day = signDay(m);
            m.signStreak = today.minusDays(1).equals(m.lastSign) ? m.signStreak + 1 : 1;
            m.lastSign = today;
            int coin = seed.tasks.stream().filter(t -> t.taskType == 1 && t.markIdx == day).mapToInt(t -> t.coin).findFirst().orElse(0);
            grant(m, coin, "签到奖励（第" + day + "天）", true);
            return envelope(0, "签到成功，获得" + coin + "K币", true, null);
        }
        Row row = tasks(m).get(type + "_" + idx);
        if (row == null) return fail("任务不存在");
        if (row.state == 1) return envelope(0, "任务已完成", true, null);
        progress(m, type, idx);
        return envelope(0, row.state == 1 ? "任务已完成" : "进度 " + row.processNum + "/" + row.def.targetNum, true, null);
    }

    private Map<String, Object> getPrize(Req r) {
        int id = r.num("id", -1);
        Row row = tasks(r.m).values().stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (row == null) return fail("任务不存在");
        if (row.state != 1) return fail("任务尚未完成");
        if (row.awardState == 1) return fail("奖励已领取");
        row.awardState = 1;
        grant(r.m, row.def.coin, "任务奖励：" + row.def.name, false);
        return envelope(0, "领取成功，获得" + row.def.coin + "K币", true, taskInfo(r.m));
    }

    // ---------------------------------------------------------------- help and feedback

    private Seed.Question findQuestion(String key, Seed.HelpType[] typeOut) {
        for (Seed.HelpType t : seed.help) {
            for (Seed.Question q : t.questions) {
                if (encId("Q", q.id).equals(key)) {
                    typeOut[0] = t;
                    return q;
                }
            }
        }
        return null;
    }

    private Map<String, Object> question(Seed.Question q, int typeId) {
        return map("id", q.id, "encryptionId", encId("Q", q.id), "name", q.name, "solution", q.solution,
                "typeId", typeId, "validClickNum", q.validClickNum, "invalidClickNum", q.invalidClickNum,
                "sequence", q.id, "state", 1);
    }

    private Map<String, Object> insertComplain(Req r) {
        String text = r.str("feedbackText");
        if (text == null) return fail("请填写反馈内容");
        int type = r.num("type", 1);
        if (type < 1 || type > seed.complainTypes.size()) type = 1;
        int id = nextRecordId++;
        r.m.complaints.add(0, map("id", id, "encryptionId", randomId(8), "name", seed.complainTypes.get(type - 1),
                "typeId", type, "phone", r.str("phone"), "feedbackText", text, "solution", null, "state", 0,
                "createTime", now()));
        return envelope(0, "反馈已提交", true, null);
    }
}
