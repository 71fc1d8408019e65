/* Stand-in for the Brightcove player SDK (not served by any registry): the part of the player that plays
 * the media; it plays none, but moves through its states on the event bus. */
package com.brightcove.player.display;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

/** Answers "setVideo" with "didSetVideo", "play" with "didPlay", "pause" with "didPause", "seekTo" with
 * "didSeekTo" (moving the playhead to "seekPosition") and "stop" with "didStop". */
public class VideoDisplayComponent implements Component {
    protected final EventEmitter eventEmitter;
    private Video currentVideo;
    private boolean playing;
    private int playheadPosition;

    public VideoDisplayComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
        eventEmitter.on("setVideo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                currentVideo = (Video) event.properties.get("video");
                playheadPosition = 0;
                emit("didSetVideo", event.properties);
            }
        });
        eventEmitter.on("play", new EventListener() {
            @Override
            public void processEvent(Event event) {
                playing = true;
                emit("didPlay", null);
            }
        });
        eventEmitter.on("pause", new EventListener() {
            @Override
            public void processEvent(Event event) {
                playing = false;
                emit("didPause", null);
            }
        });
        eventEmitter.on("stop", new EventListener() {
            @Override
            public void processEvent(Event event) {
                playing = false;
                emit("didStop", null);
            }
        });
        eventEmitter.on("seekTo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                playheadPosition = event.getIntegerProperty("seekPosition");
                emit("didSeekTo", event.properties);
            }
        });
    }

    private void emit(String type, Map<String, Object> properties) {
        Map<String, Object> out = properties == null ? new HashMap<String, Object>() : new HashMap<>(properties);
        out.put("video", currentVideo);
        out.put("playheadPosition", playheadPosition);
        eventEmitter.emit(type, out);
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getPlayheadPosition() {
        return playheadPosition;
    }

    /** True when the current video is a live stream (its "live" property). */
    public boolean isLive() {
        return currentVideo != null && Boolean.parseBoolean(currentVideo.getStringProperty("live"));
    }

    /** Releases the player: it stops and forgets its video. */
    public void shutdown() {
        playing = false;
        currentVideo = null;
        playheadPosition = 0;
    }
}
