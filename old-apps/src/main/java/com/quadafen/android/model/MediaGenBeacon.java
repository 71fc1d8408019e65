package com.quadafen.android.model;

import java.util.Map;

/** A tracking beacon of a MediaGen video: the URL to call (GET or POST) at a start time ("30", "end",
 * "end-10") or after an elapsed time (seconds, or after the ad), with its extra properties. */
public class MediaGenBeacon {
    private final String startTime;
    private final Integer elapsed;
    private final Integer elapsedAfterAd;
    private final String url;
    private final String method;
    private final String type;
    private final Map<String, Object> extraAttributes;
    private boolean fired;

    public MediaGenBeacon(String startTime, Integer elapsed, Integer elapsedAfterAd, String url, String method,
            String type, Map<String, Object> extraAttributes) {
        this.startTime = startTime;
        this.elapsed = elapsed;
        this.elapsedAfterAd = elapsedAfterAd;
        this.url = url;
        this.method = method;
        this.type = type;
        this.extraAttributes = extraAttributes;
    }

    public String getStartTime() { return startTime; }
    public Integer getElapsed() { return elapsed; }
    public Integer getElapsedAfterAd() { return elapsedAfterAd; }
    public String getUrl() { return url; }
    public String getMethod() { return method; }
    public String getType() { return type; }
    public Map<String, Object> getExtraAttributes() { return extraAttributes; }

    /** The request parameters: the beacon's extra properties. */
    public Map<String, Object> getParams() { return extraAttributes; }

    /** True once the beacon was sent (each beacon is sent once). */
    public boolean hasFired() { return fired; }

    public void markFired() { fired = true; }
}
