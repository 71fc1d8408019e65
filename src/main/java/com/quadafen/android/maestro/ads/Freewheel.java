/*
 * Connects the Brightcove player's event bus to the FreeWheel ad SDK. It configures an ad manager
 * and controller from player config, adds key/values and per-request SDK listeners to each ad
 * context, and turns SDK slot and ad-instance callbacks back into emitted player events. It tracks
 * at most one non-overlay slot at a time plus a set of overlay slots, and uses them to drive an
 * inflated ad screen with pause, fullscreen, captions and click-through controls. Two fixed-rate
 * tasks on a shared one-thread executor poll ad playhead and ad-holiday time left. Many listeners
 * dereference playerConfig, so onConfigChange must run before playback events arrive;
 * onActivityDestroy cancels the polling tasks.
 */
package com.quadafen.android.maestro.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brightcove.freewheel.controller.FreeWheelController;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Video;
import com.quadafen.android.R;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.maestro.MaestroDataProvider;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.util.EventUtil;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.logging.PLog;
import com.quadafen.android.widgets.CaptionsDialogController;
import com.quadafen.android.widgets.VMNMediaController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tv.freewheel.ad.AdManager;
import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.renderers.temporal.VideoAdView;
import tv.freewheel.utils.Logger;

/**
 * These annotations only declare event names. The subscriptions themselves are made in
 * addEventListeners, which also registers "*", "pause" and "didUnloadContent".
 */
@Emits(events = {
        "adDurationSet",
        "adProgressEvent",
        "adInstanceStarted",
        "adInstanceEnded",
        "adClick",
        "adInstancePause",
        "didAdInstancePause",
        "adInstanceResume",
        "didAdInstanceResume",
        "adUserStop",
        "adBufferStart",
        "adBufferEnd",
        "didChangeAdMode",
        "setAdControlsState",
        "adHolidayProgress",
        "toggleCaptions",
        "VMNEventParameterHasClickThrough",
        "VMNEventParameterHasNoClickThrough"
})
@ListensFor(events = {
        "freewheelWillSubmitAdRequest",
        "freewheelDidSubmitAdRequest",
        "freewheelLock",
        "freewheelUnlock",
        "play",
        "didPlay",
        "didPause",
        "didStop",
        "completed",
        "seekTo",
        "didSeekTo",
        "willChangeVideo",
        "didSetVideo",
        "fullEpisodeCompleted",
        "setAdControlsState",
        "setAdControlsEnabled",
        "setMediaControlsState",
        "setFullScreenState",
        "willChangeContent",
        "adProgressEvent",
        "adHolidayProgress",
        "adClick",
        "adInstanceResume",
        "adInstancePause",
        "adInstanceEnded",
        "changeAdMode",
        "setCaptionsAvailable",
        "enableAdHolidayProgress",
        "disableAdHolidayProgress",
        "NETWORK_GONE",
        "NETWORK_RESTORED",
        "videoStartBuff",
        "videoStopBuff",
        "playheadNoLongerStalled",
        "playheadStalled"
})
public class Freewheel {
    protected static final String TAG = Freewheel.class.getSimpleName();

    public static final String AD_SLOT_ID_PREROLL = "pre";
    public static final String AD_SLOT_ID_MIDROLL_PREFIX = "mid_";
    public static final String AD_CUE_POINT_TYPE = "ad";
    public static final String AD_UNIT_PREROLL = "PREROLL";
    public static final String AD_UNIT_MIDROLL = "MIDROLL";
    // Period in milliseconds for both polling tasks, so progress and ad-holiday events arrive at
    // most twice per second.
    protected static final long PROGRESS_INTERVAL = 500;
    // Message code handled by mHandler. When a delayed message with this code runs, the controls
    // collapse to the minimal view.
    protected static final int FADE_OUT = 1;
    // Delay in milliseconds before the full controls, shown by a touch, fall back to the minimal
    // view.
    protected static final int DEFAULT_TIMEOUT = 5000;
    // Static and single-threaded, so every instance shares one thread. The two polling tasks run
    // one after another on it, off the UI thread.
    protected static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(1);

    // Its monitor is held while the request key/values are read from it.
    protected final MaestroDataProvider infoProvider;
    protected String adMode;
    protected Context context;
    protected boolean hasLoadedAds;
    protected boolean sendAdProgress;
    protected IAdInstance currentAd;
    // Written on SDK callbacks and read by the progress task on the executor thread. The volatile
    // modifier lets that thread see the latest slot.
    protected volatile ISlot currentNonoverlayAdSlot;
    // Holds the overlay slots that have started and not yet ended. Several can be present at once,
    // unlike the single non-overlay slot.
    protected final Set<ISlot> currentOverlayAdSlots =
            Collections.synchronizedSet(new HashSet<ISlot>());
    protected FrameLayout adFrame;
    // The last bottom margin requested for the ad frame. adStartedListener reapplies it when an
    // overlay ad starts. It holds -1 until a margin is first set.
    protected int adFrameBottomMargin = -1;
    protected View adScreen;
    protected LinearLayout adControlsBottom;
    protected RelativeLayout adControlsTop;
    protected TextView adRemainingTime;
    protected Button learnMoreButton;
    protected ImageButton adPauseButton;
    protected ProgressBar adProgressBar;
    protected ImageButton adFullscreenButton;
    protected ImageButton adCCButton;
    // Captured right after inflation. showMinimalControls replaces the top bar's params, and these
    // values restore the original layout.
    protected RelativeLayout.LayoutParams initialBottomAdControllerParams;
    protected RelativeLayout.LayoutParams initialTopAdControllerParams;
    // True between onActivityStop and onActivityStart. While it is set, the progress task emits
    // nothing.
    protected boolean isProgressSleeping;
    protected boolean isAdPlaying;
    // Set when stopAdDisplay stops the slot early. The slot-ended callback then skips starting the
    // ad-holiday timer.
    protected boolean isSlotStopped;
    protected boolean isAdFullscreen;
    // Whether the ad screen should be visible. updateAdScreen reapplies it on every pre-draw of
    // the SDK's video ad view.
    protected boolean showAdScreen;
    protected ScheduledFuture<?> updater;
    // A "play" event held back while a fresh ad request runs for a replay.
    // didSubmitAdRequestListener re-emits it once the response for the current context arrives.
    protected Event capturedPlayEvent;
    // A play or seek event captured while the cue-point component is locked. unlockListener
    // re-emits it.
    protected Event capturedEvent;
    protected String contentType;
    protected boolean adHandlerEnabled = true;
    // Ad playhead last reported by the progress task. A new progress event is emitted only when
    // the playhead has moved past it.
    protected double lastAdPosition;
    protected Video currentVideo;
    protected boolean adsEnabled;
    protected boolean adControlsEnabled;
    protected EventEmitter eventEmitter;
    protected VideoPlayer videoPlayer;
    protected Activity activity;
    protected PlayerConfig playerConfig;
    protected String adUriOverride;
    protected SurfaceView playerSurfaceView;

