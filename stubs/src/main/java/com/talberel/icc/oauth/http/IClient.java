/*
 * Stand-in for the access-control platform SDK (com.talberel.icc): only the members this project
 * calls. It sends real HTTP to the platform named in icc.properties (this machine by default).
 */
package com.talberel.icc.oauth.http;

import com.talberel.icc.exception.ClientException;

public interface IClient {
    IccTokenResponse.IccToken getAccessToken() throws ClientException;

    <T extends IccResponse> T doAction(IccRequest<T> request, Class<T> responseClass) throws ClientException;
}
