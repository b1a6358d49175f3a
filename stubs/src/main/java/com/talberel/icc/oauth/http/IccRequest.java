/*
 * Stand-in for the access-control platform SDK (com.talberel.icc): only the members this project
 * calls. It sends real HTTP to the platform named in icc.properties (this machine by default).
 */
package com.talberel.icc.oauth.http;

import com.talberel.hutool.http.Method;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class IccRequest<T extends IccResponse> {
    final String url;
    final Method method;
    final Map<String, String> headers = new LinkedHashMap<>();
    String body;

    protected IccRequest(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public IccRequest<T> body(String body) {
        this.body = body;
        return this;
    }

    public IccRequest<T> header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public abstract Class<T> getResponseClass();
}
