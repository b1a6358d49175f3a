/*
 * Serializable holder for a roles map, readable through getRoles; nothing in the class assigns it.
 */
package com.zenrivo.dongguashan.common;

import java.io.Serializable;
import java.util.Map;

/**
 * 登录用户的权限信息，roles 中 "apis" 为可访问的接口权限集合
 */
public class ProfileResult implements Serializable {

    private Map<String, Object> roles;

    public Map<String, Object> getRoles() {
        return roles;
    }
}
