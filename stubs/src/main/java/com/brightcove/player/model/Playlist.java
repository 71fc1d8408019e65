/* Stand-in for the Brightcove player SDK (not served by any registry): a playlist of videos with its
 * properties. */
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Playlist extends PropertyHolder {
    private final List<Video> videos;

    public Playlist(Map<String, ?> properties) {
        this(properties, new ArrayList<Video>());
    }

    public Playlist(Map<String, ?> properties, List<Video> videos) {
        super(properties);
        this.videos = videos;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public Integer getCount() {
        return videos.size();
    }
}
