/*
 * Plain stand-in for the access-control platform (a server that commands doors and card readers,
 * so it is not rebuilt). A small HTTP server that answers the paths this project and the platform
 * SDK call and keeps what it is sent in memory: tokens, departments, persons, cards, door
 * authorities, swipe records and event subscriptions. POST /standin/swing stores a swipe and
 * sends it as alarm.msg to every subscribed URL. Start: java -cp <app jar>
 * -Dloader.main=standin.IccPlatform org.springframework.boot.loader.PropertiesLauncher [port,
 * default 18101].
 */
package standin;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.IdUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Holds every record only in memory for the life of the process and serves all requests one at a
 * time under a lock on this object, so a slow subscriber push in swing holds up every other call.
 */
public class IccPlatform {
    private static final String BRM = "/evo-apigw/evo-brm/";
    private final String publicKey = Base64.encode(SecureUtil.generateKeyPair("RSA").getPublic().getEncoded());
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    public final Map<String, JSONObject> departments = new ConcurrentHashMap<>();
    public final Map<String, JSONObject> persons = new ConcurrentHashMap<>();
    public final Map<String, JSONObject> cards = new ConcurrentHashMap<>();
    public final List<JSONObject> authorities = new ArrayList<>();
    final List<JSONObject> swings = new ArrayList<>();
    final Map<String, JSONObject> subscriptions = new ConcurrentHashMap<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        new IccPlatform().start(args.length > 0 ? Integer.parseInt(args[0]) : 18101);
    }

    public IccPlatform start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private static JSONObject ok(Object data) {
        return JSONUtil.createObj().set("success", true).set("code", "0").set("data", data).set("errMsg", "");
    }

    private static JSONObject fail(String code, String errMsg) {
        return JSONUtil.createObj().set("success", false).set("code", code).set("errMsg", errMsg);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject in = JSONUtil.isTypeJSONObject(body) ? JSONUtil.parseObj(body) : new JSONObject();
        String auth = exchange.getRequestHeaders().getFirst(exchange.getRequestHeaders().containsKey("token") ? "token" : "Authorization");
        JSONObject out;
        synchronized (this) {
            if (path.endsWith("/oauth/public-key")) {
                // The private half of this key pair is thrown away, so nothing a client encrypts
                // with it is ever decrypted or checked, unlike the platform's login flow.
                out = ok(JSONUtil.createObj().set("publicKey", publicKey));
            } else if (path.endsWith("/oauth/extend/token")) {
                // Issues a new token for any request without checking client credentials or grant
                // type, and the token stays valid until the process ends despite expires_in,
                // unlike an OAuth token endpoint.
                String token = IdUtil.fastSimpleUUID();
                tokens.add(token);
                out = ok(JSONUtil.createObj().set("access_token", token).set("token_type", "bearer").set("expires_in", 7200));
            } else if (path.startsWith("/standin/swing")) {
                out = swing(in);
            } else if (auth == null || !tokens.contains(auth.replaceFirst("(?i)^bearer ", ""))) {
                // Accepts any token this instance has issued, with or without a bearer prefix,
                // from either the token or the Authorization header.
                out = fail("27001007", "token无效");
            } else {
                out = route(exchange.getRequestMethod(), path, exchange.getRequestURI().getQuery(), in);
            }
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JSONObject route(String method, String path, String query, JSONObject in) {
        String tail = path.replaceFirst("^/evo-apigw/evo-brm/[0-9.]+/", "");
        if (path.startsWith(BRM) && tail.startsWith("department/")) {
            return save(departments, tail.substring("department/".length()), method, in, "28140001");
        }
        if (path.startsWith(BRM) && tail.startsWith("person/subsystem/")) {
            String action = tail.substring("person/subsystem/".length());
            if ("page".equals(action)) {
                List<Object> statusList = in.getJSONArray("statusList") == null ? null : in.getJSONArray("statusList").toList(Object.class);
                return page(persons.values().stream().filter(p -> statusList == null
                        || statusList.stream().anyMatch(s -> s.toString().equals(p.getStr("status")))).collect(Collectors.toList()), in);
            }
            if (("add".equals(action) || "update".equals(action)) && in.containsKey("phone")) {
                for (JSONObject p : persons.values()) {
                    if (!p.getStr("id").equals(in.getStr("id")) && in.getStr("phone").equals(p.getStr("phone"))) {
                        return fail("28160001", "手机号已存在");
                    }
                    if (!p.getStr("id").equals(in.getStr("id")) && in.getStr("paperNumber", "").equals(p.getStr("paperNumber"))) {
                        return fail("28160035", "证件号已存在");
                    }
                }
            }
            // 人员详情带部门列表与生物特征：未随请求给出时按所存部门生成，特征为空列表
            if (in.containsKey("departmentId") && !in.containsKey("departmentList")) {
                in.set("departmentList", JSONUtil.createArray().set(JSONUtil.createObj().set("departmentId", in.get("departmentId"))));
            }
            if ("add".equals(action)) {
                in.putIfAbsent("status", 1);
                in.putIfAbsent("personBiosignatures", JSONUtil.createArray());
            }
            return save(persons, action, method, in, "28160002");
        }
        if (path.endsWith("/card/batch-add")) {
            JSONArray list = in.getJSONArray("cardList");
            for (Object o : list) {
                if (cards.containsKey(((JSONObject) o).getStr("cardNumber"))) {
                    return fail("28170001", "卡号已存在：" + ((JSONObject) o).getStr("cardNumber"));
                }
            }
            list.forEach(o -> cards.put(((JSONObject) o).getStr("cardNumber"), (JSONObject) o));
            return ok(list.size());
        }
        if (path.endsWith("/card/update")) {
            JSONObject card = cards.get(in.getStr("cardNumber", ""));
            if (card == null) {
                return fail("28170002", "卡片不存在");
            }
            card.putAll(in);
            return ok(card);
        }
        if (path.endsWith("/doorAuthority/thirdParty")) {
            if (!persons.containsKey(in.getStr("personCode", ""))) {
                return fail("28180001", "人员不存在");
            }
            authorities.add(in);
            return ok(null);
        }
        if (path.endsWith("/swingCardRecord/bycondition/combined")) {
            String start = in.getStr("startSwingTime", "");
            String end = in.getStr("endSwingTime", "9999");
            return page(swings.stream().filter(s -> s.getStr("swingTime").compareTo(start) >= 0
                    && s.getStr("swingTime").compareTo(end) <= 0).collect(Collectors.toList()), in);
        }
        if (path.endsWith("/subscribe/mqinfo")) {
            if ("DELETE".equals(method)) {
                String name = query == null ? "" : cn.hutool.core.net.URLDecoder.decode(query.replaceFirst("^name=", ""), StandardCharsets.UTF_8);
                return subscriptions.remove(name) == null ? fail("27002001", "订阅不存在") : ok(null);
            }
            JSONObject param = in.getJSONObject("param");
            subscriptions.put(param.getJSONObject("subsystem").getStr("name"), param);
            return ok(null);
        }
        return fail("404", "接口不存在：" + path);
    }

    private JSONObject save(Map<String, JSONObject> store, String action, String method, JSONObject in, String existsCode) {
        if ("add".equals(action)) {
            if (store.containsKey(in.getStr("id"))) {
                return fail(existsCode, "编号已存在");
            }
            store.put(in.getStr("id"), in);
            return ok(in);
        }
        JSONObject old = store.get("update".equals(action) ? in.getStr("id", "") : action);
        if (old == null) {
            return fail("28100404", "记录不存在");
        }
        if ("update".equals(action)) {
            old.putAll(in);
        }
        return ok(old);
    }

    private static JSONObject page(List<JSONObject> rows, JSONObject in) {
        int pageNum = in.getInt("pageNum", 1);
        int pageSize = in.getInt("pageSize", 20);
        List<JSONObject> pageData = rows.stream().skip((long) (pageNum - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        return ok(JSONUtil.createObj().set("pageData", pageData).set("totalRows", rows.size())
                .set("totalPage", (rows.size() + pageSize - 1) / pageSize).set("currentPage", pageNum).set("pageSize", pageSize));
    }

    // 刷卡：记录并推送 alarm.msg 到所有订阅地址
    private JSONObject swing(JSONObject record) {
        swings.add(record);
        JSONObject extend = JSONUtil.createObj().set("openTypeStr", record.getStr("openTypeStr", "人脸刷门"));
        extend.putAll(record);
        JSONObject msg = JSONUtil.createObj().set("method", "alarm.msg")
                .set("info", JSONUtil.createObj().set("orgName", record.getStr("orgName")).set("extend", extend));
        List<String> replies = new ArrayList<>();
        for (JSONObject param : subscriptions.values()) {
            for (Object monitor : param.getJSONArray("monitors")) {
                replies.add(HttpRequest.post(((JSONObject) monitor).getStr("monitor")).body(msg.toString()).execute().body());
            }
        }
        return ok(replies);
    }
}
