/*
 * Stand-in for the access-control platform SDK (com.talberel.icc): only the members this project
 * calls. It sends real HTTP to the platform named in icc.properties (this machine by default).
 */
package com.talberel.icc.oauth.http;

import cn.hutool.json.JSONUtil;

public class IccResponse {
    private String result;

    public String getResult() {
        return result;
    }

    void setResult(String result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return JSONUtil.isTypeJSONObject(result) && JSONUtil.parseObj(result).getBool("success", false);
    }
}
