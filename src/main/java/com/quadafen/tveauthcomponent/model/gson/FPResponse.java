package com.quadafen.tveauthcomponent.model.gson;

/**
 * The free preview service's answer to a check, setup or stop call (parsed by Gson in
 * TVEGSONUtils). status is "success" when the call went through; the other fields describe the
 * device's preview: its token, start date and duration, and whether it has run out.
 */
public class FPResponse implements IJSONResponse {
    private String status;
    private String token;
    private long startDate;
    private long duration;
    private boolean isExpired;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isExpired() {
        return isExpired;
    }
}
