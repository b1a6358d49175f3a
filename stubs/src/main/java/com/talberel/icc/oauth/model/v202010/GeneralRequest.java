/*
 * Stand-in for the access-control platform SDK (com.talberel.icc): only the members this project
 * calls. It sends real HTTP to the platform named in icc.properties (this machine by default).
 */
package com.talberel.icc.oauth.model.v202010;

import com.talberel.hutool.http.Method;
import com.talberel.icc.oauth.http.IccRequest;

public class GeneralRequest extends IccRequest<GeneralResponse> {
    public GeneralRequest(String url, Method method) {
        super(url, method);
    }

    @Override
    public Class<GeneralResponse> getResponseClass() {
        return GeneralResponse.class;
    }
}
