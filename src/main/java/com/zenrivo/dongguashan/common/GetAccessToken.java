/*
 * Calls the WeChat official-account HTTP API to fetch an access token, build a jsapi signature,
 * swap an OAuth code for an openid, send a template message and read user info. Every setting
 * comes from setting(), which prefers a JVM system property and falls back to wechat.properties,
 * loaded once when the class initialises. Each call that needs a token first calls GetToken, so
 * every request fetches a fresh token and nothing is cached here. Replies are parsed into
 * JSONObject and turned into a Result: DATA_NOT names the missing map key, FAIL carries the API's
 * errmsg, and SUCCESS carries the payload.
 */
package com.zenrivo.dongguashan.common;

import cn.hutool.core.util.RandomUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpUtil;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import net.sf.json.JSONObject;

/**
 * 微信公众号接口：access_token、jsapi 签名、网页授权 openid、模板消息、用户信息。
 * 接口地址与公众号参数在 wechat.properties（可用同名系统属性覆盖）。
 */
public class GetAccessToken {

    private static final Properties CONFIG = new Properties();

    static {
        // If the resource is absent the stream is null and load throws; that is rethrown, so the
        // class fails to initialise rather than run without settings.
        try (InputStream in = GetAccessToken.class.getResourceAsStream("/wechat.properties")) {
            CONFIG.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("wechat.properties", e);
        }
    }

    private static String setting(String key) {
        return System.getProperty(key, CONFIG.getProperty(key));
    }

    private static JSONObject get(String path) {
        // Plain GET against wx.api plus the path; query values are concatenated without encoding.
        return JSONObject.fromObject(HttpUtil.get(setting("wx.api") + path));
    }

    //获取access_token，失败返回空串
    public static String GetToken() {
        JSONObject json = get("/cgi-bin/token?grant_type=client_credential&appid=" + setting("wx.appid") + "&secret=" + setting("wx.secret"));
        // A reply without access_token yields an empty string, which then goes into the next URL
        // as an empty token.
        return json.optString("access_token", "");
    }

    //jsapi 签名
    public static Result getJsApi(String path) {
        JSONObject ticket = get("/cgi-bin/ticket/getticket?type=jsapi&access_token=" + GetToken());
        // An absent errcode defaults to -1, so only an explicit 0 counts as success.
        if (ticket.optInt("errcode", -1) != 0) {
            return new Result(ResultCode.FAIL, ticket.optString("errmsg"));
        }
        String nonceStr = RandomUtil.randomString(16);
        // Whole seconds, e.g. 12345999 ms becomes "12345"; the same string is both signed and
        // returned.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // The four fields are joined in this fixed order and hashed with SHA-1, giving 40 hex
        // characters.
        String signature = SecureUtil.sha1("jsapi_ticket=" + ticket.getString("ticket") + "&noncestr=" + nonceStr
                + "&timestamp=" + timestamp + "&url=" + path);
        JSONObject json = new JSONObject();
        json.put("appId", setting("wx.appid"));
        json.put("timestamp", timestamp);
        json.put("nonceStr", nonceStr);
        json.put("signature", signature);
        return new Result(ResultCode.SUCCESS, json);
    }

    //定位：页面调用 getLocation 前所需的 jsapi 签名
    public static Result dw(Map<String, Object> map) {
        if (!map.containsKey("url")) {
            return new Result(ResultCode.DATA_NOT, "url");
        }
        return getJsApi(map.get("url").toString());
    }

    //网页授权 code 换 openid
    public static Result getOpentId(Map<String, Object> map) {
        if (!map.containsKey("code")) {
            return new Result(ResultCode.DATA_NOT, "code");
        }
        JSONObject json = get("/sns/oauth2/access_token?grant_type=authorization_code&appid=" + setting("wx.appid")
                + "&secret=" + setting("wx.secret") + "&code=" + map.get("code"));
        // Success is judged by the presence of openid, not by errcode.
        if (!json.containsKey("openid")) {
            return new Result(ResultCode.FAIL, json.optString("errmsg"));
        }
        return new Result(ResultCode.SUCCESS, json.getString("openid"));
    }

    //模板消息：opentId 接收人，其余参数为模板数据
    public static Result sendMsg(Map<String, Object> map) {
        if (!map.containsKey("opentId")) {
            return new Result(ResultCode.DATA_NOT, "opentId");
        }
        JSONObject data = new JSONObject();
        // Each key other than opentId becomes {"value": v}; e.g. {opentId:o1, first:到访} gives data
        // {"first":{"value":"到访"}}.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (!"opentId".equals(entry.getKey())) {
                JSONObject value = new JSONObject();
                value.put("value", entry.getValue());
                data.put(entry.getKey(), value);
            }
        }
        JSONObject body = new JSONObject();
        body.put("touser", map.get("opentId"));
        body.put("template_id", setting("wx.templateId"));
        body.put("data", data);
        JSONObject json = JSONObject.fromObject(HttpRequest.post(setting("wx.api") + "/cgi-bin/message/template/send?access_token=" + GetToken())
                .body(body.toString()).execute().body());
        if (json.optInt("errcode", -1) != 0) {
            return new Result(ResultCode.FAIL, json.optString("errmsg"));
        }
        return new Result(ResultCode.SUCCESS, json.get("msgid"));
    }

    //用户信息
    public static Result GetUserInfo(String opentid) {
        JSONObject json = get("/cgi-bin/user/info?lang=zh_CN&access_token=" + GetToken() + "&openid=" + opentid);
        // Any reply carrying errcode, even 0, is treated as failure.
        if (json.containsKey("errcode")) {
            return new Result(ResultCode.FAIL, json.optString("errmsg"));
        }
        return new Result(ResultCode.SUCCESS, json);
    }
}
