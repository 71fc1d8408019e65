/*
 * Connects the player's event stream to ad handling and to the analytics trackers. The constructor
 * builds the ad handler and the trackers, registers a lifecycle monitor for the activity's
 * application, and only then subscribes its handlers. Each handler updates shared playback flags
 * and forwards the event to ComScore or Nielsen only while doReporting is true. Some handlers also
 * wait until configSet shows that a didApplyConfig event has arrived. The inner monitor passes
 * activity lifecycle changes to Freewheel and closes the Omniture video session when the activity
 * stops.
 */
package com.quadafen.android.maestro;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.event.ListensFor;
import com.quadafen.android.PlayerException;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.event.VMNProperties;
import com.quadafen.android.maestro.ads.Freewheel;
import com.quadafen.android.maestro.reporting.akamai.AkamaiTracker;
import com.quadafen.android.maestro.reporting.beacons.MediaBeaconsTracker;
import com.quadafen.android.maestro.reporting.comscore.VMNComScore;
import com.quadafen.android.maestro.reporting.nielsen.NielsenTracker;
import com.quadafen.android.maestro.reporting.omniture.OmnitureTracker;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.util.ActivityLifecycleMonitor;
import com.quadafen.android.widgets.CaptionsDialogController;

/**
 * Reference implementation of several subsystems
 *
 * This is a central point for all reporting integration in VMN native apps.
 *
 */
@Emits(events = {
})
@ListensFor(events = {
        EventType.DID_PAUSE,
        EventType.DID_SET_VIDEO,
        EventType.DID_PLAY,
        EventType.PAUSE,
        EventType.COMPLETED,
        EventType.STOP,
        EventType.SEEK_TO,
        EventType.DID_SEEK_TO,
        EventType.CUE_POINT,
        EventType.ERROR,
        EventType.BUFFERED_UPDATE,
        EventType.WILL_CHANGE_VIDEO,
        "seamlessEvent",
        "didApplyConfig",
        "adInstanceStarted",
        "adInstanceEnded",
        "fullEpisodeCompleted",
        "didLoadMediaGenPlaylist",
        "didLoadMediaGenVideo",
        "AD_COMPLETE"})

public class Maestro extends AbstractComponent {

    // Log tag shared by the outer class and the inner lifecycle monitor.
    protected static final String TAG = Maestro.class.getSimpleName();

    protected boolean videoReportable = true;
    protected boolean reportingEnabled = true;
    // doReporting is kept equal to reportingEnabled && videoReportable. Both onConfigChange and
    // setReportingEnabled recompute it, and every reporting call checks it.
    protected boolean doReporting = true;
    // Tells the first DID_PLAY of a video, which reports a start, apart from later ones, which
    // report a resume. Setting a video, completion, stop and error all clear it.
    protected boolean videoStarted = false;
    // Set in onConfigChange and never cleared in this class, so after the first config it stays
    // true for later videos.
    protected boolean configSet = false;
    protected boolean videoPaused = false;
    protected boolean seeking = false;
    // When true, onComplete skips the Nielsen end call, while onStop still makes it.
    protected boolean isFullEpisode = false;

    protected final MaestroDataProvider maestroDataProvider;
    protected final Activity activity;
    protected final Application application;

    protected final LifecycleMonitor lifecycleMonitor;
    protected VideoPlayer videoPlayer;
    protected MediaBeaconsTracker mediaBeaconsTracker;
    protected Freewheel freewheel;
    protected VMNComScore vmnComScore;
    protected NielsenTracker nielsenTracker;
    protected AkamaiTracker akamaiTracker;
    protected OmnitureTracker omnitureTracker;

    public Maestro(final Activity activity, final EventEmitter eventEmitter, final VideoPlayer videoPlayer,
                   final CaptionsDialogController captionDialogHandler, final MaestroDataProvider maestroDataProvider) {

        // The superclass keeps the emitter in the eventEmitter field that addEventListeners uses.
        super(eventEmitter, Maestro.class);

        this.videoPlayer = videoPlayer;
        this.maestroDataProvider = maestroDataProvider;

        this.activity = activity;
        application = activity.getApplication();
        lifecycleMonitor = new Maestro.LifecycleMonitor(activity);
        // The callbacks are registered on the application, and the monitor is given the hosting
        // activity.
        application.registerActivityLifecycleCallbacks(lifecycleMonitor);

        mediaBeaconsTracker = new MediaBeaconsTracker(eventEmitter, activity);
        // Freewheel shares the emitter, player and data provider with the trackers created below.
        freewheel = new Freewheel(activity, videoPlayer, eventEmitter, captionDialogHandler, maestroDataProvider);

        vmnComScore = new VMNComScore(videoPlayer);
        nielsenTracker = new NielsenTracker(this.videoPlayer);
        akamaiTracker = new AkamaiTracker(videoPlayer, eventEmitter, activity);
        omnitureTracker = new OmnitureTracker(this.videoPlayer, eventEmitter, maestroDataProvider);

        // Listeners are added last because their handlers use the trackers without null checks, so
        // every tracker must already exist.
        addEventListeners();
    }

