/*
 * Handles the MediaGen reply for one catalog video, using only its HLS rendition. If the rendition
 * has a usable source and the player is initialized, the video is merged and then handled one of
 * two ways. In prepare-only mode it is inserted after the current item. Otherwise it is put at the
 * front, made current with its position reset, and didChangeContent is emitted once the player
 * reports didSetVideo. Every failure clears the player's loading flag. Errors that arrive while
 * the player is preparing to play are collected in its errorList instead of being logged.
 */
package com.quadafen.android;

import android.util.Log;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;
import com.quadafen.android.model.MediaGenVideo;
import com.quadafen.android.model.MediaGenVideoError;
import com.quadafen.android.model.MediaGenVideoRendition;
import com.quadafen.android.services.MediaGenService;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.VideoUtil;
import com.quadafen.android.util.logging.PLog;

/**
 * MediaGen listener for loading or preparing a single video.
 */
class SingleVideoMediaGenVideoListener implements MediaGenService.MediaGenVideoListener {

    private VideoPlayer videoPlayer;
    private final Video catalogVideo;
    /**
     * Boxed, and unboxed at the prepareOnly test on a usable reply, so a null value throws there
     * and is handled by the catch below.
     */
    private final Boolean prepareOnly;

    public SingleVideoMediaGenVideoListener(VideoPlayer player, Video catalogVideo, Boolean prepareOnly) {
        this.videoPlayer = player;
        if (catalogVideo == null) {
            throw new IllegalArgumentException("must provide a Catalog Video");
        }
        this.catalogVideo = catalogVideo;
        this.prepareOnly = prepareOnly;
    }

    /**
     * merges the Catalog Video with the MediaGenVideo values and adds it to the player
     */
    @Override
    public void onMediaGenVideoReady(MediaGenVideo mediaGenVideo) {
        try {
            String url = null;
            if (mediaGenVideo == null) {
                Log.e(VideoPlayer.TAG, "got null MediaGenVideo in VideoPlayer");
                videoPlayer.setLoading(false);
            } else {
                MediaGenVideoRendition videoRendition = mediaGenVideo.getRenditionForType("application/x-mpegURL");
                if (videoRendition == null) {
                    PLog.e(VideoPlayer.TAG, "got a null MediaGenVideoRendition, cannot proceed");
                    videoPlayer.setLoading(false);
                } else if (!videoPlayer.isInitialized) {
                    PLog.w(VideoPlayer.TAG, "MediaGen returned a video but player is not initialized (or destroyed). Will not proceed.");
                    videoPlayer.setLoading(false);
                } else if (StringUtil.isEmpty(url = videoRendition.getSource())) {
                    PLog.e(VideoPlayer.TAG, "could not retrieve an asset URL from the loaded MediaGenVideo");
                    videoPlayer.setLoading(false);
                } else {
                    url = videoRendition.getSource();
                    Video vid = VideoUtil.mergeCatalogAndMediaGenVideo(catalogVideo, mediaGenVideo);
                    if (prepareOnly) {
                        // Last media item plus 1 if the list has not been followed; or one
                        // beyond the end of the playlist if it has.
                        int index =
                                videoPlayer.segments == null ?
                                        videoPlayer.getCurrentIndex() + 1 : videoPlayer.getList().size();
                        PLog.i(VideoPlayer.TAG, "Preparing Video at index " + index + " with asset URL: " + url);
                        videoPlayer.add(index, vid);
                    } else {
                        PLog.i(VideoPlayer.TAG, "Loading Video with asset URL: " + url);

                        // Registered before add so it is in place when didSetVideo fires; once
                        // makes it fire a single didChangeContent and then drop off.
                        videoPlayer.getEventEmitter().once("didSetVideo", new EventListener() {

                            @Override
                            public void processEvent(Event e) {
                                // send the callback
                                videoPlayer.getEventEmitter().emit("didChangeContent");
                            }
                        });
                        // Inserting at 0 shifts earlier items back by one, and the new video is
                        // then made current.
                        videoPlayer.add(0, vid);
                        videoPlayer.setCurrentIndex(0);
                        // The resume path in PlayerActivityLifecycleCallbacks seeks to
                        // videoPosition, so this reset makes a resume start the new video from the
                        // beginning.
                        videoPlayer.videoPosition = 0;
                    }
                }
            }
        } catch (RuntimeException e) {
            // stop loading before passing the failure on
            videoPlayer.setLoading(false);
            // Loading is cleared before rethrowing, so the player is not left in the loading state
            // after a failed merge or add.
            throw e;
        }
    }

    /**
     * failed to get a MediaGenVideo at VideoLoad time
     */
    @Override
    public void onMediaGenInvalid(MediaGenVideo mediaGenVideo) {
        // Loading is cleared first, before the rendition is read for the log message.
        videoPlayer.setLoading(false);
        MediaGenVideoRendition rendition = mediaGenVideo.getRenditionForType("application/x-mpegURL");
        if (rendition == null) {
            Log.e(VideoPlayer.TAG, "Media Gen Video Invalid: null HLS rendition");
        } else {
            Log.e(VideoPlayer.TAG, "Media Gen Video Invalid: source=" + rendition.getSource());
        }
    }

    @Override
    public void onMediaGenError(MediaGenVideoError error) {
        videoPlayer.setLoading(false);
        // Only the slate text goes into the message, with no fallback to the server's own text, so
        // an unmapped error shows an empty text.
        String slateText = videoPlayer.errorSlateController.getErrorSlateMsgFromUrl(error);
        String errStr = String.format("Media Gen Video Error: code=%s, text=%s", error.getCode(), slateText);
        // While the player is preparing to play, the message is queued in errorList rather than
        // written to the log.
        if(videoPlayer.isPreparingToPlay){
            videoPlayer.errorList.add(errStr);
        }else {
            PLog.e(VideoPlayer.TAG, errStr);
        }
    }
}
