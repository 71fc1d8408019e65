package com.quadafen.tveauthcomponent.model.gson;

/**
 * One special provider of an ElvisResponse check: whether its preview is active, whether the
 * device is signed in with it, the preview's remaining duration and its token.
 */
public class ElvisResponseProvider {
    private String providerId;
    private Boolean isActive;
    private Boolean isLoggedIn;
    private Long duration;
    private String token;

    public String getProviderId() {
        return providerId;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsLoggedIn() {
        return isLoggedIn;
    }

    public Long getDuration() {
        return duration;
    }

    public String getToken() {
        return token;
    }
}
