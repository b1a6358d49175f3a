/*
 * Registers this application as a URL subscriber for ICC events while the Spring bean is being
 * initialized, and offers a public method that deletes the registration. afterPropertiesSet calls
 * eventSubscribe, and an exception there stops the bean from being created. Each call builds its
 * own DefaultClient; the SDK keeps one access token for all of them.
 */
package com.zenrivo.dongguashan.integration;

import com.dahuatech.icc.event.model.v202011.EventSubscribeDelRequest;
import com.dahuatech.icc.event.model.v202011.EventSubscribeDelResponse;
import com.dahuatech.icc.event.model.v202011.EventSubscribeRequest;
import com.dahuatech.icc.event.model.v202011.EventSubscribeResponse;
import com.dahuatech.icc.exception.ClientException;
import com.dahuatech.icc.oauth.http.DefaultClient;
import com.dahuatech.icc.oauth.http.IClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class IccSdkClient implements InitializingBean, DisposableBean {

    private static final Logger log = LoggerFactory.getLogger(IccSdkClient.class);

    // 本服务接收事件的地址 /icc/mq
    @Value("${icc.receiveUrl}")
    private String receiveUrl;

    @Override
    public void afterPropertiesSet() throws Exception {
        eventSubscribe();
    }

    @Override
    public void destroy() throws Exception {
    }

    /**
     * java sdk 将应用服务注册为MQ
     */
    private void eventSubscribe() throws ClientException {
        log.info("----开始执行----{}------", "事件订阅");
        IClient iClient = new DefaultClient();
        EventSubscribeRequest subscribeRequest = new EventSubscribeRequest();

        // The body subscribes receiveUrl to business, alarm and state events, each with
        // subscribeAll set to 1. The subsystem name here must match the name given to
        // EventSubscribeDelRequest, or eventUnsubscribe will not find this registration.
        String mqInfo = "{\"param\":{\"monitors\":[{\"monitor\":\"" + receiveUrl + "\",\"monitorType\":\"url\",\"events\":[{\"category\":\"business\",\"subscribeAll\":1,\"domainSubscribe\":2,\"authorities\":[{}]},{\"category\":\"alarm\",\"subscribeAll\":1,\"domainSubscribe\":2,\"authorities\":[{}]},{\"category\":\"state\",\"subscribeAll\":1,\"domainSubscribe\":2,\"authorities\":[{}]}]}],\"subsystem\":{\"subsystemType\":0,\"name\":\"10.35.111.10_8010\",\"magic\":\"10.35.111.10_8010\"}}}";
        subscribeRequest.body(mqInfo);
        EventSubscribeResponse subscribeResponse = iClient.doAction(subscribeRequest, subscribeRequest.getResponseClass());

        // A reply that is not successful throws IllegalArgumentException, which during startup
        // fails the creation of this bean.
        Assert.isTrue(subscribeResponse.isSuccess(), "失败");
        log.info("----结束执行----{}------", "事件订阅");
    }

    public void eventUnsubscribe() throws ClientException {
        log.info("----开始执行----{}------", "事件取消订阅");
        IClient iClient = new DefaultClient();
        //注册名
        EventSubscribeDelRequest subscribeRequest = new EventSubscribeDelRequest("10.35.111.10_8010");
        EventSubscribeDelResponse subscribeResponse = iClient.doAction(subscribeRequest, subscribeRequest.getResponseClass());
        // Fails in the same way as subscribing when the service does not report success.
        Assert.isTrue(subscribeResponse.isSuccess(), "失败");
        log.info("----结束执行----{}------", "事件取消订阅");
    }
}
