/*
 * Uses one listener per playlist entry, each owning a fixed slot index. On success it merges the
 * catalog video with the MediaGen data, stores the result in the player's currentVideoList under
 * its index, and decrements the player's shared videosToLoadCount. The reply that brings the count
 * to zero queues the whole list. Each slot is written by its own listener, so replies may arrive
 * in any order. Every failure path clears the player's loading flag, and later replies then see
 * that and skip.
 */
package com.quadafen.android;

import com.brightcove.player.model.Video;
import com.quadafen.android.model.MediaGenVideo;
import com.quadafen.android.model.MediaGenVideoError;
import com.quadafen.android.model.MediaGenVideoRendition;
import com.quadafen.android.services.MediaGenService;
import com.quadafen.android.util.VideoUtil;
import com.quadafen.android.util.logging.PLog;

/**
 * MediaGen listener that fills one slot of the video list being loaded.
 */
class PlaylistMediaGenVideoListener implements MediaGenService.MediaGenVideoListener {

    private static final String TAG = PlaylistMediaGenVideoListener.class.getName();

    private VideoPlayer videoPlayer;
    private int index;
    private Video catalogVideo;

    public PlaylistMediaGenVideoListener(VideoPlayer player, int index, Video catalogVideo) {
        this.videoPlayer = player;
        if (index < 0) {
            throw new IllegalArgumentException("index must be 0 or greater");
        }
        if (catalogVideo == null) {
            throw new IllegalArgumentException("must provide a Catalog Video");
        }
        this.index = index;
        this.catalogVideo = catalogVideo;
    }

    /**
     * stores the catalog video merged with the MediaGenVideo values at the designated index
     */
    @Override
    public void onMediaGenVideoReady(MediaGenVideo mediaGenVideo) {

        // A reply that arrives after loading has ended is dropped without touching any state. This
        // happens, for example, when a sibling entry has already failed and cleared the flag.
        if (!videoPlayer.isLoading()) {
            PLog.w(TAG, "onMediaGenVideoReady(): No longer processing the playlist, skipping");
            return;
        }

        // A single null reply ends the whole playlist load, not just this slot.
        if (mediaGenVideo == null) {
            PLog.e(TAG, "onMediaGenVideoReady(): got null MediaGenVideo for playlist, skipping");
            videoPlayer.setLoading(false);
            return;
        }
        if (!videoPlayer.isInitialized) {
            PLog.w(TAG, "onMediaGenVideoReady(): MediaGen returned a playlist but player is not initialized (or destroyed). Will not proceed.");
            videoPlayer.setLoading(false);
            return;
        }

        try {
            Video vid = VideoUtil.mergeCatalogAndMediaGenVideo(catalogVideo, mediaGenVideo);
            // Keyed by slot index, so a later entry that answers first still lands in its playlist
            // position.
            videoPlayer.currentVideoList.put(index, vid);

            // With three outstanding entries, the third successful reply takes the count from 1 to
            // 0 and is the only one that calls addVideoListToQueue.
            videoPlayer.videosToLoadCount = videoPlayer.videosToLoadCount - 1;

            // if we've reduced our working count to zero, that means we're done finding asset URLs for each video
            if (videoPlayer.videosToLoadCount == 0) {
                videoPlayer.addVideoListToQueue();
            }
        } catch (RuntimeException e) {
            // stop loading before passing the failure on
            videoPlayer.setLoading(false);
            // Rethrown after clearing loading, so any replies still pending skip at the isLoading
            // check.
            throw e;
        }
    }

    @Override
    public void onMediaGenInvalid(MediaGenVideo mediaGenVideo) {
        // Only the HLS rendition is inspected, and only for logging.
        MediaGenVideoRendition rendition = mediaGenVideo.getRenditionForType("application/x-mpegURL");
        if (rendition == null) {
            PLog.e(TAG, "onMediaGenInvalid(): Media Gen Video Invalid (for Playlist): null HLS rendition");
        } else {
            PLog.e(TAG, "onMediaGenInvalid(): Media Gen Video Invalid (for Playlist): source=" + rendition.getSource());
        }

        videoPlayer.setLoading(false);
    }

    @Override
    public void onMediaGenError(MediaGenVideoError error) {
        String text = videoPlayer.errorSlateController.getErrorSlateMsgFromUrl(error);
        // An empty slate message means no mapped text exists, so the server's own error text is
        // logged instead.
        if ("".equals(text)) {
            // fallback to base error msg from server
            text = error.getText();
        }
        String errlog = "onMediaGenError(): got MediaGenError when attempting to load MediaGenVideo for playlist: [" + error.getCode() + "] " + text;
        PLog.e(TAG, errlog);

        // Clearing loading here abandons the rest of the playlist.
        videoPlayer.setLoading(false);
    }
}
