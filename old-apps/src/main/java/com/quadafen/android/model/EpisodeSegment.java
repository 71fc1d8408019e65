package com.quadafen.android.model;

import com.brightcove.player.model.Video;

import java.util.Map;

/** One video of a full episode played as a playlist: its place in the list and where it starts and ends on
 * the episode's timeline (milliseconds). */
public class EpisodeSegment {
    private final Video video;
    private final Integer index;
    private final Long startTime;
    private final Long endTime;

    public EpisodeSegment(Video video, int index, long startTime, long endTime) {
        this.video = video;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Video getVideo() { return video; }
    public Integer getIndex() { return index; }
    public Long getStartTime() { return startTime; }
    public Long getEndTime() { return endTime; }
    public Long getDuration() { return endTime - startTime; }
    public Map<String, Object> getProperties() { return video.getProperties(); }
    public String getStringProperty(String key) { return video.getStringProperty(key); }

    @Override
    public String toString() {
        return "EpisodeSegment[" + index + ": " + startTime + "-" + endTime + "]";
    }
}
