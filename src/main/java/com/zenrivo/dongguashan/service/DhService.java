/*
 * Sends one request to the ICC platform through its client library and returns the raw result
 * string. Each call creates a new DefaultClient and gets an access token before sending.
 */
package com.zenrivo.dongguashan.service;

import com.dahuatech.hutool.http.Method;
import com.dahuatech.icc.oauth.http.DefaultClient;
import com.dahuatech.icc.oauth.http.IClient;
import com.dahuatech.icc.oauth.http.IccTokenResponse;
import com.dahuatech.icc.oauth.model.v202010.GeneralRequest;
import com.dahuatech.icc.oauth.model.v202010.GeneralResponse;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DhService {

    private static final Logger log = LoggerFactory.getLogger(DhService.class);

    /**
     * 调用大华ICC接口，返回响应结果
     */
    public String accesscontrolJson(String url, Method method, JSONObject json) throws Exception{

        //获取token
        IClient iClient = new DefaultClient();
        IccTokenResponse.IccToken token = iClient.getAccessToken();

        GeneralRequest generalRequest = new GeneralRequest(url,method);
        // A null json sends the request without a body.
        if(json != null){
            generalRequest.body(json.toString());
        }
        // The token travels in a header named token with a "bearer " prefix.
        generalRequest.header("token", "bearer " + token.getAccess_token());
        GeneralResponse generalResponse = iClient.doAction(generalRequest,generalRequest.getResponseClass());

        return generalResponse.getResult();

    }

}
