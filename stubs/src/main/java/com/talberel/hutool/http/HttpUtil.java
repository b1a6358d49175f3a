/*
 * Stand-in for the vendor's repackaged HTTP helper: get(url, params) is handed on to the served
 * cn.hutool HttpUtil through inheritance.
 */
package com.talberel.hutool.http;

public class HttpUtil extends cn.hutool.http.HttpUtil {
}
