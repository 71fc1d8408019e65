/*
 * Filled by Gson from the refresh call's JSON, or built by hand with the setters after a web
 * login; TokenDAO.updateTokens reads it.
 */
package com.quadafen.android.tveauthcomponent.model.gson.international;

/** The international backend's token answer; TTLs in seconds. */
public class IntTokenResponse {
    private String status;
    private String accessToken;
    /**
     * A TTL key missing from the JSON leaves this at 0, and TokenDAO turns that into a token that
     * expires immediately.
     */
    private long accessTokenTTL;
    private String refreshToken;
    private long refreshTokenTTL;
    private String mvpdId;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getAccessTokenTTL() {
        return accessTokenTTL;
    }

    public void setAccessTokenTTL(long accessTokenTTL) {
        this.accessTokenTTL = accessTokenTTL;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getRefreshTokenTTL() {
        return refreshTokenTTL;
    }

    public String getMvpdId() {
        return mvpdId;
    }

    public void setMvpdId(String mvpdId) {
        this.mvpdId = mvpdId;
    }
}