    // When true, the next "play" is intercepted and a new ad context is set up before playback
    // continues.
    protected boolean willReplayOnNextPlay;
    protected IAdManager adManager;
    protected FreeWheelController freeWheelController;
    // Context of the most recent ad request. A response carrying any other context is discarded as
    // stale.
    protected IAdContext currentAdContext = null;
    protected CaptionsDialogController captionsDialogController;
    protected boolean hasCaptions;
    protected boolean adPaused;
    protected AdHolidayTracker adHolidayTracker;
    protected boolean networkDown;
    protected AdPolicy adPolicy;
    protected VideoAdView videoAdView;
    protected ScheduledFuture<?> adHolidayUpdater;

    // Attached to the captions button only while captions are enabled by setCaptionsEnabled.
    protected View.OnClickListener closedCaptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            captionsDialogController.captionsDialogVisibleStatus();
        }
    };

    // Chooses the direction from the local flag rather than asking the player, so isAdFullscreen
    // must stay in step. unload resets it to false.
    protected View.OnClickListener fullscreenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isAdFullscreen) {
                videoPlayer.exitFullscreen();
            } else {
                videoPlayer.enterFullscreen();
            }
            isAdFullscreen = !isAdFullscreen;
        }
    };

    // Built with the no-argument Handler constructor, so it uses the Looper of the thread that
    // constructs this object. hide() therefore runs on that thread.
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FADE_OUT:
                    hide();
                    break;
            }
        }
    };

    // Registered for many playback events. Each one re-evaluates whether the ad-holiday timer
    // should run.
    protected final EventListener updateAdHolidayTrackerStateListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            updateAdHolidayTrackerState();
        }
    };

    // Registered for every event type. When FreeWheel is enabled, ads are enabled and a replay is
    // pending, it swallows "play", stores it and starts a new ad context.
    protected EventListener anyEventListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            if (playerConfig != null && playerConfig.getFreewheelEnabled()) {
                if ("play".equals(event.getType())) {
                    if (adsEnabled && willReplayOnNextPlay) {
                        // Both calls keep the event from reaching the other listeners and from its
                        // default handling, so playback waits for the new ad request.
                        event.stopPropagation();
                        event.preventDefault();
                        capturedPlayEvent = event;
                        freeWheelController.setupContext();
                    }
                }
            }
        }
    };

    // setAdMode ignores any value other than "live" or "test", so a bad property changes nothing.
    protected EventListener changeAdModeListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            String adMode = (String) event.properties.get("adMode");
            setAdMode(adMode);
        }
    };

    // Runs for each ad context about to be submitted. It adds request key/values and attaches SDK
    // listeners that close over that context, so each request gets its own listener set.
    protected EventListener willSubmitAdRequestListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            final IAdContext adContext = (IAdContext) event.properties.get("adContextKey");
            final IConstants adConstants = adContext.getConstants();
            // Add VMN Ad Platform Key/Value Parameters to ad request
            synchronized (infoProvider) {
                adContext.addKeyValue(
                        "_vmn_ar", infoProvider.getTVEAuthRequired().getTVEAuthRequired());
                adContext.addKeyValue(
                        "_fw_ae", infoProvider.getMvpdProvider().getMd5DisplayName());
            }

            // Looks up the started slot by its custom id and splits the handling by time position
            // class.
            adContext.addEventListener(adConstants.EVENT_SLOT_STARTED(),
                    new IEventListener() {
                        public void run(IEvent adEvent) {
                            PLog.v(TAG, "adConstants.EVENT_SLOT_STARTED");
                            String customId = (String) adEvent.getData()
                                    .get(adConstants.INFO_KEY_CUSTOM_ID());
                            ISlot slot = adContext.getSlotByCustomId(customId);

                            // If we are dealing with an overlay slot keep track of them separately
                            if (slot.getTimePositionClass() !=
                                    adConstants.TIME_POSITION_CLASS_OVERLAY()) {
                                // A linear slot becomes the single current slot. lastAdPosition is
                                // reset so polling restarts from zero, and running overlays are
                                // stopped before the ad screen and progress start.
                                currentNonoverlayAdSlot = slot;
                                isAdPlaying = true;
                                isSlotStopped = false;
                                lastAdPosition = 0;
                                for (ISlot overlaySlot : currentOverlayAdSlots) {
                                    overlaySlot.stop();
                                }
                                updatePlayPauseState(isAdPlaying);
                                displayAdScreen();
                                startAdProgressForSlot();
                            } else {
                                currentOverlayAdSlots.add(slot);
                            }
                            // Emitted for both overlay and non-overlay slots.
                            eventEmitter.emit("adSlotStarted");
                        }
                    });

            adContext.addEventListener(adConstants.EVENT_SLOT_ENDED(),
                    new IEventListener() {
                        public void run(IEvent adEvent) {
                            PLog.v(TAG, "adConstants.EVENT_SLOT_ENDED");
                            String customId = (String) adEvent.getData()
                                    .get(adConstants.INFO_KEY_CUSTOM_ID());
                            ISlot slot = adContext.getSlotByCustomId(customId);

                            // If we are dealing with an overlay slot keep track of them separately
                            if (slot.getTimePositionClass() !=
                                    adConstants.TIME_POSITION_CLASS_OVERLAY()) {
                                // Once the slot is cleared, the progress task stops emitting at
                                // its next tick, because it checks for a null slot.
                                currentNonoverlayAdSlot = null;
                                isAdPlaying = false;
                                updatePlayPauseState(isAdPlaying);
                                hideAdScreen();
                                stopAdProgressForSlot();
                            } else {
                                currentOverlayAdSlots.remove(slot);
                            }

                            // Can be null when the slot's time position class matches none of the
                            // four known classes.
                            String adType = getSlotAdType(slot);

                            // The ad-holiday timer starts only when a non-overlay slot ends on its
                            // own. A user stop or an overlay slot leaves the timer alone; a null
                            // type still starts it.
                            if (!isSlotStopped && !"overlay".equals(adType)) {
                                adHolidayTracker.start();
                            }
                            // Hidden at every slot end, overlay ends included.
                            learnMoreButton.setVisibility(View.INVISIBLE);

                            HashMap<String, Object> props = new HashMap<String, Object>();
                            props.put("adType", adType);

                            eventEmitter.emit("adSlotEnded", props);
                        }
                    });

            // Finds the instance in the slot whose ad id matches the event. If none matches,
            // currentAd keeps its previous value.
            adContext.addEventListener(adConstants.EVENT_AD_IMPRESSION(),
                    new IEventListener() {
                        public void run(IEvent adEvent) {
                            String customId = (String) adEvent.getData().get(adConstants.INFO_KEY_CUSTOM_ID());
                            ISlot slot = adContext.getSlotByCustomId(customId);
                            int adId = (Integer) adEvent.getData().get(adConstants.INFO_KEY_AD_ID());
                            for (IAdInstance instance : slot.getAdInstances()) {
                                if (instance.getAdId() == adId) {
                                    currentAd = instance;
                                    break;
                                }
                            }
                            // For non-overlay ads, the learn-more button shows only when the first
                            // click callback URL has "cr=" followed by at least one character. For
                            // example, a URL ending in "cr=" gives a tail of length 3 and hides
                            // the button, while "cr=x" gives 4 and shows it.
                            if (!"overlay".equals(getSlotAdType(slot))) {
                                ArrayList<String> urls = currentAd.getEventCallbackURLs(
                                        adConstants.EVENT_AD_CLICK(), adConstants.EVENT_TYPE_CLICK());
                                if (urls.size() > 0) {
                                    String url = urls.get(0);
                                    int clickThroughIndex = url.indexOf("cr=");
                                    if (clickThroughIndex >= 0 && url.substring(clickThroughIndex).length() > 3) {
                                        learnMoreButton.setVisibility(View.VISIBLE);
                                        eventEmitter.emit("VMNEventParameterHasClickThrough");
                                    } else {
                                        learnMoreButton.setVisibility(View.INVISIBLE);
                                        eventEmitter.emit("VMNEventParameterHasNoClickThrough");
                                    }
                                } else {
                                    learnMoreButton.setVisibility(View.INVISIBLE);
                                    eventEmitter.emit("VMNEventParameterHasNoClickThrough");
                                }
                            }
                            Map<String, Object> props = new HashMap<String, Object>();
                            props.put("adHeight", getAdHeight());
                            props.put("adType", getSlotAdType(slot));
                            props.put("adId", currentAd.getAdId());

                            eventEmitter.emit("adInstanceStarted", props);
                        }
                    });

            // Looks the ended instance up by id instead of using currentAd, so the event describes
            // the ad that ended. The props stay empty when no instance matches.
            adContext.addEventListener(adConstants.EVENT_AD_IMPRESSION_END(),
                    new IEventListener() {
                        public void run(IEvent adEvent) {
                            Map<String, Object> props = new HashMap<String, Object>();

                            String customId = (String) adEvent.getData().get(
                                    adConstants.INFO_KEY_CUSTOM_ID());
                            ISlot slot = adContext.getSlotByCustomId(customId);
                            int adId = (Integer)adEvent.getData().get(adConstants.INFO_KEY_AD_ID());
                            IAdInstance instance = null;
                            for (IAdInstance adInstance : slot.getAdInstances()) {
                                if (adInstance.getAdId() == adId) {
                                    instance = adInstance;
                                    break;
                                }
                            }
                            if (instance != null) {
                                props.put("adHeight", getAdHeight(instance));
                                props.put("adType", getSlotAdType(instance.getSlot()));
                                props.put("adId", instance.getAdId());
                            }

                            // Stop tracking the ended ad as the current one
                            if (instance != null && currentAd != null && instance.getAdId() == currentAd.getAdId()) {
                                currentAd = null;
                            }
                            eventEmitter.emit("adInstanceEnded", props);
                        }
                    });

            adContext.addEventListener(adConstants.EVENT_AD_BUFFERING_START(),
                    new IEventListener() {
                        public void run(IEvent adEvent) {
                            eventEmitter.emit("adBufferStart");
                        }
                    });
            adContext.addEventListener(adConstants.EVENT_AD_BUFFERING_END(),
                    new IEventListener() {
                        public void run(IEvent adEvent) {
                            eventEmitter.emit("adBufferEnd");
                        }
                    });

            // Recorded after the listeners are attached. didSubmitAdRequestListener checks each
            // response against this value by identity.
            currentAdContext = adContext;
        }
    };

    // Resets the load and replay flags for the new content, syncs request enabling with
    // adsEnabled, and rebuilds the ad policy for the new content type.
    protected EventListener willChangeContentListener = new EventListener() {

        @Override
        public void processEvent(Event event) {
            hasLoadedAds = false;
            willReplayOnNextPlay = false;

            freeWheelController.setAdRequestingEnabled(adsEnabled);

            contentType = (String) event.properties.get("contentType");

            registerAdPolicy();

        }
    };

    protected EventListener didSubmitAdRequestListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            // A response without a context is treated as a failed request and leaves all state
            // unchanged.
            if (!event.properties.containsKey("adContextKey")) {
                PLog.w(TAG, "Error receiving Freewheel response!  Examine Logcat for details");
                return;
            }

            // Prevent stale ad content from being displayed inexplicably to the user
            IAdContext responseContext = (IAdContext) event.properties.get("adContextKey");

            // A reference comparison: a response for any context except the latest submitted one
            // is dropped.
            if (currentAdContext != responseContext) {
                PLog.w(TAG, "DID_SUBMIT_AD_REQUEST: Discarding request against stale ad context");
                return;
            }

            hasLoadedAds = true;
            adUriOverride = null;

            if (capturedPlayEvent != null) {
                // Cleared before re-emitting, so anyEventListener lets the replayed "play" through
                // instead of capturing it again.
                willReplayOnNextPlay = false;
                eventEmitter.emit(capturedPlayEvent.getType(), capturedPlayEvent.properties);
                capturedPlayEvent = null;
            }
        }
    };

    protected EventListener willChangeVideoListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            willReplayOnNextPlay = false;
        }
    };

    protected EventListener didSetVideoListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            currentVideo = (Video) event.properties.get("video");
        }
    };

    protected EventListener lockListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            lock();
        }
    };

    // Restores the views that lock() hid and replays any play or seek captured while locked, then
    // drops the captured event.
    protected EventListener unlockListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            hideAdScreen();
            videoPlayer.getStillImageView().setVisibility(View.VISIBLE);
            playerSurfaceView.setVisibility(View.VISIBLE);
            if (capturedEvent != null) {
                eventEmitter.emit(capturedEvent.getType(), capturedEvent.properties);
            }
            capturedEvent = null;
        }
    };

    // Captures a seek only while the cue-point component is locked. didSeekToListener clears it
    // once the component is unlocked.
    protected EventListener seekToListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            if (freeWheelController.getAdCuePointComponent().isLocked()) {
                capturedEvent = event;
            }
        }
    };

    protected EventListener didSeekToListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            if (!freeWheelController.getAdCuePointComponent().isLocked()) {
                capturedEvent = null;
            }
        }
    };

    // Marks a replay only for content that is not a full episode and has no catalog playlist.
    // Needs playerConfig to be set.
    protected EventListener completedListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            if (!playerConfig.isFullEpisode() && videoPlayer.getCatalogPlaylist() == null) {
                willReplayOnNextPlay = true;
            }
        }
    };

    // Arms a one-shot listener, so the replay flag is set only when the next video change begins.
    // willChangeVideoListener also clears the flag on that event, so the final value depends on
    // the order in which the emitter runs the two listeners.
    protected EventListener fullEpisodeCompletedListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            Log.v(TAG, "fullEpisodeCompletedListener");
            currentVideo = null;
            eventEmitter.once("willChangeVideo", new EventListener() {
                @Override
                public void processEvent(Event event) {
                    willReplayOnNextPlay = true;
                }
            });
        }
    };

    // Captures play while locked. It also resumes overlays only if an earlier pause marked them as
    // paused.
    protected EventListener playListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            if (freeWheelController.getAdCuePointComponent().isLocked()) {
                capturedEvent = event;
            }
            if ((currentOverlayAdSlots != null &&
                    currentOverlayAdSlots.size() > 0 && adPaused)) {
                for (ISlot slot: currentOverlayAdSlots) {
                    slot.play();
                }
                adPaused = false;
            }
        }
    };

    protected EventListener didPlayListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            // Hide the still image view
            videoPlayer.getStillImageView().setVisibility(View.INVISIBLE);
        }
    };

    protected EventListener pauseListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            if (currentOverlayAdSlots != null && currentOverlayAdSlots.size() > 0) {
                for (ISlot slot: currentOverlayAdSlots) {
                    slot.pause();
                }
                adPaused = true;
            }
        }
    };

    // For overlay ads, raises the ad frame and reapplies the stored bottom margin. For every ad,
    // it refreshes the captions button from the current config.
    protected EventListener adStartedListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            videoPlayer.getStillImageView().setVisibility(View.INVISIBLE);

            if ("overlay".equals(event.properties.get("adType"))) {
                adFrame.bringToFront();
                setAdFrameBottomMargin(adFrameBottomMargin);
            }
            PlayerConfig playerConfig = videoPlayer.getPlayerConfig();

            if (playerConfig != null) {
                setCaptionsEnabled(playerConfig.isClosedCaptioningEnabled());
            }
        }
    };
    protected EventListener adEndedListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            // Drops the frame margin to zero after every ad instance end, overlay or not.
            setAdFrameBottomMargin(0);
        }
    };
    // When "boolean" is true, media controls are showing and the overlay frame is raised by the
    // lower bar's height. Otherwise it sits at the bottom.
    protected EventListener setMediaControlsStateListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            if ((Boolean)event.properties.get("boolean")) {
                int height = (Integer)event.properties.get("lowerBarHeight");
                setAdFrameBottomMargin(height);
            } else {
                setAdFrameBottomMargin(0);
            }
        }
    };

    // Stores the flag that onConfigChange also checks before showing the controls.
    protected EventListener setAdControlsEnabledListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            Boolean enabled = (Boolean) event.properties.get("boolean");
            adControlsEnabled = enabled;
            if (enabled) {
                showAdControls();
            } else {
                hideAdControls();
            }
        }
    };

    // Acts only on the linear slot. Overlays are paused and resumed by the playback listeners.
    protected EventListener adResumeListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            if (currentNonoverlayAdSlot != null) {
                currentNonoverlayAdSlot.resume();
                isAdPlaying = true;
                updatePlayPauseState(isAdPlaying);
                eventEmitter.emit("didAdInstanceResume");
            }
        }
    };
    protected EventListener adPauseListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            if (currentNonoverlayAdSlot != null) {
                currentNonoverlayAdSlot.pause();
                isAdPlaying = false;
                updatePlayPauseState(isAdPlaying);
                eventEmitter.emit("didAdInstancePause");
            }
        }
    };
    // Forwards the click to the current ad's renderer, using constants from the controller's
    // current context. It does nothing when clicks are disabled or no ad is current.
    protected EventListener adClickListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            if (adHandlerEnabled && currentAd != null) {
                IAdContext context = freeWheelController.getCurrentContext();
                IConstants constants = context.getConstants();
                currentAd.getRendererController().processEvent(
                        constants.EVENT_AD_CLICK());
            }
        }
    };
    // For example, a duration of 30.0 and a playhead of 12.4 give a countdown of round(17.6) = 18
    // and a bar position of 12. The bar's maximum comes from startAdProgressForSlot. A duration of
    // 0 hides the countdown.
    protected EventListener adProgressListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            Double playhead = (Double) event.properties.get("adsPlayhead");
            Double duration = (Double) event.properties.get("adsDuration");
            int remaining = (int) Math.round(duration - playhead);
            if (duration > 0) {
                adRemainingTime.setVisibility(View.VISIBLE);
                adRemainingTime.setText(
                        activity.getString(R.string.ad_countdown_msg, remaining));
            } else {
                adRemainingTime.setVisibility(View.INVISIBLE);
            }
            adProgressBar.setProgress((int) Math.round(playhead));
        }
    };

    protected EventListener captionsAvailableListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            Boolean hasCaptions = (Boolean) event.properties.get("boolean");
            setVideoHasCaptions(hasCaptions);
        }
    };

    protected EventListener fullScreenStateListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            updateFullscreenState((Boolean) event.properties.get("boolean"));
        }
    };

    // Shared by buffering, seek, pause, stop and stall events. It pauses every running overlay and
    // marks them paused.
    protected EventListener playheadPaused = new EventListener() {
        @Override
        public void processEvent(Event event) {
            // Pause the ad progress for all currently playing overlay ads
            if (currentOverlayAdSlots != null && currentOverlayAdSlots.size() > 0) {
                for (ISlot slot: currentOverlayAdSlots) {
                    slot.pause();
                }
                adPaused = true;
            }
        }
    };

    // Resumes overlays only while the player reports playing. A seek that ends while the player is
    // paused therefore leaves them paused.
    protected EventListener playheadResumed = new EventListener() {
        @Override
        public void processEvent(Event event) {
            // Resume the progress for all currently playing overlay ads if video is playing
            if (videoPlayer.isPlaying() &&
                    currentOverlayAdSlots != null &&
                    currentOverlayAdSlots.size() > 0 &&
                    adPaused) {
                for (ISlot slot: currentOverlayAdSlots) {
                    slot.play();
                }
                adPaused = false;
            }
        }
    };

    // Listeners are registered first. setupFreeWheel then builds the ad frame and controller, and
    // makeAdScreen adds the ad screen after the frame.
    public Freewheel(Activity activity, VideoPlayer videoPlayer,
                     EventEmitter eventEmitter,
                     CaptionsDialogController dialog,
                     MaestroDataProvider infoProvider) {
        this.eventEmitter = eventEmitter;
        this.videoPlayer = videoPlayer;
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.adsEnabled = true;
        this.adControlsEnabled = true;
        this.adMode = "live";
        this.hasLoadedAds = false;
        this.sendAdProgress = false;
        this.captionsDialogController = dialog;
        this.infoProvider = infoProvider;
        this.networkDown = false;
        // Sets the FreeWheel SDK logger level.
        Logger.setLogLevel(2);
        // Obtained through getInstance rather than constructed here.
        adHolidayTracker = AdHolidayTracker.getInstance(context);

        addEventListeners();
        setupFreeWheel();
        makeAdScreen();
    }

    protected void setupFreeWheel() {
        playerSurfaceView = videoPlayer.getSurfaceView();
        adManager = AdManager.getInstance(context);
        adManager.setServer("http://140cc.v.fwmrm.net/");

        // Added to the player before the controller is built, because the controller receives this
        // frame as its ad container.
        adFrame = new FrameLayout(context);
        videoPlayer.addView(adFrame);

        freeWheelController = new FreeWheelController(activity, adFrame, eventEmitter, adManager);
        freeWheelController.setSubmissionTimeout(30.0);

        // Runs every 500 ms on the executor thread. For example, with lastAdPosition 3.2 and
        // playhead 3.7 it emits; if the next tick still reads 3.7 (a paused ad), it skips.
        updater = EXECUTOR.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Copied once into a local, so a concurrent clear cannot turn the later checks
                // into a null dereference.
                ISlot slot = currentNonoverlayAdSlot;
                if (!isProgressSleeping && sendAdProgress && slot != null &&
                        slot.getPlayheadTime() > 0 &&
                        slot.getPlayheadTime() - lastAdPosition > 0) {
                    try {
                        lastAdPosition = slot.getPlayheadTime();
                        final Map<String, Object> props = new HashMap<String, Object>(2);
                        props.put("adsDuration", slot.getTotalDuration());
                        props.put("adsPlayhead", slot.getPlayheadTime());
                        // The emit is posted to the UI thread because the progress listener
                        // updates views.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                eventEmitter.emit("adProgressEvent", props);
                            }
                        });
                    } catch (Exception e) {
                        Log.e(TAG, "Error ads playback progress" + e.getMessage());
                        eventEmitter.emit("error", Collections.singletonMap("error", e));
                    }
                }
            }
        }, 0, PROGRESS_INTERVAL, TimeUnit.MILLISECONDS);

        // Emits the remaining ad-holiday time only while the tracker's timer is counting.
        adHolidayUpdater = EXECUTOR.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (adHolidayTracker.isTimerCounting()) {
                    Map<String, Object> props = new HashMap<String, Object>(2);
                    props.put("adHolidayTimeLeft", adHolidayTracker.getTimeLeft());
                    eventEmitter.emit("adHolidayProgress", props);
                }
            }
        }, 0, PROGRESS_INTERVAL, TimeUnit.MILLISECONDS);

        // A ViewGroup holds a single hierarchy listener, so this replaces any set earlier. It
        // catches the video ad view that the SDK adds to the player.
        videoPlayer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof VideoAdView) {
                    videoAdView = (VideoAdView)child;
                    child.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Runs before each draw. It sets the ad view clickable only for an
                            // unchromed player, reasserts the ad screen and hides media controls.
                            // Returning true lets the draw go ahead.
                            if (playerConfig.isChromedPlayer()) {
                                changeViewState(videoAdView, false);
                            } else {
                                changeViewState(videoAdView, true);
                            }
                            updateAdScreen();
                            updateMediaControlsDisplay();
                            return true;
                        }
                    });
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Noop
            }
        });
    }

    // True only when the tracker exists, reports it is time for an ad, and the network is not
    // marked down.
    protected boolean isTimeForAd() {
        return adHolidayTracker != null && adHolidayTracker.isTimeForAd() && !networkDown;
    }

    protected FreeWheelController getFreeWheelController() {
        return freeWheelController;
    }

    // Stores the config, then sets the ad-holiday duration, control visibility and FreeWheel
    // setup, then captions and fullscreen buttons.
    public void onConfigChange(PlayerConfig config) {
        playerConfig = config;
        if (playerConfig.getTimeSinceLastAd() != null) {
            adHolidayTracker.setTimeSinceLastAdDuration(playerConfig.getTimeSinceLastAd());
        }

        if (playerConfig.isChromedPlayer() && adControlsEnabled) {
            showAdControls();
        } else {
            hideAdControls();
        }

        if (playerConfig.getFreewheelEnabled()) {
            // Starts from the id implied by the current ad mode. A parsable config id replaces it
            // and may switch the mode; a non-numeric id only logs a warning and keeps the default.
            int networkId = getNetworkId();
            if (!StringUtil.isEmpty(playerConfig.getFreewheelNetworkID())) {
                try {
                    networkId = Integer.parseInt(playerConfig.getFreewheelNetworkID());
                    setAdModeForNetworkId(networkId);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Could not parse the freewheelNetworkID from the PMT response");
                }
            }
            // Computed after setAdModeForNetworkId, so a config id of 82124 switches the mode to
            // test and yields "MTVN_android_test".
            String profile = profile();
            Log.d(TAG, "Configuring AdManager: networkID=" + networkId + " profile=" + profile + " siteSection=" + playerConfig.getFreewheelSiteSection());
            adManager.setNetwork(networkId);
            freeWheelController.setAdNetworkId(networkId);
            freeWheelController.setProfile(profile);
            freeWheelController.setSiteSectionId(playerConfig.getFreewheelSiteSection());
            freeWheelController.enable();
        } else {
            freeWheelController.disable();
        }

        setCaptionsEnabled(playerConfig.isClosedCaptioningEnabled());
        setFullscreenEnabled(playerConfig.isFullScreenEnabled());
    }

    // Returns 82124 when the mode is "test" and 82125 otherwise.
    public int getNetworkId() {
        return adMode.equals("test") ? 82124 : 82125;
    }

    // Any other id leaves the mode unchanged and emits nothing.
    public void setAdModeForNetworkId(int networkId) {
        if (networkId == 82125) {
            setAdMode("live");
        } else if (networkId == 82124) {
            setAdMode("test");
        }
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public boolean isAdPlaying() {
        return isAdPlaying;
    }

    // Updates the controller first. willChangeContentListener later reapplies the same flag for
    // each new piece of content.
    public void setAdsEnabled(boolean enabled) {
        freeWheelController.setAdRequestingEnabled(enabled);
        this.adsEnabled = enabled;
    }

    public void setAdClickThroughEnabled(boolean enabled) {
        learnMoreButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    public void setAdHandlerEnabled(boolean enabled) {
        this.adHandlerEnabled = enabled;
    }

    public void setAdUri(String adUri) {
        adUriOverride = adUri;
    }

    public String getAdUri() {
        return adUriOverride;
    }

    // Does nothing unless a linear slot is current. isSlotStopped is set before the slot stops, so
    // the slot-ended callback skips starting the ad-holiday timer.
    public void stopAdDisplay() {
        if (currentNonoverlayAdSlot != null) {
            isSlotStopped = true;
            currentNonoverlayAdSlot.stop();
            isAdPlaying = false;
            showAdScreen = false;
            updatePlayPauseState(isAdPlaying);
            hideAdScreen();
            eventEmitter.emit("adUserStop");
        }
    }

    // Resets all ad state and views. The controller stays disabled while the policy unloads and
    // the current context is disposed, then it is enabled again for the next content.
    public void unload() {
        adFrame.removeAllViews();
        hasLoadedAds = false;
        sendAdProgress = false;
        isProgressSleeping = false;
        showAdScreen = false;
        isAdPlaying = false;
        lastAdPosition = 0;
        isAdFullscreen = false;
        adUriOverride = null;
        currentNonoverlayAdSlot = null;
        currentOverlayAdSlots.clear();
        currentAd = null;
        currentAdContext = null;
        currentVideo = null;

        freeWheelController.disable();

        adHolidayTracker.pause();
        IAdContext context = freeWheelController.getCurrentContext();

        if (adPolicy != null) {
            adPolicy.unload();
        }

        if (context != null) {
            context.dispose();
        }

        freeWheelController.enable();
    }

    public String getAdMode() {
        return this.adMode;
    }

    // Any other value is ignored and no "didChangeAdMode" event is emitted.
    public void setAdMode(String mode) {
        if ("live".equals(mode) || "test".equals(mode)) {
            this.adMode = mode;
            Map<String, Object> props = new HashMap<String, Object>();
            props.put("adMode", mode);
            eventEmitter.emit("didChangeAdMode", props);
        }
    }

    public Integer getAdHeight() {
        return getAdHeight(currentAd);
    }

    // Returns null when no ad is given, for example before any impression.
    public Integer getAdHeight(IAdInstance ad) {
        return ad != null? ad.getActiveCreativeRendition().getHeight() : null;
    }

    public void setAdFrameBottomMargin(int height) {
        // In portrait fullscreen the margin is forced to 0. For example, a lower bar of 48 gives
        // 48 in landscape and 0 in portrait fullscreen.
        if (videoPlayer.isFullscreenShowing() &&
                activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            height = 0;
        }
        // Stored even when it cannot be applied yet, so adStartedListener can apply it later.
        adFrameBottomMargin = height;
        if (freeWheelController.getCurrentContext() != null) {
            IConstants adConstants = freeWheelController.getCurrentContext().getConstants();
            // Applied only when a context exists and the current ad sits in an overlay slot.
            // Linear ads keep their frame layout.
            if (adFrame != null &&
                    currentAd != null &&
                    currentAd.getSlot().getTimePositionClass() == adConstants.TIME_POSITION_CLASS_OVERLAY()) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adFrame.getLayoutParams();
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, height);
                adFrame.setLayoutParams(params);
            }
        }
    }

    protected String profile() {
        return "MTVN_android_" + getAdMode();
    }

    // Some listeners are registered for several events, and some events such as "didPlay" or
    // "seekTo" have several listeners.
    protected void addEventListeners() {
        eventEmitter.on("*", anyEventListener);
        eventEmitter.on("freewheelWillSubmitAdRequest", willSubmitAdRequestListener);
        eventEmitter.on("freewheelDidSubmitAdRequest", didSubmitAdRequestListener);
        eventEmitter.on("freewheelLock", lockListener);
        eventEmitter.on("freewheelUnlock", unlockListener);
        eventEmitter.on("seekTo", seekToListener);
        eventEmitter.on("didSeekTo", didSeekToListener);
        eventEmitter.on("completed", completedListener);
        eventEmitter.on("play", playListener);
        eventEmitter.on("willChangeVideo", willChangeVideoListener);
        eventEmitter.on("didSetVideo", didSetVideoListener);
        eventEmitter.on("didPlay", didPlayListener);
        eventEmitter.on("pause", pauseListener);
        eventEmitter.on("fullEpisodeCompleted", fullEpisodeCompletedListener);
        eventEmitter.on("adInstanceStarted", adStartedListener);
        eventEmitter.on("adInstanceResume", adResumeListener);
        eventEmitter.on("adInstancePause", adPauseListener);
        eventEmitter.on("adInstanceEnded", adEndedListener);
        eventEmitter.on("changeAdMode", changeAdModeListener);
        eventEmitter.on("adClick", adClickListener);
        eventEmitter.on("setAdControlsEnabled", setAdControlsEnabledListener);
        eventEmitter.on("setMediaControlsState", setMediaControlsStateListener);
        eventEmitter.on("adProgressEvent", adProgressListener);
        eventEmitter.on("willChangeContent", willChangeContentListener);
        eventEmitter.on("setCaptionsAvailable", captionsAvailableListener);
        eventEmitter.on("setFullScreenState", fullScreenStateListener);
        eventEmitter.on("enableAdHolidayProgress", new EventListener() {
            @Override public void processEvent(Event event) {
                adHolidayTracker.setAdHolidayProgressEnabled(true);
            }
        });
        eventEmitter.on("disableAdHolidayProgress", new EventListener() {
            @Override public void processEvent(Event event) {
                adHolidayTracker.setAdHolidayProgressEnabled(false);
            }
        });
        eventEmitter.on("NETWORK_GONE", new EventListener() {
            @Override public void processEvent(Event event) {
                networkDown = true;
            }
        });
        eventEmitter.on("NETWORK_RESTORED", new EventListener() {
            @Override public void processEvent(Event event) {
                networkDown = false;
            }
        });
        // Overlay pause/resume pairs: each stall, buffer, seek or stop pauses overlays, and the
        // matching end event tries to resume them.
        eventEmitter.on("videoStartBuff", playheadPaused);
        eventEmitter.on("videoStopBuff", playheadResumed);
        eventEmitter.on("seekTo", playheadPaused);
        eventEmitter.on("didSeekTo", playheadResumed);
        eventEmitter.on("didPlay", playheadResumed);
        eventEmitter.on("didPause", playheadPaused);
        eventEmitter.on("didStop", playheadPaused);
        eventEmitter.on("playheadStalled", playheadPaused);
        eventEmitter.on("playheadNoLongerStalled", playheadResumed);

        // Each of these events re-checks whether the ad-holiday timer should run or pause.
        eventEmitter.on("didSetVideo", updateAdHolidayTrackerStateListener);
        eventEmitter.on("didUnloadContent", updateAdHolidayTrackerStateListener);
        eventEmitter.on("didPlay", updateAdHolidayTrackerStateListener);
        eventEmitter.on("didPause", updateAdHolidayTrackerStateListener);
        eventEmitter.on("didStop", updateAdHolidayTrackerStateListener);
        eventEmitter.on("completed", updateAdHolidayTrackerStateListener);
        eventEmitter.on("seekTo", updateAdHolidayTrackerStateListener);
        eventEmitter.on("didSeekTo", updateAdHolidayTrackerStateListener);
        eventEmitter.on("videoStartBuff", updateAdHolidayTrackerStateListener);
        eventEmitter.on("videoStopBuff", updateAdHolidayTrackerStateListener);
        eventEmitter.on("playheadStalled", updateAdHolidayTrackerStateListener);
        eventEmitter.on("playheadNoLongerStalled", updateAdHolidayTrackerStateListener);
    }

    // Needs a current context on the controller for its constants. Returns null when the class
    // matches none of overlay, midroll, preroll or postroll.
    protected String getSlotAdType(ISlot slot) {
        IAdContext context = freeWheelController.getCurrentContext();
        IConstants adConstants = context.getConstants();
        return slot.getTimePositionClass() == adConstants.TIME_POSITION_CLASS_OVERLAY()
                ? "overlay"
                : slot.getTimePositionClass() == adConstants.TIME_POSITION_CLASS_MIDROLL()
                ? "midroll"
                : slot.getTimePositionClass() == adConstants.TIME_POSITION_CLASS_PREROLL()
                ? "preroll"
                : slot.getTimePositionClass() == adConstants.TIME_POSITION_CLASS_POSTROLL()
                ? "postroll"
                : null;
    }

    // Hides the content views while the cue-point component is locked. unlockListener makes them
    // visible again.
    protected void lock() {
        // Hide the still image view and the surface view for the video
        videoPlayer.getStillImageView().setVisibility(View.INVISIBLE);
        playerSurfaceView.setVisibility(View.INVISIBLE);
    }

    // Inflates the ad screen hidden, wires its buttons and touch handling, captures the initial
    // bar layouts and adds it to the player above the ad frame.
    protected View makeAdScreen() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        adScreen = inflater.inflate(R.layout.vmn_ad_screen, null);
        adScreen.setVisibility(View.GONE);
        adControlsBottom = (LinearLayout) adScreen.findViewById(R.id.ad_controls_bottom);
        adControlsTop = (RelativeLayout) adScreen.findViewById(R.id.ad_controls_top);

        learnMoreButton = (Button) adScreen.findViewById(R.id.learn_more_btn);
        adPauseButton = (ImageButton) adScreen.findViewById(R.id.ad_pause_btn);
        adFullscreenButton = (ImageButton) adScreen.findViewById(R.id.ad_fullscreen_btn);
        adCCButton = (ImageButton) adScreen.findViewById(R.id.ad_closed_captions);
        adRemainingTime = (TextView) adScreen.findViewById(R.id.ad_remaining_time);
        adProgressBar = (ProgressBar) adScreen.findViewById(R.id.ad_progress_bar);

        learnMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventEmitter.emit("adClick");
            }
        });

        // Captured before any later change, because showAdControls and showFullControls restore
        // the bars from these params.
        initialBottomAdControllerParams = (RelativeLayout.LayoutParams) adControlsBottom.getLayoutParams();
        initialTopAdControllerParams = (RelativeLayout.LayoutParams) adControlsTop.getLayoutParams();
        learnMoreButton.setVisibility(View.INVISIBLE);
        // The button only emits a pause or resume request. The ad pause and resume listeners flip
        // isAdPlaying when a linear slot is current.
        adPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdPlaying) {
                    eventEmitter.emit("adInstancePause");
                } else {
                    eventEmitter.emit("adInstanceResume");
                }
                updatePlayPauseState(isAdPlaying);
            }
        });

        // Taps on the ad screen count as clicks only for an unchromed player. A chromed player
        // offers the learn-more button instead.
        adScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!playerConfig.isChromedPlayer()) {
                    eventEmitter.emit("adClick");
                }
            }
        });

        // On touch down, it shows the full controls when the bottom bar is gone and collapses to
        // the minimal view otherwise. Returning false lets the click listener still fire.
        adScreen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (adControlsBottom.getVisibility() == View.GONE) {
                        showFullControls(DEFAULT_TIMEOUT);
                    } else {
                        showMinimalControls();
                    }
                }
                return false;
            }
        });

        videoPlayer.addView(adScreen);

        return adScreen;
    }

    // Changes only the button icon. Whether the button is shown is decided by setCaptionsEnabled.
    protected void setVideoHasCaptions(Boolean hasCaptions) {
        this.hasCaptions = hasCaptions;
        if (hasCaptions) {
            adCCButton.setImageResource(R.drawable.cc_btn_on);
        } else {
            adCCButton.setImageResource(R.drawable.cc_btn_off);
        }
    }

    protected void setCaptionsEnabled(Boolean enabled) {
        if (enabled) {
            adCCButton.setOnClickListener(closedCaptionClickListener);
            adCCButton.setVisibility(View.VISIBLE);
        } else {
            adCCButton.setOnClickListener(null);
            adCCButton.setVisibility(View.GONE);
        }
    }

    // Needs both a content type and a config. With both, the previous policy is unloaded, a new
    // one is chosen (playlist plus full episode, playlist, or default) and initialized. Otherwise
    // the old policy stays in place.
    protected void registerAdPolicy() {
        Log.d(TAG, "registerAdPolicy: contentType=" + contentType + " playerConfig=" + playerConfig);
        if (!StringUtil.isEmpty(contentType) && playerConfig != null) {
            if(adPolicy != null) {
                adPolicy.unload();
            }
            if (contentType.equals("playlist")) {
                if (playerConfig.isFullEpisode()) {
                    adPolicy = new FullEpisodeAdPolicy(videoPlayer, this, eventEmitter, infoProvider);
                } else {
                    adPolicy = new PlaylistAdPolicy(videoPlayer, this, eventEmitter, infoProvider);
                }
            } else {
                adPolicy = new DefaultAdPolicy(videoPlayer, this, eventEmitter, infoProvider);
            }
            adPolicy.initialize();
        } else {
            Log.e(TAG, "Could not read content type for WILL_CHANGE_CONTENT event or did not have value PlayerConfig, cannot initialize ad policy");
        }
    }

    // Removes the click listener along with hiding the button, so a hidden button cannot toggle
    // fullscreen.
    protected void setFullscreenEnabled(Boolean enabled) {
        if (enabled) {
            adFullscreenButton.setOnClickListener(fullscreenClickListener);
            adFullscreenButton.setVisibility(View.VISIBLE);
        } else {
            adFullscreenButton.setOnClickListener(null);
            adFullscreenButton.setVisibility(View.GONE);
        }
    }

    protected void updatePlayPauseState(boolean isPlaying) {
        if (isPlaying) {
            adPauseButton.setImageResource(R.drawable.av_pause);
        } else {
            adPauseButton.setImageResource(R.drawable.av_play);
        }
    }

    // In portrait, entering fullscreen also drops the overlay margin to zero, matching
    // setAdFrameBottomMargin.
    protected void updateFullscreenState(boolean isFullscreen) {
        if (isFullscreen) {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setAdFrameBottomMargin(0);
            }
            adFullscreenButton.setImageResource(R.drawable.av_return_from_full_screen);
        } else {
            adFullscreenButton.setImageResource(R.drawable.av_full_screen);
        }
    }

    protected void hideAdControls() {
        adControlsBottom.setVisibility(View.INVISIBLE);
        adControlsTop.setVisibility(View.INVISIBLE);
    }

    // Applies only to a chromed player. It syncs the icons, restores the initial layouts, then
    // collapses to the minimal view.
    protected void showAdControls() {
        if (playerConfig.isChromedPlayer()) {
            updatePlayPauseState(isAdPlaying);
            updateFullscreenState(isAdFullscreen);
            adControlsBottom.setLayoutParams(initialBottomAdControllerParams);
            adControlsTop.setLayoutParams(initialTopAdControllerParams);
            showMinimalControls();
        }
    }

    // Run by the FADE_OUT message. Does nothing before the ad screen is inflated.
    public void hide() {
        if (adScreen != null) {
            showMinimalControls();
        }
    }

    protected void showMinimalControls() {
        if (playerConfig.isChromedPlayer()) {
            // Reports the collapsed state with both bar heights before the layout changes, so the
            // measured heights are the current ones.
            EventUtil.emitAdControlsEvent(eventEmitter, false, adControlsBottom.getHeight(), adControlsTop.getHeight());
            // Copies only the width and height of the initial params, not their rules
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) initialTopAdControllerParams);

            // A subject of 0 clears the ALIGN_TOP rule. The top bar is then pinned to the parent's
            // bottom and the bottom bar is removed from layout.
            params.addRule(RelativeLayout.ALIGN_TOP, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            adControlsTop.setLayoutParams(params);
            adControlsTop.setGravity(Gravity.BOTTOM);
            adControlsBottom.setVisibility(View.GONE);
        }
    }

    // Shows and raises both bars with their initial layouts, then schedules the collapse after the
    // given timeout.
    protected void showFullControls(int timeOut) {
        if (playerConfig.isChromedPlayer()) {
            EventUtil.emitAdControlsEvent(eventEmitter, true, adControlsBottom.getHeight(), adControlsTop.getHeight());
            adControlsBottom.bringToFront();
            adControlsBottom.setVisibility(View.VISIBLE);
            adControlsTop.bringToFront();
            adControlsTop.setVisibility(View.VISIBLE);
            adControlsBottom.setLayoutParams(initialBottomAdControllerParams);
            adControlsTop.setLayoutParams(initialTopAdControllerParams);
            fadeOutProcessor(timeOut);
        }
    }

    // A timeout of 0 schedules nothing. Otherwise any pending fade is removed first, so only the
    // latest request decides when the collapse happens.
    protected void fadeOutProcessor(int timeOut) {
        Message msg = mHandler.obtainMessage(FADE_OUT);
        if (timeOut != 0) {
            mHandler.removeMessages(FADE_OUT);
            mHandler.sendMessageDelayed(msg, timeOut);
        }
    }

    // Called on each pre-draw of the video ad view. The still image is hidden even when the ad
    // screen is not shown.
    protected void updateAdScreen() {
        if (showAdScreen) {
            adScreen.setVisibility(View.VISIBLE);
            adScreen.bringToFront();
        }
        videoPlayer.getStillImageView().setVisibility(View.INVISIBLE);
    }

    // Hides the player's media controls while the ad screen is up. hideAdScreen shows them again.
    protected void displayAdScreen() {
        showAdScreen = true;
        adScreen.setVisibility(View.VISIBLE);
        adScreen.bringToFront();
        VMNMediaController controls = videoPlayer.getVMNMediaController();
        if (controls != null) {
            controls.hide();
        }
    }
    // Also hides the countdown and resets the pause icon, so the next ad starts from a clean
    // control state.
    protected void hideAdScreen() {
        showAdScreen = false;
        adScreen.setVisibility(View.GONE);
        adRemainingTime.setVisibility(View.INVISIBLE);
        updatePlayPauseState(false);
        VMNMediaController controls = videoPlayer.getVMNMediaController();
        if (controls != null) {
            controls.show();
        }
    }
    // Hides media controls only while the ad screen is actually on screen.
    protected void updateMediaControlsDisplay() {
        VMNMediaController controls = videoPlayer.getVMNMediaController();
        if (controls != null && adScreen.isShown()) {
            controls.hide();
        }
    }

    // The progress task checks this flag, so clearing it stops progress events from the next tick.
    protected void stopAdProgressForSlot() {
        sendAdProgress = false;
    }

    // Sets the bar maximum from the rounded total duration, so a total of 15.4 gives 15. It then
    // enables polling and emits the starting duration and playhead.
    protected void startAdProgressForSlot() {
        try {
            adProgressBar.setMax((int) Math.round(currentNonoverlayAdSlot.getTotalDuration()));
            sendAdProgress = true;
            Map<String, Object> props = new HashMap<String, Object>(2);
            props.put("adsDuration", currentNonoverlayAdSlot.getTotalDuration());
            props.put("adsPlayhead", currentNonoverlayAdSlot.getPlayheadTime());
            eventEmitter.emit("adDurationSet", props);
        } catch (NullPointerException e) {
            // The slot may already have been cleared when this runs
            PLog.e(TAG, "currentNonoverlayAdSlot == null at inappropriate time", e);
        }
    }

    // The lifecycle methods below forward the matching activity state to the current ad context,
    // if any.
    public void onActivityResume() {
        IAdContext context = freeWheelController.getCurrentContext();
        if (context != null) {
            context.setActivityState(context.getConstants().ACTIVITY_STATE_RESUME());
        }

    }

    public void onActivityRestart() {
        IAdContext context = freeWheelController.getCurrentContext();
        if (context != null) {
            context.setActivityState(context.getConstants().ACTIVITY_STATE_RESTART());
        }
    }

    public void onActivityPause() {
        IAdContext context = freeWheelController.getCurrentContext();
        if (context != null) {
            context.setActivityState(context.getConstants().ACTIVITY_STATE_PAUSE());
        }
    }

    public void onActivityDestroy() {
        // cancel(false) lets a tick already running finish. Only this instance's tasks are
        // cancelled; the static executor keeps running.
        updater.cancel(false);
        adHolidayUpdater.cancel(false);
        IAdContext context = freeWheelController.getCurrentContext();
        if (context != null) {
            context.setActivityState(context.getConstants().ACTIVITY_STATE_DESTROY());
            context.dispose();

        }
    }

    public void onActivityCreate() {
        IAdContext context = freeWheelController.getCurrentContext();
        if (context != null) {
            context.setActivityState(context.getConstants().ACTIVITY_STATE_CREATE());
        }
    }

    public void onActivityStart() {
        // Lets the progress task emit again after onActivityStop put it to sleep.
        isProgressSleeping = false;
        IAdContext context = freeWheelController.getCurrentContext();
        if (context != null) {
            context.setActivityState(context.getConstants().ACTIVITY_STATE_START());
        }
    }

    public void onActivityStop() {
        isProgressSleeping = true;
        IAdContext context = freeWheelController.getCurrentContext();
        if (context != null) {
            context.setActivityState(context.getConstants().ACTIVITY_STATE_STOP());
        }
    }

    // The tracker resumes only while content is playing, not seeking, not in an ad slot, not ad
    // buffering and not stalled, and pauses otherwise. Content buffering is logged but is not part
    // of the test.
    protected void updateAdHolidayTrackerState() {
        PLog.v(TAG, String.format("Ad holiday tracker criteria: playing=%b seeking=%b playingAd=%b " +
                "buffering=%b isAdBuffering=%b stalled=%b",
                videoPlayer.isPlaying(), videoPlayer.isSeeking(),
                videoPlayer.isPlayingAdSlot(), videoPlayer.isBuffering(),
                videoPlayer.isAdBuffering(), videoPlayer.getStallMonitor().isStalled()));
        if (!(videoPlayer.isPlaying() && !videoPlayer.isSeeking() &&
                !videoPlayer.isPlayingAdSlot() && !videoPlayer.isAdBuffering() &&
                !videoPlayer.getStallMonitor().isStalled())) {
            adHolidayTracker.pause();
        } else {
            adHolidayTracker.resume();
        }
    }

    // Only sets whether the view is clickable.
    protected static void changeViewState(View v, boolean clickEnabled) {
        v.setClickable(clickEnabled);
    }
}
