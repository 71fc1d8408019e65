/*
 * When initialize runs, this registers one listener through the listener manager. That listener
 * fills each ad request Freewheel is about to submit: it sets the profile, the asset id and the
 * current video's exact duration, then adds a preroll slot at time 0 and a postroll slot at the
 * video's end. The listener manager holds that registration, so unload removes it and later
 * requests are left unconfigured. Subclasses can override getVideoAssetReferenceId or
 * configureAdContext to change the asset or the slots.
 */
package com.quadafen.android.maestro.ads;

import android.util.Log;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.model.Video;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.event.ListenerManager;
import com.quadafen.android.maestro.MaestroDataProvider;
import com.quadafen.android.util.StringUtil;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IConstants;

/**
 * The ad policy of a single clip: each ad request asks for a preroll and a postroll around the video, whose
 * asset id is Freewheel's ad URI or else the video's reference id.
 */
@Emits(events = {})
@ListensFor(events = { "freewheelWillSubmitAdRequest" })
public class DefaultAdPolicy implements AdPolicy {
    // Log tag shared with subclasses through protected access.
    protected static final String TAG = DefaultAdPolicy.class.getSimpleName();

    protected final VideoPlayer videoPlayer;
    protected final Freewheel freewheel;
    protected final EventEmitter eventEmitter;
    protected final MaestroDataProvider infoProvider;
    protected final ListenerManager listenerManager;

    public DefaultAdPolicy(VideoPlayer video, Freewheel adHandler, EventEmitter emitter, MaestroDataProvider infoProvider) {
        // All four collaborators are required, so the listener and configureAdContext never
        // null-check them.
        if (video == null || adHandler == null || emitter == null || infoProvider == null) {
            throw new IllegalArgumentException("must provide a VideoPlayer, Freewheel, and EventEmitter");
        }
        this.videoPlayer = video;
        this.freewheel = adHandler;
        this.infoProvider = infoProvider;
        // The wrapped emitter is checked against this class's annotated events, while the listener
        // manager works on the raw emitter passed in.
        this.eventEmitter = RegisteringEventEmitter.build(emitter, DefaultAdPolicy.class);
        this.listenerManager = new ListenerManager(emitter);
    }

    @Override
    public void initialize() {
        listenerManager.addEventListener("freewheelWillSubmitAdRequest", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // The ad context comes under "adContextKey"; an event without one is ignored.
                IAdContext adContext = (IAdContext) event.properties.get("adContextKey");
                if (adContext != null) {
                    configureAdContext(adContext);
                }
            }
        });
    }

    @Override
    public void unload() {
        // Drops every listener this manager added, here the single ad-request listener.
        listenerManager.removeAllListeners();
    }

    /** The reference id of the video ads are asked for. */
    protected String getVideoAssetReferenceId() {
        Video video = infoProvider.getCurrentVideo();
        // Null when there is no current video, in which case configureAdContext may pass a null
        // asset id.
        return video == null ? null : video.getStringProperty("referenceId");
    }

    protected void configureAdContext(IAdContext adContext) {
        String videoAssetId = freewheel.getAdUri();
        // A null or empty ad URI falls back to the reference id, so a configured Freewheel URI
        // always wins.
        if (StringUtil.isEmpty(videoAssetId)) {
            videoAssetId = getVideoAssetReferenceId();
        }
        Video video = infoProvider.getCurrentVideo();
        // The video's duration is in milliseconds, so 90500 gives 90.5 seconds; with no current
        // video the duration is 0.0, which also places the postroll at time 0.
        double durationSeconds = video == null ? 0.0 : video.getDuration() / 1000.0;
        Log.d(TAG, "configureAdContext: asset=" + videoAssetId + " duration=" + durationSeconds);
        IConstants constants = adContext.getConstants();
        // The profile is set before the asset and the slots, which are described against it.
        adContext.setProfile(freewheel.profile(), null, null, null);
        adContext.setVideoAsset(videoAssetId, durationSeconds, null, constants.VIDEO_ASSET_AUTO_PLAY_TYPE_UNATTENDED(), 0, 0,
                constants.ID_TYPE_CUSTOM(), 0, constants.VIDEO_ASSET_DURATION_TYPE_EXACT());
        adContext.addTemporalSlot("pre", "PREROLL", 0.0, null, 0, 0.0, null, null, 0.0);
        // The postroll sits at the end of the content, for example at 90.5 for a 90500 ms video.
        adContext.addTemporalSlot("post", "POSTROLL", durationSeconds, null, 1, 0.0, null, null, 0.0);
    }
}
