/*
 * Stand-in for the access-control platform SDK (com.talberel.icc): only the members this project
 * calls. It sends real HTTP to the platform named in icc.properties (this machine by default).
 */
package com.talberel.icc.oauth.http;

import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.talberel.icc.exception.ClientException;

import java.io.InputStream;
import java.util.Properties;

public class DefaultClient implements IClient {
    private static final String TOKEN_URL = "/evo-apigw/evo-oauth/1.0.0/oauth/extend/token";
    private final Properties config = new Properties();

    public DefaultClient() {
        try (InputStream in = DefaultClient.class.getResourceAsStream("/icc.properties")) {
            if (in != null) {
                config.load(in);
            }
        } catch (Exception e) {
            throw new IllegalStateException("icc.properties", e);
        }
    }

    private String setting(String key) {
        return System.getProperty(key, config.getProperty(key, ""));
    }

    @Override
    public IccTokenResponse.IccToken getAccessToken() throws ClientException {
        JSONObject body = JSONUtil.createObj().set("grant_type", "password")
                .set("username", setting("icc.sdk.username")).set("password", setting("icc.sdk.password"))
                .set("client_id", setting("icc.sdk.clientId")).set("client_secret", setting("icc.sdk.clientSecret"));
        JSONObject reply = JSONUtil.parseObj(send(TOKEN_URL, cn.hutool.http.Method.POST, body.toString(), new IccRequest<IccResponse>(TOKEN_URL, null) {
            public Class<IccResponse> getResponseClass() {
                return IccResponse.class;
            }
        }));
        if (!reply.getBool("success", false)) {
            throw new ClientException("token: " + reply.getStr("errMsg"), null);
        }
        return new IccTokenResponse.IccToken(reply.getJSONObject("data").getStr("access_token"));
    }

    @Override
    public <T extends IccResponse> T doAction(IccRequest<T> request, Class<T> responseClass) throws ClientException {
        if (!request.headers.containsKey("token")) {
            request.header("Authorization", "bearer " + getAccessToken().getAccess_token());
        }
        try {
            T response = responseClass.getDeclaredConstructor().newInstance();
            response.setResult(send(request.url, cn.hutool.http.Method.valueOf(request.method.name()), request.body, request));
            return response;
        } catch (ReflectiveOperationException e) {
            throw new ClientException(responseClass.getName(), e);
        }
    }

    private String send(String url, cn.hutool.http.Method method, String body, IccRequest<?> request) throws ClientException {
        try {
            HttpRequest http = HttpRequest.of(setting("icc.sdk.host") + url).method(method).addHeaders(request.headers);
            if (body != null) {
                http.body(body, "application/json");
            }
            return http.execute().body();
        } catch (RuntimeException e) {
            throw new ClientException(url, e);
        }
    }
}
