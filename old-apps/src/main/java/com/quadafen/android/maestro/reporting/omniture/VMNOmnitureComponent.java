/*
 * Turns the player's play, pause and completion events into one Omniture media session at a time,
 * named by openName. On play, a session is opened for the tracker's current page name if it
 * differs from the open one (the previous session is closed first), and then play is reported.
 * Pause and completion act only on an open session, and completion also closes it. Offsets are the
 * event's playhead in seconds. Every listener checks enabled, so after setEnabled(false) a session
 * stays open until mediaClose is called.
 */
package com.quadafen.android.maestro.reporting.omniture;

import android.content.Context;

import com.adobe.adms.mediameasurement.ADMS_MediaMeasurement;
import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.model.Video;
import com.quadafen.android.maestro.MaestroDataProvider;

/**
 * Makes the Omniture media tracking calls for {@link OmnitureTracker}: the video (named by the tracker's page
 * name) is opened and played on "didPlay", stopped on "didPause", completed and closed on "completed". The
 * tracker's variables are set on the measurement before each call. Nothing is tracked while disabled.
 */
@Emits(events = {})
@ListensFor(events = { "didPlay", "didPause", "completed" })
public class VMNOmnitureComponent implements Component {
    private final OmnitureTracker tracker;
    private final ADMS_MediaMeasurement mediaMeasurement;
    private final EventEmitter eventEmitter;
    private final String appName;
    private final MaestroDataProvider dataProvider;
    private boolean enabled = true;
    // Name of the session opened and not yet closed; null when there is none, which makes pause
    // and completion do nothing.
    private String openName;

    public VMNOmnitureComponent(OmnitureTracker tracker, ADMS_MediaMeasurement mediaMeasurement, EventEmitter emitter,
            Context context, String account, String trackingServer, String appName, MaestroDataProvider dataProvider) {
        this.tracker = tracker;
        this.mediaMeasurement = mediaMeasurement;
        // The listeners are registered through the wrapped emitter, which is checked against this
        // class's annotated events.
        this.eventEmitter = RegisteringEventEmitter.build(emitter, VMNOmnitureComponent.class);
        this.appName = appName;
        this.dataProvider = dataProvider;
        eventEmitter.on("didPlay", new EventListener() {
            @Override
            public void processEvent(Event event) {
                mediaPlay(offset(event));
            }
        });
        eventEmitter.on("didPause", new EventListener() {
            @Override
            public void processEvent(Event event) {
                if (enabled && openName != null) {
                    mediaMeasurement.stop(openName, offset(event));
                }
            }
        });
        eventEmitter.on("completed", new EventListener() {
            @Override
            public void processEvent(Event event) {
                if (enabled && openName != null) {
                    mediaMeasurement.complete(openName, offset(event));
                    mediaClose();
                }
            }
        });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private static double offset(Event event) {
        Object position = event.properties.get("playheadPosition");
        // The playhead is in milliseconds, so 12345 gives 12.345 seconds; a missing or non-numeric
        // value gives 0.0.
        return position instanceof Number ? ((Number) position).doubleValue() / 1000.0 : 0.0;
    }

    private void mediaPlay(double offset) {
        // Without the tracker's video data there is no page name to name the session by.
        if (!enabled || tracker.currentVideoData == null) {
            return;
        }
        String name = tracker.currentVideoData.get(OmnitureTracker.PAGE_NAME);
        if (name == null) {
            return;
        }
        // The tracker's variables go onto the measurement before open and play, so both calls
        // carry them.
        tracker.populateMediaMeasurement();
        // The same name resumes the open session; a new name closes the old one first, so at most
        // one session is ever open.
        if (!name.equals(openName)) {
            mediaClose();
            Video video = dataProvider.getCurrentVideo();
            // The session length is the current video's millisecond duration in seconds, or 0.0
            // when there is no video.
            mediaMeasurement.open(name, video == null ? 0.0 : video.getDuration() / 1000.0, appName);
            openName = name;
        }
        mediaMeasurement.play(name, offset);
    }

    /** Closes the open media session, if any. */
    public void mediaClose() {
        // The null check makes a repeated close a no-op.
        if (openName != null) {
            mediaMeasurement.close(openName);
            openName = null;
        }
    }
}
