/*
 * Reuses DefaultAdPolicy's behaviour for a playlist of videos, changing only where the video asset
 * reference id comes from: the current catalog playlist's referenceId property.
 */
package com.quadafen.android.maestro.ads;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Playlist;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.maestro.MaestroDataProvider;
import com.quadafen.android.util.logging.PLog;

/**
 * Implements {@link AdPolicy}. Used for ads on a playlist of videos (as opposed to clips or full episode).
 *
 */
public class PlaylistAdPolicy extends DefaultAdPolicy {

    public PlaylistAdPolicy(VideoPlayer video, Freewheel adHandler, EventEmitter emitter, MaestroDataProvider infoProvider) {
        super(video, adHandler, emitter, infoProvider);
    }

    /**
     * Returns null when there is no catalog playlist.
     */
    @Override
    protected String getVideoAssetReferenceId() {
        String videoAssetId = null;
        Playlist playlist = videoPlayer.getCatalogPlaylist();
        if (playlist != null) {
            videoAssetId = playlist.getStringProperty("referenceId");
        }
        return videoAssetId;
    }

    @Override
    public void initialize() {
        PLog.d(TAG, "Initializing PlaylistAdPolicy based on DefaultAdPolicy");
        super.initialize();
    }
}
