/*
 * Stand-in for the access-control platform SDK (com.talberel.icc): only the members this project
 * calls. It sends real HTTP to the platform named in icc.properties (this machine by default).
 */
package com.talberel.icc.event.model.v202011;

import com.talberel.icc.oauth.http.IccResponse;

public class EventSubscribeDelResponse extends IccResponse {
}
