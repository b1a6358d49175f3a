/*
 * Stand-in for the access-control platform SDK (com.talberel.icc): only the members this project
 * calls. It sends real HTTP to the platform named in icc.properties (this machine by default).
 */
package com.talberel.icc.event.model.v202011;

import cn.hutool.core.util.URLUtil;
import com.talberel.hutool.http.Method;
import com.talberel.icc.oauth.http.IccRequest;

public class EventSubscribeDelRequest extends IccRequest<EventSubscribeDelResponse> {
    public EventSubscribeDelRequest(String name) {
        super("/evo-apigw/evo-event/1.0.0/subscribe/mqinfo?name=" + URLUtil.encodeAll(name), Method.DELETE);
    }

    @Override
    public Class<EventSubscribeDelResponse> getResponseClass() {
        return EventSubscribeDelResponse.class;
    }
}
