package com.quadafen.tveauthcomponent.model.gson;

import java.util.List;

/**
 * The Elvis (special provider) preview service's answer to a check, start or stop call (parsed by
 * Gson in TVEGSONUtils). status is "success" when the call went through; a start gives the
 * preview's duration and token, a check the state of each special provider.
 */
public class ElvisResponse implements IJSONResponse {
    private String status;
    private String token;
    private long duration;
    private List<ElvisResponseProvider> providers;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public long getDuration() {
        return duration;
    }

    public List<ElvisResponseProvider> getProviders() {
        return providers;
    }
}
