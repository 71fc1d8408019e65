package com.quadafen.android.tveauthcomponent.pass.international;

/** The tokens a provider's login page hands back in its redirect; TTL in seconds. */
class OAuthLoginData {
    private final String accessToken;
    private final long accessTokenTtl;

    OAuthLoginData(String accessToken, long accessTokenTtl) {
        this.accessToken = accessToken;
        this.accessTokenTtl = accessTokenTtl;
    }

    String getAccessToken() {
        return accessToken;
    }

    long getAccessTokenTtl() {
        return accessTokenTtl;
    }
}