    protected void addEventListeners() {
        eventEmitter.on("didApplyConfig", new EventListener() {
            @Override
            public void processEvent(Event event) {
                onConfigChange(event);
            }
        });

        eventEmitter.on(EventType.DID_PLAY, new EventListener() {
            @Override
            public void processEvent(Event event) {
                // processEvent cannot throw the checked PlayerException, so it is rethrown as an
                // unchecked IllegalArgumentException with the original as its cause.
                try {
                    onDidPlay(event);
                } catch (PlayerException e) {
                    Log.e(TAG, "Error on video start event");
                    throw new IllegalArgumentException("Could not send analytics tracking report.", e);
                }
            }
        });

        eventEmitter.on(EventType.DID_SET_VIDEO, new EventListener() {
            @Override
            public void processEvent(Event event) {
                try {
                    onDidSetVideo(event);
                } catch (PlayerException e) {
                    Log.e(TAG, "Error on did set video");
                    // Unlike the DID_PLAY listener, this one does not attach e as the cause.
                    throw new IllegalArgumentException("Could not get Video properties");
                }
            }
        });

        eventEmitter.on(EventType.PAUSE, new EventListener() {
            @Override
            public void processEvent(Event event) {
                onPause(event);
            }
        });

        eventEmitter.on(EventType.COMPLETED, new EventListener() {
            @Override
            public void processEvent(Event event) {
                onComplete(event);
            }
        });

        eventEmitter.on(EventType.STOP, new EventListener() {
            @Override
            public void processEvent(Event event) {
                onStop(event);
            }
        });

        eventEmitter.on(EventType.SEEK_TO, new EventListener() {
            @Override
            public void processEvent(Event event) {
                onSeekTo(event);
            }
        });

        eventEmitter.on(EventType.DID_SEEK_TO, new EventListener() {
            @Override
            public void processEvent(Event event) {
                onDidSeekTo(event);
            }
        });

        eventEmitter.on(EventType.ERROR, new EventListener() {
            @Override
            public void processEvent(Event event) {
                onError(event);
            }
        });

        eventEmitter.on(EventType.WILL_CHANGE_VIDEO, new EventListener() {
            @Override
            public void processEvent(Event event) {
                onWillChangeVideo(event);
            }
        });

        eventEmitter.on("adInstanceStarted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                try {
                    onAdStarted(event);
                } catch (PlayerException e) {
                    Log.e(TAG, "Error on Ad start event");
                    throw new IllegalArgumentException("Could not playback Ad");
                }
            }
        });

        // Handled only by logging its fields.
        eventEmitter.on("seamlessEvent", new EventListener() {
            @Override
            public void processEvent(Event event) {
                onSeamlessEvent(event);
            }
        });
    }

    /**
     * Handle config change.
     *
     * @param event
     *            config changed event
     */
    protected void onConfigChange(Event event) {
        Log.v(TAG, "onConfigChange 1");
        // If the event lacks this property, config is null and config.isReportable() below throws
        // a NullPointerException.
        PlayerConfig config = (PlayerConfig)event.properties.get(VMNProperties.PLAYER_CONFIG);
        // Set before the reportable check, so later handlers learn that a config has arrived, even
        // when the video is not reportable.
        configSet = true;

        // Freewheel receives every config, whatever the reporting flags say.
        if(freewheel != null)
            freewheel.onConfigChange(config);

        // Changing videoReportable here also recomputes doReporting from both flags.
        videoReportable = config.isReportable();
        doReporting = reportingEnabled && videoReportable;

        // ComScore and Nielsen get the config only while reporting. The beacon tracker is always
        // told the result, so a non-reportable video also switches the beacons off.
        if (doReporting) {
            vmnComScore.onConfigChange(config);
            nielsenTracker.onConfigChange(config);
        }
        mediaBeaconsTracker.setReportingEnabled(doReporting);
    }

    /**
     * Handle onDidSetVideo event.
     *
     * @param event
     * @throws PlayerException
     */
    protected void onDidSetVideo(Event event) throws PlayerException {
        Log.v(TAG, "onDidSetVideo()");
        // Cleared so that the next DID_PLAY counts as the start of this new video.
        videoStarted = false;

        if (doReporting && configSet) {
            vmnComScore.onMetaData(event);
            nielsenTracker.onDidSetVideo(event);
        }
    }

    /**
     * Handle onAdStart event.
     *
     * @param event
     * @throws PlayerException
     */
    protected void onAdStarted(Event event) throws PlayerException {
        // Unlike the play and set-video handlers, this one checks only doReporting, not configSet.
        if (doReporting) {
            vmnComScore.onAdStart(event);
        }
    }

    /**
     * Handle onWillChangeVideo event
     *
     * @param event
     */
    protected void onWillChangeVideo(Event event) {
        if(doReporting) {
            nielsenTracker.onVideoEnd();
        }
    }

    /**
     * Handle onDidPlay event
     *
     * @param event
     * @throws PlayerException
     */
    protected void onDidPlay(Event event) throws PlayerException {
        // Example trace: a video is set, so videoStarted is false. The first DID_PLAY reports a
        // start to ComScore and Nielsen and sets the flag. After a PAUSE, the next DID_PLAY
        // reports only a Nielsen resume. If reporting is off at the first play, the flag stays
        // false, so the first play after reporting is enabled counts as a start.
        if (doReporting && configSet) {
            if (videoStarted) {
                nielsenTracker.onVideoResume();
            } else {
                vmnComScore.onVideoStart();
                nielsenTracker.onVideoStart();
                videoStarted = true;
            }
        }
        // Cleared even when nothing is reported, so the pause state follows actual playback.
        videoPaused = false;
    }

    /**
     * Handle onPause event
     *
     * @param event
     */
    protected void onPause(Event event) {
        // A pause is reported to Nielsen only after a start has been reported.
        if (videoStarted && doReporting) {
            Log.d(TAG, "PAUSE handler.");
            nielsenTracker.onVideoPaused();
        }
        videoPaused = true;
    }

    /**
     * Handle onComplete event
     *
     * @param event
     */
    protected void onComplete(Event event) {
        videoStarted = false;
        videoPaused = false;
        seeking = false;
        // The flags are cleared before the reporting check, so the next play is a fresh start
        // whether or not an end was reported.
        if (doReporting && !isFullEpisode) {
            nielsenTracker.onVideoEnd();
        }
    }

    /**
     * Handle onStop event.
     *
     * @param event
     */
    protected void onStop(Event event) {
        Log.v(TAG, "onStop");
        // Resets the same flags as onComplete, but ends the Nielsen session without the
        // isFullEpisode check.
        videoStarted = false;
        videoPaused = false;
        seeking = false;
        if (doReporting) {
            nielsenTracker.onVideoEnd();
        }
    }

    protected void onSeamlessEvent(Event e) {
        // The seamless event's id, two integer parameters and object are read only to be logged.
        int id = e.getIntegerProperty("id");
        int param1 = e.getIntegerProperty("param1");
        int param2 = e.getIntegerProperty("param2");
        Object obj = e.properties.get("obj");
        Log.d(TAG, "onSeamlessEvent id:" + id + " param1:" + param1 + " param2:" + param2 + " obj:" + obj);
    }

    /**
     * Tear down metrics system.
     */
    protected void stopReporting() {
        // Unlike the handlers, this checks only videoStarted and not doReporting. It ends both
        // Akamai and Nielsen tracking.
        if (videoStarted) {
            akamaiTracker.trackPlayComplete();
            nielsenTracker.onVideoEnd();
        }
    }

    /**
     * Handle onSeekTo event.
     *
     * @param event
     */
    protected void onSeekTo(Event event) {
        // Raised here and lowered by DID_SEEK_TO, complete, stop or error.
        seeking = true;
    }


    /**
     * Handle onDidSeekTo event.
     *
     * @param event
     */
    protected void onDidSeekTo(Event event) {
        seeking = false;
    }

    /**
     * Handle onError event.
     *
     * @param event
     */
    protected void onError(Event event) {
        // Clears the playback flags so that the next DID_PLAY is reported as a new start.
        videoStarted = false;
        videoPaused = false;
        seeking = false;
    }


    /**
     * Sets if reporting should happen. Will block reporting if <code>reportable</code> is false regardless
     * of channel property.
     *
     * @param enabled if reporting should happen.
     * @throws IllegalArgumentException if <code>enabled</code> is null.
     */
    public void setReportingEnabled(final Boolean enabled) {
        // The parameter is a boxed Boolean, so null is possible and is rejected before any state
        // changes.
        if (enabled == null) {
            throw new IllegalArgumentException("reportable must be true or false");
        }

        this.reportingEnabled = enabled;

        // With enabled false, nothing is reported. With enabled true but a config that is not
        // reportable, doReporting still stays false.
        if (reportingEnabled && videoReportable) {
            this.doReporting = true;
        } else {
            this.doReporting = false;
        }
        // The beacon tracker follows the combined flag, not the raw channel setting.
        mediaBeaconsTracker.setReportingEnabled(this.doReporting);
    }

    /**
     * Checks if reporting is enabled.
     *
     * @return reporting enabled status.
     */
    public Boolean isReportingEnabled() {
        // Returns the channel setting only. It can be true while doReporting is false because the
        // current video is not reportable.
        return reportingEnabled;
    }

    /**
     * Checks if an Ad is currently playing.
     *
     * @return isAdPlaying status.
     */
    public Boolean isAdPlaying() {
        // Reports false when there is no ad handler.
        return freewheel != null ? freewheel.isAdPlaying() : false;
    }

    /**
     * Sets if the ads system is enabled or disabled.
     *
     * @param enabled if the ads system is enabled.
     * @throws IllegalArgumentException if <code>enabled</code> is null.
     */
    public void setAdsEnabled(final Boolean enabled) {
        if (enabled == null) {
            throw new IllegalArgumentException("adsEnabled must be true or false");
        }

        if(freewheel != null)
            freewheel.setAdsEnabled(enabled);
    }

    /**
     * Sets if clicking on ads is enabled or disabled.
     *
     * @param enabled if clicking advertisement is enabled.
     * @throws IllegalArgumentException if <code>enabled</code> is null.
     */
    public void setAdClickThroughEnabled(final Boolean enabled) {
        if (enabled == null) {
            throw new IllegalArgumentException("setAdClickThroughEnabled: isEnabled must be true or false");
        }
        if(freewheel != null)
            freewheel.setAdClickThroughEnabled(enabled);
    }

    /**
     * Sets if the ad handler is enabled or disabled.
     *
     * @param enabled if the ad handler is enabled or disabled.
     * @throws IllegalArgumentException if <code>enabled</code> is null.
     */
    public void setAdHandlerEnabled(final Boolean enabled) {
        if (enabled == null) {
            throw new IllegalArgumentException("setAdHandlerEnabled: isEnabled must be true or false");
        }
        if(freewheel != null)
            freewheel.setAdHandlerEnabled(enabled);
    }

    /**
     * Checks if freeWheel ads are enabled.
     * @return true is adsEnabled.
     */
    public Boolean isAdsEnabled() {
        // Unlike the setters above, this and the following ad methods use freewheel without a null
        // check.
        return freewheel.isAdsEnabled();
    }

    /**
     * Sets the ad service URI
     *
     * @param adUri URI of the ad service
     */
    public void setAdUri(String adUri) {
        freewheel.setAdUri(adUri);
    }

    /**
     * Stops the active ad display.
     */
    public void stopAdDisplay() {
        freewheel.stopAdDisplay();
    }

    /**
     * Unloads the ad display.
     */
    public void unloadAdDisplay() {
        freewheel.unload();
    }

    /*
    * API to Freewheel to set bottom margin for Ad view
    */
    public void setAdFrameBottomMargin(int margin) {
        // The && short-circuit means isAdsEnabled, which uses freewheel directly, runs only when
        // freewheel is non-null.
        if(freewheel != null && isAdsEnabled()) {
            freewheel.setAdFrameBottomMargin(margin);
        }
    }

    /**
     * Forwards the hosting activity's lifecycle to Freewheel and closes the
     * Omniture video session when the activity stops.
     *
     */
    private final class LifecycleMonitor extends ActivityLifecycleMonitor {

        /**
         * Instantiates with reference to hosting activity.
         * 
         * @param activity
         *            hosting activity
         */
        LifecycleMonitor(final Activity activity) {
            // The base class is given the hosting activity.
            super(activity);
        }

        @Override
        public void onActivityStarted() {
            // Maestro.this is formatted with its toString, which identifies this instance in the
            // log.
            Log.i(TAG, String.format("Tracking Activity Started: %s ", Maestro.this));
            freewheel.onActivityStart();

        }
        @Override
        public void onActivityResumed() {
            Log.i(TAG, String.format("Tracking Activity Resumed: %s ", Maestro.this));
            freewheel.onActivityResume();
        }

        @Override
        public void onActivityPaused() {
            Log.i(TAG, String.format("Tracking Activity Paused: %s ", Maestro.this));
            freewheel.onActivityPause();
        }

        @Override
        public void onActivityStopped() {
            Log.i(TAG, String.format("Tracking Activity Stopped: %s ", Maestro.this));
            // On activity stop, Freewheel is notified first, and then the Omniture video session
            // is closed.
            freewheel.onActivityStop();
            omnitureTracker.closeVideoSession();
        }

        @Override
        public void onActivityDestroyed() {
            Log.i(TAG, String.format("Tracking Activity Destroyed: %s ", Maestro.this));
            freewheel.onActivityDestroy();
        }
    }

}
