// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.dao;

/** One ad of an ad break: its id and length in milliseconds. */
public class VideoAd {
    private final String id;
    private final long duration;

    public VideoAd(String id, long duration) {
        this.id = id;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public long getDuration() {
        return duration;
    }
}
