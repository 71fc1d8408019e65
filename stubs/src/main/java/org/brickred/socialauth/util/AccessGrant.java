// Stand-in for the SocialAuth library's access token (org.brickred.socialauth.util), which no registry serves.
package org.brickred.socialauth.util;

public class AccessGrant {
    private final String key;
    private final String secret;

    public AccessGrant(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
