/*
 * Stand-in for the access-control platform SDK (com.talberel.icc): only the members this project
 * calls. It sends real HTTP to the platform named in icc.properties (this machine by default).
 */
package com.talberel.icc.oauth.http;

public class IccTokenResponse {
    public static class IccToken {
        private final String access_token;

        public IccToken(String access_token) {
            this.access_token = access_token;
        }

        public String getAccess_token() {
            return access_token;
        }
    }
}
