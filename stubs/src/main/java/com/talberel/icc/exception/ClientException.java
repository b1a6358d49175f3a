/*
 * Stand-in for the access-control platform SDK (com.talberel.icc): only the members this project
 * calls. It sends real HTTP to the platform named in icc.properties (this machine by default).
 */
package com.talberel.icc.exception;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
