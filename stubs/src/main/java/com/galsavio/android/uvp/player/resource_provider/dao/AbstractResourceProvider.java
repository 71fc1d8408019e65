// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.resource_provider.dao;

import com.galsavio.android.uvp.player.dao.ResourceConfiguration;

/** An app's loader of a custom resource's media: it answers by calling UVPAPI.playVideoData. */
public abstract class AbstractResourceProvider {

    public abstract void loadContent(String playerId, ResourceConfiguration resourceConfiguration);

    /** Whether the ads are stitched into the stream by a server. */
    public abstract boolean isSSAI();

    /** The media to play: its address, type, start position (ms), autoplay and live flags. */
    public static class VideoData {
        private final long id;
        private String contentUri;
        private int contentType;
        private long playerPosition;
        private boolean autoPlay;
        private boolean live;

        public VideoData(long id) {
            this.id = id;
        }

        public long getId() { return id; }
        public String getContentUri() { return contentUri; }
        public void setContentUri(String contentUri) { this.contentUri = contentUri; }
        public int getContentType() { return contentType; }
        public void setContentType(int contentType) { this.contentType = contentType; }
        public long getPlayerPosition() { return playerPosition; }
        public void setPlayerPosition(long playerPosition) { this.playerPosition = playerPosition; }
        public boolean isAutoPlay() { return autoPlay; }
        public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
        public boolean isLive() { return live; }
        public void setLive(boolean live) { this.live = live; }
    }
}
