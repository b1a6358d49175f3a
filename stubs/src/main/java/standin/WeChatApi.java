/*
 * Plain stand-in for WeChat's official-account API (an outside service). It answers the calls in
 * common.GetAccessToken from what it is sent: access tokens for the configured appid/secret, a
 * jsapi ticket, an openid per OAuth code, user info per openid, and template messages, which it
 * keeps in memory. Start: java -cp <app jar> -Dloader.main=standin.WeChatApi
 * org.springframework.boot.loader.PropertiesLauncher [port, default 18102].
 */
package standin;

import cn.hutool.core.net.url.UrlQuery;
import cn.hutool.core.util.IdUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Checks only that the required query parameters are present and that an access token came from
 * this instance, and issued tokens never lapse, unlike WeChat's, which expire after expires_in
 * seconds.
 */
public class WeChatApi {
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    public final Map<String, String> tickets = new ConcurrentHashMap<>();
    public final List<JSONObject> messages = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        new WeChatApi().start(args.length > 0 ? Integer.parseInt(args[0]) : 18102);
    }

    public WeChatApi start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private static JSONObject error(int code, String msg) {
        return JSONUtil.createObj().set("errcode", code).set("errmsg", msg);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<CharSequence, CharSequence> q = UrlQuery.of(exchange.getRequestURI().getRawQuery(), StandardCharsets.UTF_8).getQueryMap();
        String token = q.containsKey("access_token") ? q.get("access_token").toString() : "";
        JSONObject out;
        if ("/cgi-bin/token".equals(path) || "/sns/oauth2/access_token".equals(path)) {
            // Any appid and secret pass and grant_type is ignored, whereas WeChat rejects
            // credentials it does not know.
            if (!q.containsKey("appid") || !q.containsKey("secret")) {
                out = error(40013, "invalid appid");
            } else if (path.startsWith("/sns")) {
                out = q.containsKey("code") ? JSONUtil.createObj().set("access_token", IdUtil.fastSimpleUUID())
                        .set("openid", "o" + SecureUtil.md5(q.get("code").toString()).substring(0, 27)) : error(40029, "invalid code");
            } else {
                String issued = IdUtil.fastSimpleUUID();
                tokens.add(issued);
                out = JSONUtil.createObj().set("access_token", issued).set("expires_in", 7200);
            }
        } else if (!tokens.contains(token)) {
            out = error(40001, "invalid credential");
        } else if ("/cgi-bin/ticket/getticket".equals(path)) {
            String ticket = tickets.computeIfAbsent(token, t -> IdUtil.fastSimpleUUID());
            out = error(0, "ok").set("ticket", ticket).set("expires_in", 7200);
        } else if ("/cgi-bin/user/info".equals(path)) {
            // Makes up a subscribed user for any openid, where WeChat answers an unknown openid
            // with an error code.
            String openid = String.valueOf(q.get("openid"));
            out = JSONUtil.createObj().set("subscribe", 1).set("openid", openid).set("nickname", "用户" + openid.substring(Math.max(0, openid.length() - 4)));
        } else if ("/cgi-bin/message/template/send".equals(path)) {
            JSONObject msg = JSONUtil.parseObj(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            messages.add(msg);
            out = msg.getStr("touser", "").isEmpty() ? error(40003, "invalid openid") : error(0, "ok").set("msgid", messages.size());
        } else {
            out = error(404, "unknown api " + path);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
