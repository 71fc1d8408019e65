/*
 * Logs the player's video queue each time the emitter fires didChangeContent. The constructor
 * stores the emitter and player and registers the listener at once. Each event logs the current
 * index, then the reference id, name and HLS asset URL of every queued video.
 */
package com.quadafen.android.util;

import android.util.Log;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;
import com.quadafen.android.VideoPlayer;

import java.util.List;

public class VMNEventLogger implements Component {
    private static final String TAG = VMNEventLogger.class.getSimpleName();

    private EventEmitter emitter;
    private VideoPlayer player;

    /**
     * The emitter must be non-null here; the player must be non-null before the first event.
     */
    public VMNEventLogger(EventEmitter emitter, VideoPlayer player) {
        this.emitter = emitter;
        this.player = player;

        initialize();
    }

    private void initialize() {
        emitter.on("didChangeContent", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // The queue is read fresh on each event, so the log shows it as it is at that
                // moment.
                List<Video> videos = player.getList();

                Log.d(TAG, "Current Player Queue (current index is " + player.getCurrentIndex() + ")");

                for (int i = 0; i < videos.size(); i++) {
                    Video video = videos.get(i);

                    // Null entries are still logged, so every index appears.
                    if (video == null) {
                        Log.d(TAG, ">>> [" + i + "] " + "null");
                    } else {
                        Log.d(TAG, ">>> [" + i + "] " + video.getStringProperty(Video.Fields.REFERENCE_ID) + " : "
                                        + video.getStringProperty(Video.Fields.NAME));
                        Log.d(TAG, ">>>     " + VideoUtil.getAssetURL(video));
                    }
                }
            }
        });
    }
}
