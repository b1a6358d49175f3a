/*
 * Stand-in for the vendor's HTTP method enum, with the verbs the project sends to the
 * access-control platform.
 */
package com.talberel.hutool.http;

public enum Method {
    GET, POST, PUT, DELETE
}
