package com.zenrivo.dongguashan.config;

import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.http.DefaultClient;
import com.talberel.icc.oauth.http.IClient;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BeanConfigure {
    @Bean
    public IClient iccDefaultClient() throws ClientException {
        return new DefaultClient();
    }

}
