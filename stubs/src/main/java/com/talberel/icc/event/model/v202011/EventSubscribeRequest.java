/*
 * Stand-in for the access-control platform SDK (com.talberel.icc): only the members this project
 * calls. It sends real HTTP to the platform named in icc.properties (this machine by default).
 */
package com.talberel.icc.event.model.v202011;

import com.talberel.hutool.http.Method;
import com.talberel.icc.oauth.http.IccRequest;

public class EventSubscribeRequest extends IccRequest<EventSubscribeResponse> {
    public EventSubscribeRequest() {
        super("/evo-apigw/evo-event/1.0.0/subscribe/mqinfo", Method.POST);
    }

    @Override
    public Class<EventSubscribeResponse> getResponseClass() {
        return EventSubscribeResponse.class;
    }
}
