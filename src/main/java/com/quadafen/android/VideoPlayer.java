package com.quadafen.android;

import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.brightcove.player.display.SeamlessVideoDisplayComponent;
import com.brightcove.player.event.Component;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.media.Catalog;
import com.brightcove.player.media.ErrorListener;
import com.brightcove.player.media.PlaylistListener;
import com.brightcove.player.media.VideoListener;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.SeamlessVideoView;
import com.visualon.OSMPBasePlayer.voOSBasePlayer;
import com.quadafen.android.event.ListenerManager;
import com.quadafen.android.event.StallMonitor;
import com.quadafen.android.maestro.Maestro;
import com.quadafen.android.maestro.MaestroDataProvider;
import com.quadafen.android.model.EpisodeSegment;
import com.quadafen.android.model.MediaGenVideo;
import com.quadafen.android.model.MediaGenVideoError;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.model.PlayerSession;
import com.quadafen.android.receiver.ConnectivityReceiver;
import com.quadafen.android.services.LoadContentService;
import com.quadafen.android.services.MediaGenService;
import com.quadafen.android.services.PlayerConfigService;
import com.quadafen.android.services.signals.SignalObserver;
import com.quadafen.android.state.SignallingEventEmitter;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.android.util.PushdownStateManager;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.TestUtils;
import com.quadafen.android.util.VideoUtil;
import com.quadafen.android.util.logging.LogHandler;
import com.quadafen.android.util.logging.PLog;
import com.quadafen.android.widgets.CaptionsDialogController;
import com.quadafen.android.widgets.ErrorSlateController;
import com.quadafen.android.widgets.LoadingViewController;
import com.quadafen.android.widgets.MediaGenOverlayController;
import com.quadafen.android.widgets.OverlayLayoutManager;
import com.quadafen.android.widgets.SocialSharingController;
import com.quadafen.android.widgets.VMNMediaController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Declares the events this component emits and listens for; RegisteringEventEmitter is built from
 * this class in initialize, and it enforces these lists, so any new event emitted or listened for
 * through eventEmitter must be added here.
 */
@Emits(events = { 
    "play",
    "seekTo", 
    "didApplyConfig", 
    "videoCloudError",
    "fullEpisodeDurationSet",
    "fullEpisodeSeekTo",
    "fullEpisodeProgress",
    "fullEpisodeCompleted",
    "didChangeContent",
    "willChangeContent",
    "willUnloadContent",
    "didUnloadContent",
    "willLoadContentItem",
    "didFullEpisodeSeekTo",
    "didLoadMediaGenPlaylist",
    "changeAdMode",
    "setFullScreenState",
    "setAdControlsState",
    "setAdControlsEnabled",
    "adClick",
    "adInstanceResume",
    "adInstancePause",
    "didUniversalPlay",
    "didUniversalPause",
    "mediaGenError",
    "willConfigAutoplay",
    "contentCompleted",
})

@ListensFor(events = { 
    "*", 
    "progress",
    "willChangeVideo", 
    "didSetVideo", 
    "setSource",
    "readyToPlay",
    "play", 
    "stop",
    "pause", 
    "seekTo",
    "completed", 
    "didSetSource",
    "didSeekTo", 
    "didPlay", 
    "didPause",
    "cuePoint",
    "setCuePoint",
    "willResumeContent",
    "sourceNotFound",
    "sourceNotPlayable",
    "didApplyConfig",
    "didUnloadContent",
    "willSeek",
    "didLoadConfig",
    "didLoadMediaGenVideo",
    "didLoadMediaGenPlaylist",
    "didChangeContent",
    "didUnloadContent",
    "mediaGenError",
    "mediaGenInvalid",
    "fullEpisodeSeekTo",
    "didLoadCaptions",
    "setCaptionsAvailable",
    "setAdControlsState",
    "setAdControlsEnabled",
    "didFullEpisodeSeekTo",
    "adInstanceStarted",
    "adInstancePause",
    "didAdInstancePause",
    "adInstanceResume",
    "adInstanceEnded",
    "didUniversalPlay",
    "didUniversalPause",
    "videoCloudError",
    "NETWORK_GONE",
    "NETWORK_RESTORED",
    "adSlotEnded",
    "contentCompleted",
    "willChangeContent",
    "AD_START",
    "AD_COMPLETE",
    "freewheelWillSubmitAdRequest",
    "freewheelLock",
    "freewheelUnlock",
    "videoStopBuff",
    "bitrateChanged",
    
})

public class VideoPlayer extends SeamlessVideoView implements Component {

    protected static final String TAG = VideoPlayer.class.getSimpleName();
    // Video with an empty property map, available as a placeholder value where a Video object is
    // required.
    public static final Video NO_VIDEO = new Video(Collections.emptyMap());
    // Playlist placeholder whose overrides report no videos and a count of 0; didSetVideoObserver
    // puts it in the event map when no Catalog playlist is loaded, so didSetVideo listeners
    // receive this object rather than null.
    public static final Playlist NO_PLAYLIST = new Playlist(Collections.emptyMap()) {
        private static final long serialVersionUID = -6476325090883932780L;

        @Override
        public List<Video> getVideos() {
            return Collections.emptyList();
        }

        @Override
        public Integer getCount() {
            return 0;
        }
    };

    // Buffer length in milliseconds that initialize applies when a video display already exists;
    // it is public and not final, so a value set before initialize is the one applied.
    public static int DEFAULT_BUFFER_MAX_SIZE = 60000;

    // Lifecycle states held on lifecycleManager's stack; each constant lists the states allowed to
    // follow it, so Loaded may be followed by Playing or Seeking but not Paused, and NoState and
    // Seeking allow no followers at all.
    public enum State {
        NoState {
            @Override
            EnumSet<State> following() {
                return NoFollowers;
            }
        },
        Created {
            @Override
            EnumSet<State> following() {
                return EnumSet.of(Initialized);
            }
        },
        Initialized {
            @Override
            EnumSet<State> following() {
                return EnumSet.of( Configured );
            }
        },
        Configured {
            @Override
            EnumSet<State> following() {
                return EnumSet.of( Loaded );
            }
        },
        Loaded {
            @Override
            EnumSet<State> following() {
                return EnumSet.of( Playing, Seeking );
            }
        },
        Playing {
            @Override
            EnumSet<State> following() {
                return EnumSet.of( Paused, Seeking, AdPlaying);
            }
        },
        Paused {
            @Override
            EnumSet<State> following() {
                return EnumSet.of( Seeking );
            }
        },
        AdPlaying {
            @Override
            EnumSet<State> following() {
                return EnumSet.of( Paused, Seeking );
            }
        },
        Seeking {
            @Override
            EnumSet<State> following() {
                return NoFollowers;
            }
        };

        private static final EnumSet<State> NoFollowers = EnumSet.noneOf( State.class );

        /**
         * A null target is rejected; otherwise the answer is membership in following(), so
         * Configured.isValidTransition(Loaded) is true while Configured.isValidTransition(Playing)
         * is false.
         */
        boolean isValidTransition(State newState) {
            return newState != null && following().contains( newState );
        }

        abstract EnumSet<State> following();
    }

    // Lifecycle hooks; one implementation is created below and handed to lifecycleManager, whose
    // pushState and popTo calls in this class mark the lifecycle changes.
    public interface Callbacks {
        void onInitialize();
        void onFinalize();
        void onConfigure();
        void onLoad();
        void onUnload();
        void onPlay();
        void onPause();
        void onReset();
        void onAdStart();
        void onAdStop();
        void onSeekStart();
        void onSeekEnd();
        void onStop();
        void onResume();
    }

    // Declared before lifecycleManager because field initializers run in source order and the
    // manager's constructor receives this reference.
    protected final Callbacks lifecycleCallbacks = new PriorityPlayerCallbacks();  // Immutable reference
    // State stack driven from this class: initialize pushes Initialized, loadPendingConfig pops to
    // Initialized and then pushes Configured, loadCommon pushes Loaded, unloadInternal pops to
    // Configured and destroy pops to Created; a failed transition is logged at each call site
    // rather than rethrown.
    final protected PlayerLifecycleManager lifecycleManager = new PlayerLifecycleManager(lifecycleCallbacks);

    // Created in initialize with the emitter, the activity and this player.
    protected ConnectivityReceiver connectivityReceiver;

    // One-shot didSeekTo handler that finishes a full-episode seek: it clears both seek flags,
    // reports the episode-wide position in didFullEpisodeSeekTo, resumes playback if the player
    // was playing when the seek began, and repositions captions using the in-segment seekPosition
    // carried by the didSeekTo event.
    protected class FullEpisodeSegmentChangeAfterSeekListener implements EventListener {
        private Boolean wasPlaying;
        /**
         * Episode-wide target in ms; it shadows the outer field of the same name, and only this
         * value is reported, not the in-segment position the actual seek used.
         */
        private int fullEpisodePosition;

        public FullEpisodeSegmentChangeAfterSeekListener(Boolean wasPlaying,
                int fullEpisodePosition) {
            super();
            this.wasPlaying = wasPlaying;
            this.fullEpisodePosition = fullEpisodePosition;
        }

        @Override
        public void processEvent(Event event) {
            // isSeeking is cleared here because didSeekListener leaves it set while a full-episode
            // seek is under way.
            isSeeking = false;
            isSeekingFullEpisode = false;

            final Map<String, Object> eventProperties = new HashMap<String, Object>();
            eventProperties.put("seekPosition", fullEpisodePosition);
            eventEmitter.emit("didFullEpisodeSeekTo", eventProperties);

            if (wasPlaying) {
                start();
            }
            
            // re-calculate the position of the captions
            overlayManager.refreshCaptions(Integer.valueOf(event.getIntegerProperty("seekPosition")));

        }
    }
    
    // One-shot didSetVideo handler for a full-episode seek that lands in another segment: once the
    // target segment's video is set, it either seeks within that video and chains the after-seek
    // listener, or, when the offset is 0, finishes the seek at once.
    protected class FullEpisodeSegmentChangeListener implements EventListener {
        private Boolean wasPlaying;
        /**
         * Offset into the target segment in ms; fullEpisodePosition holds the episode-wide value
         * that is reported.
         */
        private int seekPosition;
        private int fullEpisodePosition;

        public FullEpisodeSegmentChangeListener(Boolean wasPlaying,
                int seekPosition,
                int fullEpisodePosition) {
            super();
            this.wasPlaying = wasPlaying;
            this.seekPosition = seekPosition;
            this.fullEpisodePosition = fullEpisodePosition;
        }

        @Override
        public void processEvent(Event event) {
            // An offset of 0 means the target is the segment start, so no seekTo is issued and the
            // seek is finished here. Example: with segments starting at 0 and 300000, a target of
            // 300000 gives offset 0, while 312000 gives 12000 and triggers a seek.
            if (seekPosition > 0) {
                // The after-seek listener is registered before seekTo so that the didSeekTo the
                // seek produces is the event it catches.
                eventEmitter.once("didSeekTo",
                        new FullEpisodeSegmentChangeAfterSeekListener(wasPlaying, fullEpisodePosition));
                seekTo(seekPosition);
            } else {
                isSeeking = false;
                isSeekingFullEpisode = false;

                final Map<String, Object> eventProperties = new HashMap<String, Object>();
                eventProperties.put("seekPosition", fullEpisodePosition);
                eventEmitter.emit("didFullEpisodeSeekTo", eventProperties);

                if (wasPlaying) {
                    start();
                }
            }
        }
    }

    // Receives the Catalog playlist lookup. For each video it starts a MediaGen request tagged
    // with its index, and it records which index matches videoMGIDForPlaylist. Errors raise a
    // slate and videoCloudError, then go on to the caller's ErrorListener.
    private class CatalogPlaylistListener implements PlaylistListener {
        /**
         * One CatalogPlaylistListener instance is shared by all playlist loads, so doLoadPlaylist
         * replaces this on every call; the value may be null.
         */
        private ErrorListener errorListener;

        @Override
        public void onPlaylist(Playlist playlist) {
            if (playlist == null) {
                PLog.e(TAG, "got a null playlist when loading from Catalog, cannot proceed with MediaGen");
                setLoading(false);
            } else if (!isInitialized) {
                // isInitialized is false after destroy, which clears controllers such as
                // overlayManager and maestro, so a late Catalog response is dropped and only
                // loading is ended.
                PLog.w(TAG, "Catalog returned a playlist but player is not initialized (or destroyed). Will not proceed.");
                setLoading(false);
            } else {
                try {
                    currentCatalogPlaylist = playlist;

                    List<Video> videos = currentCatalogPlaylist.getVideos();
                    // A null video list is counted as empty.
                    videosToLoadCount = (videos == null) ? 0 : videos.size();

                    if (videosToLoadCount == 0) {
                        PLog.w(TAG, "no videos found for given playlist: " + playlist.getStringProperty("name"));
                        // A slate is shown only when the playlist also has no name; a named but
                        // empty playlist just logs a warning and ends loading.
                        if (playlist.getStringProperty("name") == null) {
                            String errorMessage = activity.getResources().getString(R.string.error_videos_unavailable);
                            PLog.e(TAG, errorMessage);
                            errorSlateController.createErrorSlate(errorMessage);
                        }
                        setLoading(false);
                    } else {
                        PLog.i(TAG, "Loading " + videosToLoadCount + " videos from Playlist");
                        // A new SparseArray sized to the playlist replaces any earlier list;
                        // addVideoListToQueue later turns it into the playback queue.
                        currentVideoList = new SparseArray<Video>(videosToLoadCount);
                        // -1 means the requested clip has not been found yet; it stays -1 when
                        // videoMGIDForPlaylist is empty or matches no video.
                        videoIndexForPlaylist = -1;
                        Video currentVideo = null;
                        for (int i = 0; i < videosToLoadCount; i++) {
                            currentVideo = videos.get(i);

                            // Matches on referenceId; the loop does not break, so if several
                            // videos share the MGID, the last match wins.
                            if (!StringUtil.isEmpty(videoMGIDForPlaylist) && videoMGIDForPlaylist.equals(currentVideo.getStringProperty("referenceId"))) {
                                videoIndexForPlaylist = i;
                            }

                            PlaylistMediaGenVideoListener listener = new PlaylistMediaGenVideoListener(VideoPlayer.this, i, currentVideo);
                            // A video whose MediaGen request cannot start ends loading, but the
                            // loop still issues requests for the remaining videos.
                            if (!processCatalogVideo(currentVideo, listener)) {
                                setLoading(false);
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    // Loading is cleared before rethrowing so that a runtime failure cannot leave
                    // isLoading set, which would make every later loadVideo and loadPlaylist call
                    // skip.
                    setLoading(false);
                    throw e;
                }
            }
        }

        public void setErrorListener(ErrorListener errorListener) {
            this.errorListener = errorListener;
        }

        @Override
        public void onError(String errorMessage) {
            // The slate text is the generic message plus a line separator; the Catalog error text
            // goes only to the log and to the caller's listener.
            String slateMessage = activity.getResources().getString(R.string.error_video_unavailable) + System.getProperty("line.separator");
            PLog.e(TAG, slateMessage + errorMessage);
            errorSlateController.createErrorSlate(slateMessage);

            Map<String, Object> eventProperties = new HashMap<String, Object>();
            eventProperties.put("errorMessage", slateMessage);
            eventEmitter.emit("videoCloudError", eventProperties);
            setLoading(false);
            if (errorListener != null) {
                errorListener.onError(errorMessage);
            }
        }
    }

    // Receives the Catalog single-video lookup and passes a found video to processCatalogVideo
    // with a SingleVideoMediaGenVideoListener; prepareOnly suppresses the slate and the
    // videoCloudError event on failure.
    protected class CatalogVideoLoadedListener implements VideoListener {
        private ErrorListener errorListener;
        /**
         * doLoadVideo passes false, so its failures show a slate and emit videoCloudError.
         */
        private Boolean prepareOnly;

        public CatalogVideoLoadedListener(Boolean prepareOnly) {
            this.prepareOnly = prepareOnly;
        }

        private void setErrorListener(ErrorListener errorListener) {
            this.errorListener = errorListener;
        }

        @Override
        public void onError(String errorMessage) {
            setLoading(false);
            String slateMessage = activity.getResources().getString(R.string.error_video_unavailable);
            Log.e(TAG, slateMessage + System.getProperty("line.separator") + errorMessage);
            TestUtils.dteLog(slateMessage + errorMessage, Log.WARN);
            // With prepareOnly set, a failure is still logged and forwarded to the error listener,
            // but the user sees no slate and no event is emitted.
            if (!prepareOnly) {
                errorSlateController.createErrorSlate(slateMessage);
                Map<String, Object> eventProperties = new HashMap<String, Object>();
                eventProperties.put("errorMessage", slateMessage);
                eventEmitter.emit("videoCloudError", eventProperties);
            }
            if (errorListener != null) {
                errorListener.onError(errorMessage);
            }
        }

        @Override
        public void onVideo(Video video) {
            // Checked before the null-video test, so a destroyed player ignores any response.
            if (!isInitialized) {
                Log.w(TAG, "Video Cloud request returned in an uninitialized (or destroyed) player. Will not proceed.");
                setLoading(false);
            } else if (video == null) {
                Log.e(TAG, "got a null video when loading from Video Cloud, cannot proceed with MediaGen");
                setLoading(false);
            } else {
                try {
                    // processCatalogVideo returns false only when no MediaGen request was started,
                    // and only then is loading ended here; otherwise it stays set until
                    // didSetVideoObserver, mediaGenErrorListener or an unload clears it.
                    if (!processCatalogVideo(video, new SingleVideoMediaGenVideoListener(VideoPlayer.this, video, prepareOnly))) {
                        setLoading(false);
                    }
                } catch (RuntimeException e) {
                    setLoading(false);
                    throw e;
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////
    // Constants
    /////////////////////////////////////////////////////////////////

    // universal constants
    private static final String OVERLAY_AD_TYPE = "overlay";
    // Sent by loadCommon as the contentType property of willChangeContent.
    private static final String SETVIDEO_MODE_SINGLE_CLIP = "singleVideo";
    private static final String SETVIDEO_MODE_PLAYLIST = "playlist";

    /**
     * Token value for a full episode listener that is not registered
     */
    protected static final int TOKEN_OFF = -1;

    /**
     * Constants controlling stallMonitor sampling interval and error threshold
     */
    protected final int PROGRESS_MONITOR_INTERVAL = 500; // milliseconds
    protected final int PROGRESS_MONITOR_ERROR_THRESHOLD = 1000; // milliseconds
    
    /////////////////////////////////////////////////////////////////
    // Instance variables
    /////////////////////////////////////////////////////////////////

    // device form-factor
    protected static String DEVICE;

    // One instance reused by every playlist load; it is created in the instance initializer, so it
    // exists before initialize runs.
    protected final CatalogPlaylistListener catalogPlaylistListener;
    // Full-episode segments in playlist order, built by calculateDurations; null whenever doClear
    // has run or no full episode is loaded.
    protected List<EpisodeSegment> segments;
    protected LoadContentService loadContentService;
    protected MediaGenService mediaGenService;
    protected CaptionsDialogController captionsDialogController;
    protected LoadingViewController loadingViewController;
    protected ErrorSlateController errorSlateController;
    protected SignallingEventEmitter signallingEventEmitter;

    // Views & Activity
    protected Activity activity;
    protected Application application;
    protected VMNMediaController mediaController;
    protected MediaGenOverlayController mediaGenOverlayController;
    protected SocialSharingController socialSharingController;
    protected OverlayLayoutManager overlayManager;
    // Parent view and child index saved when fullscreen is entered, so that exiting can re-insert
    // the view at the same place; the index is -1 until first saved.
    protected int layoutParentIndex = -1;
    protected ViewGroup layoutParent;

    // Set back to true by every session reset, and cleared by the first didPlay that does not come
    // from a fullscreen toggle.
    protected boolean firstDidPlay;
    // Full-screen params are recomputed from the current parent in updateOrientation; the default
    // params are captured once in initialize and reapplied when fullscreen is exited.
    protected ViewGroup.LayoutParams fullLayoutParams;
    protected ViewGroup.LayoutParams defaultLayoutParams;
    // Latest maxPosition from progress events; getDuration returns it for live DVR video.
    protected int maxPosition = 0;

    protected EpisodeSegment currentSegment;
    // Maps each segment's start time to its segment, so floorEntry finds the segment that contains
    // a position: with starts 0, 300000 and 540000, a position of 420000 maps to the second
    // segment.
    protected TreeMap<Long, EpisodeSegment> segmentTimeLookup;
    // Videos keyed by playlist index, filled from the Catalog playlist and turned into the queue
    // by addVideoListToQueue; null after doClear.
    protected SparseArray<Video> currentVideoList;

    // video state instance variables
    protected Integer videoPosition = 0;
    // Kbps from bitrateChanged; a reported value of 0 or less keeps the previous rate.
    protected int currentBitrate = 0;
    // Sum of segment durations in ms, set by calculateDurations and reset to 0 by doClear.
    protected Long fullEpisodeDuration = 0L;
    // Position across the whole episode in ms; getCurrentPosition returns it instead of the base
    // position while isFullEpisode is set.
    protected Long fullEpisodePosition = 0L;
    // fullEpisodePosition divided by fullEpisodeDuration, recomputed on each full-episode progress
    // event.
    protected Double fullEpisodePercentage = 0.0;
    // Number of videos in the current Catalog playlist, or 0 when there is none.
    protected int videosToLoadCount;

    // video session flags
    protected boolean isAdBuffering;
    // Set by the adInstanceStarted and adInstanceEnded observers, which ignore overlay ads.
    protected boolean isAdInstancePlaying;
    protected boolean isBuffering;
    protected boolean isPlayingVideo;
    protected boolean isPaused;
    // True from willChangeVideo until didSetVideo; while it is set, anyEventListener blocks play,
    // pause, seekTo and fullEpisodeSeekTo unless the network is down.
    protected boolean isSettingVideo;
    // True only between AD_START and AD_COMPLETE of a linear slot; while it is set, start, pause
    // and stop are routed to the ad instead of the video.
    protected boolean playingAdSlot;
    protected boolean isSeeking;
    protected boolean isSeekingFullEpisode;
    // Set when a playlist restore seeks, so didSetSourceListener seeks to restoreVideoPosition; it
    // is cleared when the restore seek completes.
    protected boolean isSeekingPlaylist;
    // While set, MediaGen errors are collected in errorList instead of shown, and
    // mediaGenVideoLoadedListener skips finalizePlayerConfig for one loaded video and then clears
    // the flag.
    protected boolean isPreparingToPlay;
    protected boolean hasDisplayedEpisodeSegments;
    protected boolean isPlaylist;
    protected boolean isFullEpisode;
    protected boolean isVideoLoaded;

    // Index of the requested clip within the playlist, or -1 when none was requested or found;
    // didSetSourceListener moves the queue to it during a restore.
    protected Integer videoIndexForPlaylist = -1;
    // Reference id of the clip to start at within a playlist; it is set only when loadPlaylist
    // receives a non-empty id and is reset by doClear.
    protected String videoMGIDForPlaylist;
    protected Playlist currentCatalogPlaylist;
    // Registration tokens returned by eventEmitter.on for the three full-episode listeners;
    // TOKEN_OFF means not registered, so removeFullEpisodeListeners skips that listener.
    protected int fullEpisodeAdvanceToken = TOKEN_OFF;
    protected int fullEpisodeSeekToken = TOKEN_OFF;
    protected int fullEpisodeProgressToken = TOKEN_OFF;

    // video player status flags
    protected boolean hasPendingConfig = false;
    // Set at the end of initialize and cleared first in destroy; late Catalog callbacks check it
    // before touching player state.
    protected boolean isInitialized = false;
    // While false, anyEventListener cancels play events and keeps their requested playhead in
    // videoPosition.
    protected boolean isActivityRunning = false;

    
    // video player activity management
    protected Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;

    // video player properties
    protected boolean allowConfigAutoplay = true;
    // Set by updateFullScreenViewState and cleared by the next readyToPlay; while it is set,
    // didPlay does not emit didUniversalPlay.
    protected boolean isTogglingFullscreen = false;
    // Records that the video was playing when a fullscreen toggle started, so readyToPlayListener
    // emits play once the toggle settles.
    protected boolean isPlayingWhenTogglingFullscreen = false;
    protected boolean isFullscreenShowing = false;
    protected boolean isFullscreenEnabled = true;
    protected boolean isAdControlsEnabled = true;
    protected boolean videoStillEnabled = true;

    // video media content & player settings
    protected PlayerConfig currentPlayerConfig;
    // Config received through didLoadConfig, held until loadPendingConfig adopts it at the next
    // load; currentPlayerConfig is the config actually in use.
    protected PlayerConfig pendingPlayerConfig;
    // MGID transform applied in configure()
    protected String sourceMgid = "";
    // configure replaces every occurrence of sourceMgid with this value, but only when both
    // strings are non-empty.
    protected String transformMgid = "";
    // Track when we are loading 1 or a playlist
    private boolean isLoading = false;
    // Used to prevent unload from being called multiple times
    protected boolean isUnloading = false;

    // MediaGen error messages collected for logging
    protected List<String> errorList = new ArrayList<String>();

    /**
     * Monitors playback progress for stalls
     */
    protected StallMonitor stallMonitor = StallMonitor.NO_MONITOR;
    
    // Wraps the registering emitter; every ordinary listener in addEventListeners is added through
    // it.
    protected ListenerManager listenerManager;
    protected String currentAppName;
    protected boolean networkDown = false;
    // videoPosition saved on NETWORK_GONE and sought to again when NETWORK_RESTORED follows.
    protected int seekToSavedPosition = 0;

    // True from startPlayerRestore until the restore seek completes or a play or pause is
    // observed; while set, config loads, content changes and new sources follow the restore path.
    protected boolean isRestoringPlayer = false;
    protected int restoreVideoPosition = 0;
    // Copied from the saved session; once the restore seek completes, didSeekListener calls start
    // when it is true and pause when it is false.
    protected boolean isPlayingAfterRestoringPlayer = true;

    /**
     * Describes the state of the current content session
     */
    protected PlayerSession ps;

    /**
     * Created during initialize()
     */
    protected Maestro maestro;
    
    /**
     * Provides player state to the stall monitor and Maestro
     */
    private final DataProviderImpl dataProvider;
    
    /**
     * Add config, playlist and playhead position to didSetVideo and end loading
     */
    private final SignalObserver<Map<String,Object>> didSetVideoObserver;

    /**
     * Add the player instance to the any map
     */
    private final SignalObserver<Map<String,Object>> anyObserver;

    /**
     * Push the current playhead position on the willSeek map
     */
    private final SignalObserver<Map<String,Object>> willSeekObserver;

    /**
     * Push the current playhead position on the videoStartBuff map
     */
    private final SignalObserver<Map<String,Object>> videoStartBuffObserver;

    /**
     * Push the current playhead position on the videoStopBuff map
     */
    private final SignalObserver<Map<String,Object>> videoStopBuffObserver;
    
    /**
     * Mark the video as playing
     */
    private final SignalObserver<Map<String,Object>> didPlayObserver;

    /**
     * Mark the video as paused
     */
    private final SignalObserver<Map<String,Object>> didPauseObserver;

    /**
     * Mark the video as not playing
     */
    private final SignalObserver<Map<String,Object>> didStopObserver;
    
    /**
     * Mark the video as not playing
     */
    private final SignalObserver<Map<String,Object>> videoCompletedObserver;
    
    /**
     * Reset the state for the video player since we unloaded the video
     */
    private final SignalObserver<Map<String,Object>> didUnloadContentObserver;

    /**
     * Turn loading behavior off when the underlying player can't find or play the src
     */
    private final SignalObserver<Map<String,Object>> sourceNotPlayableObserver;

    /**
     * Mark the start of ad play 
     */
    private final SignalObserver<Map<String,Object>> slotStartedObserver;

    /**
     * Mark the completion of ad play
     */
    private final SignalObserver<Map<String,Object>> slotEndedObserver;

    /**
     * Ad buffering state knowledge
     */
    private final SignalObserver<Map<String,Object>> adBufferStartedObserver;

    /**
     * Ad buffering state knowledge
     */
    private final SignalObserver<Map<String,Object>> adBufferEndedObserver;

    /**
     * Indicate that an ad is playing
     */
    private final SignalObserver<Map<String,Object>> adInstanceStartedObserver;

    /**
     * Indicate that an ad has completed
     */
    private final SignalObserver<Map<String,Object>> adInstanceEndedObserver;
    
    /**
     * Blocks video stills, transport events while a video is being set, and play while the activity is not running
     */
    protected EventListener anyEventListener;

    /**
     * Build an error slate from MediaGen errors
     */
    protected EventListener mediaGenErrorListener;

    /**
     * Store a loaded playerConfig as pending, and reload the saved content when restoring
     */
    protected EventListener playerConfigListener;

    /**
     * Restore the saved position or autoplay once content has changed
     */
    protected EventListener contentChangedListener;

    /**
     * Remove any error slate before content changes
     */
    protected EventListener willChangeContentListener;

    /**
     * Emit contentCompleted when the content has finished
     */
    protected EventListener videoCompletedListener;

    /**
     * Keep track of the last reported video play head position in ms
     */
    protected EventListener videoProgressListener;

    /**
     * Mark that a seek is in progress
     */
    protected EventListener willSeekListener;

    /**
     * End seeking and finish a session restore
     */
    protected EventListener didSeekListener;

    /**
     * Block full episode seeks while Freewheel holds the lock
     */
    protected EventListener freewheelLockListener;

    /**
     * Allow full episode seeks again once Freewheel releases the lock
     */
    protected EventListener freewheelUnlockListener;

    /**
     * The hand off point for the contents of the VideoCloud or MediaGen response
     */
    protected EventListener didSetVideoListener;

    /**
     * Mark that a video is being set
     */
    protected EventListener willChangeVideoListener;

    /**
     * Redraw the display when buffering of the current video stops while nothing plays
     */
    protected EventListener stopBufferingListener;
    
    // Registered only while a full episode is loaded, by setupFullEpisodeListeners, and removed
    // through their tokens.
    protected EventListener fullEpisodeSegmentAdvanceListener;
    protected EventListener fullEpisodeSeekListener;
    protected EventListener fullEpisodeProgressListener;

    /**
     * Trigger work when a content has been loaded and is ready the start playing
     */
    protected EventListener didSetSourceListener;
    
    // For non-overlay ads, emits didUniversalPlay and refreshes the captions overlay.
    protected EventListener adStartedListener;

    /**
     * Emit didUniversalPause when the video pauses
     */
    protected EventListener didPauseListener;

    /**
     * Emit didUniversalPlay when the video plays
     */
    protected EventListener didPlayListener;
    // Ends a fullscreen toggle when the display reports readyToPlay.
    protected EventListener readyToPlayListener;
    protected EventListener adResumeListener;
    protected EventListener adPauseListener;
    // Stores the reported bitrate in Kbps.
    protected EventListener bitrateChangedListener;
    protected EventListener mediaGenVideoLoadedListener;
    protected EventListener mediaGenPlaylistLoadedListener;
    protected EventListener didApplyConfigListener;
    
    protected EventListener sourceNotPlayableListener;
    protected EventListener videoCloudErrorEventListener;
    
    // Fixed sets of event names, each built once from an array literal.
    private static final Set<String> verboseEvents = new HashSet<String>(Arrays.asList(new String[] {
            "adHolidayProgress",
            "adProgressEvent",
            "fullEpisodeProgress",
            "seamlessEvent",
            "bitrateChanged",
            "setMediaControlsState"
    }));

    private static final Set<String> debugEvents = new HashSet<String>(Arrays.asList(new String[] {
            "progress",
            "videoStartBuff",
            "videoStopBuff"
    }));
    
    {
        // The instance initializer runs before any constructor body, so the data provider and
        // every observer and listener below exist before initialize registers them.
        dataProvider = new DataProviderImpl();

        // Runs on the didSetVideo priority signal; it enriches the event map with config, playlist
        // and playhead, and ends loading, because a video being set is the point at which a load
        // finishes.
        didSetVideoObserver = new SignalObserver<Map<String,Object>>() {
            @Override
            public void observed(Map<String, Object> map) {
                // A local copy is read once, so the null test and the value put in the map are the
                // same playlist.
                Playlist localCurrentCatalogPlaylist = getCatalogPlaylist();

                map.put("playerConfig", currentPlayerConfig);
                map.put("playlist", (localCurrentCatalogPlaylist == null) ? NO_PLAYLIST : localCurrentCatalogPlaylist);
                map.put("playheadPosition", getCurrentPosition());
                setLoading(false);
            }
        };

        // Adds this player to the property map of every event.
        anyObserver = new SignalObserver<Map<String,Object>>() {
            @Override public void observed(Map<String, Object> map) {
                map.put("player", VideoPlayer.this);
            }
        };

        // Records where a seek starts; during a full episode, getCurrentPosition gives the
        // episode-wide position here.
        willSeekObserver = new SignalObserver<Map<String,Object>>() {
            @Override public void observed(Map<String, Object> map) {
                map.put("fromSeekPosition", getCurrentPosition());
            }
        };

        videoStartBuffObserver = new SignalObserver<Map<String,Object>>() {
            @Override public void observed(Map<String, Object> map) {
                map.put("playheadPosition", getCurrentPosition());
                // Only buffering of the current catalog video sets the flag, and the match is by
                // reference, so buffering events for another queued video leave it unchanged.
                if (map.get("video") == getCatalogVideo()) {
                    setBuffering(true);
                }
            }
        };

        videoStopBuffObserver = new SignalObserver<Map<String,Object>>() {
            @Override public void observed(Map<String, Object> map) {
                map.put("playheadPosition", getCurrentPosition());
                if (map.get("video") == getCatalogVideo()) {
                    setBuffering(false);
                }
            }
        };
        
        // A play, like a pause, also ends restoring, so a restore that finishes through playback
        // rather than didSeekTo still clears the flag.
        didPlayObserver = new SignalObserver<Map<String,Object>>() {
                @Override public void observed(Map<String, Object> map) {
                    isPlayingVideo = true;
                    isPaused = false;
                    isRestoringPlayer = false;
                }
            };

         didPauseObserver = new SignalObserver<Map<String,Object>>() {
                 @Override public void observed(Map<String, Object> map) {
                     isPlayingVideo = false;
                     isPaused = true;
                     isRestoringPlayer = false;
                 }
             };
        
        // Both the didStop and completed observers leave the player neither playing nor paused,
        // which makes isUniversalPlaying false unless an ad slot is playing.
        didStopObserver = new SignalObserver<Map<String,Object>>() {
                @Override public void observed(Map<String, Object> map) {
                    isPlayingVideo = false;
                    isPaused = false;
                }
            };

          videoCompletedObserver = new SignalObserver<Map<String,Object>>() {
                  @Override public void observed(Map<String, Object> map) {
                      isPlayingVideo = false;
                      isPaused = false;
                  }
              };

           // Clearing isUnloading here lets doUnload run again for the next content.
           didUnloadContentObserver = new SignalObserver<Map<String,Object>>() {
                  @Override public void observed(Map<String, Object> map) {
                      isVideoLoaded = false;
                      isUnloading = false;
                  }
           };

           // Shared by sourceNotFound and sourceNotPlayable; it ends loading before
           // sourceNotPlayableListener starts an error unload.
           sourceNotPlayableObserver = new SignalObserver<Map<String,Object>>() {
              @Override public void observed(Map<String, Object> map) {
                  setLoading( false );
              }
           };
           
           // Only slots whose type is linear count; any other slot type leaves playingAdSlot
           // unchanged at both start and end.
           slotStartedObserver = new SignalObserver<Map<String,Object>>() {
                  @Override public void observed(Map<String, Object> map) {
                      if ("linear".equals(map.get("type"))) {
                          playingAdSlot  = true;
                      }
                  }
           };

           slotEndedObserver = new SignalObserver<Map<String,Object>>() {
                  @Override public void observed(Map<String, Object> map) {
                      if ("linear".equals(map.get("type"))) {
                          playingAdSlot  = false;
                      }
                  }
           };

           adBufferStartedObserver = new SignalObserver<Map<String,Object>>() {
              @Override public void observed(Map<String, Object> map) {
                  setAdBuffering(true);
              }
          };

          adBufferEndedObserver = new SignalObserver<Map<String,Object>>() {
               @Override public void observed(Map<String, Object> map) {
                   setAdBuffering(false);
               }
           };

           // Overlay ads never mark an ad instance as playing; the adType string is compared, so a
           // missing adType counts as a non-overlay ad.
           adInstanceStartedObserver = new SignalObserver<Map<String,Object>>() {
               @Override public void observed(Map<String, Object> map) {
                   if (!OVERLAY_AD_TYPE.equals(map.get("adType"))) {
                       setAdInstancePlaying(true);
                   }
               }
           };

           adInstanceEndedObserver = new SignalObserver<Map<String,Object>>() {
               @Override public void observed(Map<String, Object> map) {
                   if (!OVERLAY_AD_TYPE.equals(map.get("adType"))) {
                       setAdInstancePlaying(false);
                   }
               }
           };
           
        
        // The shared playlist listener is created here so the final field is set exactly once for
        // all constructors.
        catalogPlaylistListener = new CatalogPlaylistListener();
        
        // Registered for every event; it cancels events that must not act in the current state by
        // calling both stopPropagation and preventDefault.
        anyEventListener = new EventListener() {
            @Override
            public void processEvent(Event event) {

                // Stills are suppressed when disabled, when the config will autoplay, and during a
                // restore.
                if ("setVideoStill".equals(event.getType())) {
                    if (!videoStillEnabled || (shouldAutoplay()) || (isRestoringPlayer)) {
                        event.stopPropagation();
                        event.preventDefault();
                    }
                }

                // While the network is down, this check is skipped, so play, pause and seek events
                // pass even while a video is being set.
                if (!networkDown) {
                    if (isSettingVideo &&
                            ("play".equals(event.getType())
                                    || "pause".equals(event.getType())
                                    || "seekTo".equals(event.getType()) ||
                                    "fullEpisodeSeekTo".equals(event.getType()))) {
                        event.stopPropagation();
                        event.preventDefault();
                        PLog.w(TAG, "stopped propagation of " + event.getType() + " event while changing video");
                    }
                }

                // A play requested while the activity is not running is cancelled, but its
                // playhead is kept in videoPosition unless it is -1.
                if (!isActivityRunning && "play".equals(event.getType())) {
                    event.stopPropagation();
                    event.preventDefault();

                    int playheadPosition = event.getIntegerProperty("playheadPosition");
                    if (playheadPosition != -1) {
                        videoPosition = playheadPosition;
                    }
                    Log.w(TAG, "stopped propagation of " + event.getType() + " event because activity is not running");
                }
            }
        };

        // Handles mediaGenError and mediaGenInvalid: it ends loading, picks a slate message from
        // the event, and either shows it or, while preparing to play, only collects it in
        // errorList.
        mediaGenErrorListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                setLoading(false);
                errorSlateController.removeErrorSlate();
                // For a full episode, any failing segment abandons all the playlist state, since
                // the episode cannot be played as one timeline without it.
                if (isFullEpisode) {
                    videoMGIDForPlaylist = null;
                    currentCatalogPlaylist = null;
                    currentVideoList = null;
                    videoIndexForPlaylist = -1;
                }

                String slateMessage = "";

                // The message is chosen in order: an invalid event uses the invalid text; an
                // errorMessage property uses the unavailable text; a MediaGenVideoError uses its
                // own text when its type is text and the invalid text otherwise; with none of
                // these the message stays empty.
                if ("mediaGenInvalid".equals(event.getType())) {
                    slateMessage = activity.getResources().getString(R.string.error_video_invalid);
                    errorList.add(slateMessage);
                } else if (event.properties.containsKey("errorMessage")) {
                    String errorMessage = (String)event.properties.get("errorMessage");
                    errorList.add("error encountered when loading video from MediaGen: " + errorMessage);
                    slateMessage = activity.getResources().getString(R.string.error_video_unavailable);
                } else if (event.properties.containsKey("mediaGenError")) {
                    MediaGenVideoError et = (MediaGenVideoError)event.properties.get("mediaGenError");
                    if ("text".equals(et.getType())) {
                        slateMessage = et.getText();
                        errorList.add("error response received from MediaGen [" + et.getCode() +"]: " + slateMessage);
                    } else {
                        slateMessage = activity.getResources().getString(R.string.error_video_invalid);
                        errorList.add(slateMessage);
                    }
                }

                // unless preparing to play, create an error slate
                if (! isPreparingToPlay) {
                    // Showing the slate also empties errorList; while preparing, messages instead
                    // accumulate until videoCompletedListener logs them.
                    PLog.e(TAG, slateMessage);
                    errorSlateController.createErrorSlate(slateMessage);
                    errorList.clear();
                }
            }
        };

        // A loaded config is only stored as pending; it takes effect at the next loadCommon.
        // During a restore this is the step that continues the restore, by reloading the saved
        // content with the saved read token.
        playerConfigListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                PlayerConfig pc = (PlayerConfig)event.properties.get("playerConfig");
                if (pc != null) {
                    Log.i(TAG, "Loaded Player Configuration: MediaGen Root URL=" + pc.getMediaGenRootURL());
                        hasPendingConfig = true;
                        pendingPlayerConfig = pc;
                        // The saved content type decides the call: a full episode reloads the
                        // playlist alone, a playlist reloads it with the saved clip id, a single
                        // clip reloads that clip, and EMPTY unloads.
                        if (isRestoringPlayer) {
                            PLog.i(TAG, "Configured from saved session");
                            switch (ps.getContentType()) {
                            case FULL_EPISODE:
                                loadPlaylist(ps.getPlaylistMgid(), ps.getReadToken());
                                break;
                            case PLAYLIST:
                                loadPlaylist(ps.getPlaylistMgid(), ps.getMgid(), ps.getReadToken());
                                break;
                            case SINGLE_CLIP:
                                loadVideo(ps.getMgid(), ps.getReadToken());
                                break;
                            case EMPTY:
                                unload();
                                break;
                            }
                        }

                } else {
                    Log.e(TAG, "got null PlayerConfig, player not initialized");
                }
            }
        };

        // Runs on didChangeContent: it shows the still view, then either finishes a restore by
        // seeking to the saved position or starts playback when autoplay applies and the queue has
        // videos.
        contentChangedListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                imageView.setVisibility(View.VISIBLE);
                // New content starts the session position at 0; during a restore the saved
                // position is kept for the seek below.
                if ( !isRestoringPlayer )
                    ps.setVideoPosition(0);
                if (isRestoringPlayer) {
                    PLog.i(TAG, "Content item loaded on restore");
                    switch (ps.getContentType()) {
                    case FULL_EPISODE:
                        // isSeekingFullEpisode is cleared first because performFullEpisodeSeek
                        // returns at once while it is set, for instance after a Freewheel lock.
                        isSeekingFullEpisode = false;
                        performFullEpisodeSeek(restoreVideoPosition);
                        break;
                    case PLAYLIST:
                        // Marks the playlist restore so that didSetSourceListener repeats the seek
                        // once the saved clip's source is set.
                        isSeekingPlaylist = true;
                        seekTo(restoreVideoPosition);
                        break;
                    case SINGLE_CLIP:
                        seekTo(restoreVideoPosition);
                        break;
                    case EMPTY:
                        unload();
                        break;
                    }
                }
                else if (shouldAutoplay()) {
                    eventEmitter.emit("willConfigAutoplay");
                    // willConfigAutoplay is emitted even when the queue is empty, but start is
                    // only called when there is something to play.
                    if (hasVideos()) {
                        start();
                    }
                }
            }
        };

        willChangeContentListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                errorSlateController.removeErrorSlate();
            }
        };


        // completed fires for each video; only the last segment of a full episode, the last
        // playlist entry, or a single clip produce contentCompleted, which addEventListeners turns
        // into an unload. Example: with four segments, only the segment with index 3 completes the
        // episode.
        videoCompletedListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                if( isFullEpisode ) {
                    // The current segment's stored index is compared with the last list position,
                    // so with four segments, index 3 ends the episode.
                    if( segments != null && currentSegment != null && currentSegment.getIndex().intValue() == (segments.size() - 1)) {
                        eventEmitter.emit("fullEpisodeCompleted",
                            new HashMap<String,Object>() {{
                                put("fullEpisodeDuration", fullEpisodeDuration);
                                put("fullEpisodePosition", fullEpisodePosition);
                            }});
                        eventEmitter.emit("contentCompleted");
                    }
                } else if (isPlaylist) {
                    // The last entry of currentVideoList is compared by reference with the current
                    // catalog video.
                    if( currentVideoList.get(currentVideoList.size() - 1) == getCatalogVideo() ) {
                        eventEmitter.emit("contentCompleted");
                    }
                } else {
                    eventEmitter.emit("contentCompleted");
                }

                // while preparing to play, log and clear any collected error messages
                if (isPreparingToPlay) {
                    for (String message : errorList) {
                        Log.e(TAG, message);
                    }
                    errorList.clear();
                }
            }
        };

        // Tracks the last reported playhead and maximum position; for full episodes,
        // fullEpisodeProgressListener also writes the session position, using the episode-wide
        // value.
        videoProgressListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                videoPosition = event.getIntegerProperty("playheadPosition");
                ps.setVideoPosition(videoPosition);
                // Kept for getDuration, which reports it for live DVR video.
                maxPosition = event.getIntegerProperty("maxPosition");
            }
        };

        willSeekListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                isSeeking = true;
            }
        };

        // Runs on didSeekTo: it ends the seek, finishes a pending restore, and repositions
        // captions for the new position.
        didSeekListener = new EventListener() {
            @Override
            public void processEvent(Event event) {

                // During a full-episode seek isSeeking is left set. The seek listeners in this class
                // clear it once the episode-wide seek has completed.
                if (!isFullEpisode || !isSeekingFullEpisode) {
                    // While a full episode is seeking across segments, isSeeking stays set until
                    // the full-episode seek listeners clear it.
                    isSeeking = false;
                }
                // Cleared on every didSeekTo, which also releases a guard left by a Freewheel
                // lock.
                isSeekingFullEpisode = false;

                // A restore ends with its seek: playback resumes or pauses to match the saved
                // playing state, and the playlist seek marker is cleared.
                if (isRestoringPlayer) {
                    PLog.i(TAG, "Player restore from saved session completed.");
                    isRestoringPlayer = false;
                    isSeekingPlaylist = false;
                    if (isPlayingAfterRestoringPlayer) {
                        start();
                    }
                    else {
                        pause();
                    }
                        
                }

                // re-calculate the position of the captions
                overlayManager.refreshCaptions(Integer.valueOf(event.getIntegerProperty("seekPosition")));
            }
        };

        // Reuses isSeekingFullEpisode as a lock, so performFullEpisodeSeek ignores seeks until
        // freewheelUnlock or the next didSeekTo clears it.
        freewheelLockListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                isSeekingFullEpisode = true;
            }
        };
        
        freewheelUnlockListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                isSeekingFullEpisode = false;
            }
        };

        // Runs on didSetVideo: it ends isSettingVideo, marks content as loaded, and rebuilds the
        // MediaGen overlay controller for the new video.
        didSetVideoListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                isSettingVideo = false;
                isVideoLoaded = true;

                // Clean up previous MediaGen overlays for the previous video
                if (mediaGenOverlayController != null) {
                    // The overlay controller of the previous video is destroyed before a new one
                    // is built, so only one is alive at a time.
                    mediaGenOverlayController.destroy();
                }

                // Create a new MediaGen overlay for the new video
                Video video = (Video)event.properties.get("video");
                // The MediaGenVideo is read from the mediaGenVideo property of the Video in the
                // event, and is passed to the new controller as found.
                MediaGenVideo mgVideo = (MediaGenVideo) video.getProperties().get("mediaGenVideo");
                mediaGenOverlayController = new MediaGenOverlayController(VideoPlayer.this, signallingEventEmitter, mgVideo);
                
                // Remove a potentially existing error slate (makes sense for a playlist: if we moved on, we no longer need the old slate)
                errorSlateController.removeErrorSlate();
            }
        };
        // Marks the start of a video change, after which anyEventListener blocks transport events
        // until didSetVideo.
        willChangeVideoListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                isSettingVideo = true;
            }
        };

        // Redraws the display only when nothing is playing and the event concerns the current
        // catalog video; the match uses VideoUtil.isEqual rather than the reference test used by
        // the buffering observers.
        stopBufferingListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                // While video or an ad slot is playing, the display is already updating, so no
                // redraw is requested.
                if (!isUniversalPlaying()) {
                    Video currentCatalogVideo = getCatalogVideo();
                    if (VideoUtil.isEqual((Video) event.properties.get("video"), currentCatalogVideo)) {
                        redrawVideoDisplay();
                    }
                }
            }
        };


        // Registered on didSetVideo for full episodes: it maps the newly set video to its segment,
        // and shows or clears the segment markers on the media controller.
        fullEpisodeSegmentAdvanceListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                Video currentVideo = (Video) event.properties.get("video");
                if (currentVideo == null) {
                    Log.e(TAG, "Cannot retrieve current video when advancing to next segment, got null");
                } else {
                    // currentSegment becomes null when the video belongs to no segment, which also
                    // makes getCatalogVideo fall back to the queue.
                    currentSegment = getSegmentForVideo(currentVideo);
                    if (isFullEpisode == true) {
                        // Clearing hasDisplayedEpisodeSegments makes the markers be drawn again
                        // once a segment video is set.
                        if (currentSegment == null) {
                            hasDisplayedEpisodeSegments = false;
                            if (mediaController != null) {
                                mediaController.clearEpisodeSegments();
                            }
                        } else if (mediaController != null && hasDisplayedEpisodeSegments == false) {
                            mediaController.updateEpisodeSegments(segments, fullEpisodeDuration);
                            hasDisplayedEpisodeSegments = true;
                        }
                    }
                }
            }
        };

        // Registered on fullEpisodeSeekTo for full episodes; a NumberFormatException while reading
        // seekPosition drops the seek with a log entry.
        fullEpisodeSeekListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                try {
                    performFullEpisodeSeek(event.getIntegerProperty("seekPosition"));
                } catch (NumberFormatException e) {
                    TestUtils.dteLog("Invalid seek position for Full Episode Seek: " + e.getMessage(), Log.INFO, true);
                    Log.e(TAG, "got invalid seek position for Full Episode Seek");
                }
            }
        };

        // Converts each in-segment progress event into an episode-wide fullEpisodeProgress event,
        // and is skipped while seeking or when no segment is current.
        fullEpisodeProgressListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                
                // only report progress for a full episode that is not seeking
                if (isSeeking ||  !isFullEpisode || currentSegment == null) { return; }
 
                // Example: in a segment starting at 300000 with a playhead of 15000, the episode
                // position is 315000, and with a duration of 1260000 the percentage is 0.25.
                int playheadPosition = event.getIntegerProperty("playheadPosition");
                fullEpisodePosition = currentSegment.getStartTime() + playheadPosition;
                fullEpisodePercentage = (double)fullEpisodePosition / (double)fullEpisodeDuration;

                // The session stores the episode-wide position, so a saved full-episode session
                // restores through performFullEpisodeSeek.
                ps.setVideoPosition(fullEpisodePosition.intValue());

                Map<String,Object> eventMap = new HashMap<String,Object>();
                eventMap.put("fullEpisodePosition", fullEpisodePosition);
                eventMap.put("fullEpisodePercentage", fullEpisodePercentage);
                eventMap.put("fullEpisodeDuration", fullEpisodeDuration);
                eventMap.put("fullEpisodeNumberOfSegments", segments.size());
                eventMap.put("fullEpisodePositionInSegment", playheadPosition);
                eventMap.put("fullEpisodeDurationOfSegment", currentSegment.getDuration());

                eventEmitter.emit("fullEpisodeProgress", eventMap);
            }
        };
        
        // Runs on didSetSource. During a restore, it first moves the queue to the saved playlist
        // index; a later didSetSource, with the index now matching, takes the seek branch when
        // isSeekingPlaylist is set.
        didSetSourceListener = new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {

                // When restoring, move to the saved playlist index, or seek within the current item.
                if (isRestoringPlayer) {
                    PLog.i(TAG, "Restoring to proper segment");
                    // An index of -1 means no clip was requested, so the queue stays where it is.
                    if (videoIndexForPlaylist > -1 && videoIndexForPlaylist != getCurrentIndex()) {
                        setCurrentIndex(videoIndexForPlaylist);
                    }
                    else if (isSeekingPlaylist) {
                        // Seeks within the restored playlist clip to the saved position.
                        seekTo(restoreVideoPosition);
                    }
                    
                }

                // set VisualOn parameter 10496 on the underlying player
                voOSBasePlayer player = getVisualOnPlayer();
                // Nothing is set when there is no display or no VisualOn player behind it.
                if (player != null) {
                    player.SetParam(10496, 1);
                }

            }
        };
        
        adStartedListener = new EventListener() {
            @SuppressWarnings("unchecked")
            @Override
            @Default
            public void processEvent(Event event) {
                // set the Captions Overlay state
                if (!OVERLAY_AD_TYPE.equals((String)event.properties.get("adType"))) {
                    // Non-overlay ads report universal play and refresh captions, because the ad
                    // now owns the screen.
                    eventEmitter.emit("didUniversalPlay");
                    overlayManager.refreshCaptions();
                }
            }
        }; 
        
        didPauseListener = new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                eventEmitter.emit("didUniversalPause");
            }
        };

        didPlayListener = new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                // Do not send a didUniversalPlay when the player toggles fullscreen
                if (!isTogglingFullscreen) {
                    eventEmitter.emit("didUniversalPlay");
                    // Only a didPlay outside a fullscreen toggle clears the first-play marker.
                    firstDidPlay = false;
                }
            }
        };

        readyToPlayListener = new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                if (isTogglingFullscreen) {
                    isTogglingFullscreen = false;
                    if (isPlayingWhenTogglingFullscreen) {
                        isPlayingWhenTogglingFullscreen = false;
                        // play is emitted as an event rather than calling start, so it passes
                        // through anyEventListener's checks like any other play request.
                        eventEmitter.emit("play");
                    }
                }
            }
        };

        adResumeListener = new EventListener() {
            @SuppressWarnings("unchecked")
            @Override
            @Default
            public void processEvent(Event event) {
                // Do not send a didUniversalPlay when the Ad is an overlay.
                if (!OVERLAY_AD_TYPE.equals((String)event.properties.get("adType"))) {
                    eventEmitter.emit("didUniversalPlay");
                }
            }
        };

        adPauseListener = new EventListener() {
            @SuppressWarnings("unchecked")
            @Override
            @Default
            public void processEvent(Event event) {
                // Do not send a didUniversalPause when the Ad is an overlay.
                if (!OVERLAY_AD_TYPE.equals((String)event.properties.get("adType"))) {
                    eventEmitter.emit("didUniversalPause");
                }

            };
        };

        bitrateChangedListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                int bitrate = event.getIntegerProperty("bitrate");
                // Example: 1500000 becomes 1500 Kbps; integer division drops the remainder, so 999
                // is stored as 0.
                if( bitrate > 0 ) {
                    // convert to Kbps
                    currentBitrate = (bitrate / 1000);
                }

            }
        };
        
        // Runs finalizePlayerConfig for each loaded MediaGen video, except the first one loaded
        // while preparing to play, which only clears the preparing flag.
        mediaGenVideoLoadedListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                if (! isPreparingToPlay) {
                    finalizePlayerConfig();
                }

                // The preparing flag is consumed by the first loaded video, so later videos
                // finalize the config normally.
                if (isPreparingToPlay) {
                    isPreparingToPlay = false;
                }
            }
        };
        
        mediaGenPlaylistLoadedListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                finalizePlayerConfig();
            }
        };
        
        // Applies the fullscreen and reporting switches carried by the config that
        // loadPendingConfig just adopted.
        didApplyConfigListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                PlayerConfig config = (PlayerConfig)event.properties.get("playerConfig");
                Boolean isFullScreenEnabled = config.isFullScreenEnabled();
                // When the config disables fullscreen, setFullscreenEnabled also leaves fullscreen
                // if it is showing.
                setFullscreenEnabled(isFullScreenEnabled);
                Boolean isReportable = config.isReportable();
                setReportingEnabled( isReportable );
            }
        };
        
        // On sourceNotFound or sourceNotPlayable, it prepares the generic error slate and unloads
        // with error set.
        sourceNotPlayableListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                // isVideoLoaded is forced true because doUnload only proceeds when loading or
                // loaded, and sourceNotPlayableObserver has already ended loading by this point.
                isVideoLoaded = true;
                errorSlateController.createErrorSlate(ErrorSlateController.DEFAULT_ERROR_RESOURCE_ID); // shows a generic error message
                // The error unload shows the slate once didUnloadContent has been emitted.
                doUnload( true );
           }
        };
        
        // If content is loaded, it is unloaded with error set, which shows the slate afterwards;
        // otherwise the slate the Catalog listener created is shown now.
        videoCloudErrorEventListener = new EventListener() {
            @Override
            public void processEvent(Event event) {
                if( isVideoLoaded ) {
                 doUnload(true);
                } else {
                    errorSlateController.showErrorSlate();
                }
            }
        };
    }

    public PlayerSession.ContentType getContentType() {
        return ps.getContentType();
    }

    // Priority observers go on signallingEventEmitter's signals and adjust event maps or flags;
    // ordinary listeners go through listenerManager on the registering emitter. initialize calls
    // this after creating errorSlateController and overlayManager, which the listeners use.
    protected void addEventListeners() {

        // anyObserver is on the priority signal for every event, so each event map carries the
        // player before ordinary listeners run.
        signallingEventEmitter.getPrioritySignal("*").observe( anyObserver );
        signallingEventEmitter.getPrioritySignal("didSetVideo").observe(didSetVideoObserver);
        signallingEventEmitter.getPrioritySignal("willSeek").observe(willSeekObserver);
        signallingEventEmitter.getPrioritySignal("videoStartBuff").observe(videoStartBuffObserver);
        signallingEventEmitter.getPrioritySignal("videoStopBuff").observe(videoStopBuffObserver);
        signallingEventEmitter.getPrioritySignal("didPlay").observe( didPlayObserver );
        signallingEventEmitter.getPrioritySignal("didPause").observe( didPauseObserver );
        signallingEventEmitter.getPrioritySignal("didStop").observe( didStopObserver );        
        signallingEventEmitter.getPrioritySignal("completed").observe( videoCompletedObserver );
        signallingEventEmitter.getPrioritySignal("didUnloadContent").observe( didUnloadContentObserver );
        // sourceNotFound and sourceNotPlayable share one observer and one listener, so both end
        // loading and start an error unload.
        signallingEventEmitter.getPrioritySignal("sourceNotFound").observe(sourceNotPlayableObserver);
        signallingEventEmitter.getPrioritySignal("sourceNotPlayable").observe(sourceNotPlayableObserver);
        // AD_START and AD_COMPLETE drive playingAdSlot, which start, pause, stop and doUnload all
        // consult.
        signallingEventEmitter.getPrioritySignal("AD_START").observe(slotStartedObserver);
        signallingEventEmitter.getPrioritySignal("AD_COMPLETE").observe(slotEndedObserver);
        signallingEventEmitter.getPrioritySignal("adBufferStart").observe(adBufferStartedObserver);
        signallingEventEmitter.getPrioritySignal("adBufferEnd").observe(adBufferEndedObserver);
        signallingEventEmitter.getPrioritySignal("adInstanceStarted").observe(adInstanceStartedObserver);
        signallingEventEmitter.getPrioritySignal("adInstanceEnded").observe(adInstanceEndedObserver);
        
        
        // The catch-all listener is added first among the ordinary listeners.
        listenerManager.addEventListener("*", anyEventListener);

        listenerManager.addEventListener("progress", videoProgressListener);
        listenerManager.addEventListener("didSetSource", didSetSourceListener);
        listenerManager.addEventListener("readyToPlay", readyToPlayListener);
        listenerManager.addEventListener("didPlay", didPlayListener);
        listenerManager.addEventListener("didPause", didPauseListener);
        listenerManager.addEventListener("completed", videoCompletedListener);
        // didSeekTo feeds didSeekListener; full-episode seeks add their own one-shot didSeekTo
        // listeners on top of it.
        listenerManager.addEventListener("didSeekTo", didSeekListener);
        listenerManager.addEventListener("sourceNotFound", sourceNotPlayableListener);
        listenerManager.addEventListener("sourceNotPlayable", sourceNotPlayableListener);
        listenerManager.addEventListener("didApplyConfig", didApplyConfigListener);

        listenerManager.addEventListener("willChangeVideo", willChangeVideoListener);
        listenerManager.addEventListener("didSetVideo", didSetVideoListener);
        listenerManager.addEventListener("freewheelLock", freewheelLockListener);
        listenerManager.addEventListener("freewheelUnlock", freewheelUnlockListener);
        listenerManager.addEventListener("didLoadMediaGenPlaylist", mediaGenPlaylistLoadedListener);
        listenerManager.addEventListener("didLoadMediaGenVideo", mediaGenVideoLoadedListener);
        listenerManager.addEventListener("willSeek", willSeekListener);
        listenerManager.addEventListener("didLoadConfig", playerConfigListener);
        listenerManager.addEventListener("mediaGenError", mediaGenErrorListener);
        listenerManager.addEventListener("mediaGenInvalid", mediaGenErrorListener);
        listenerManager.addEventListener("didChangeContent", contentChangedListener);
        listenerManager.addEventListener("willChangeContent", willChangeContentListener);

        // Ads
        listenerManager.addEventListener("adInstanceStarted", adStartedListener);
        listenerManager.addEventListener("adInstancePause", adPauseListener);
        listenerManager.addEventListener("adInstanceResume", adResumeListener);
        listenerManager.addEventListener("bitrateChanged", bitrateChangedListener);

        listenerManager.addEventListener("videoCloudError", videoCloudErrorEventListener);  
        
        
        listenerManager.addEventListener("videoStopBuff", stopBufferingListener);
        // A lost connection records the playhead, so playback can seek back to it when the
        // connection returns.
        listenerManager.addEventListener("NETWORK_GONE", new EventListener() {
            @Override
            public void processEvent(Event event) {
                networkDown = true;
                seekToSavedPosition = videoPosition;
            }
        });
        listenerManager.addEventListener("NETWORK_RESTORED", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // Only a restore that follows a recorded loss seeks; a repeated NETWORK_RESTORED
                // does nothing.
                if (networkDown) {
                    networkDown = false;
                    seekTo(seekToSavedPosition);
                }
            }
        });
        // When a preroll or midroll slot ends, the session records the current video's
        // referenceId; dataProvider.wasAdSlotWatched answers from that record, and doClear keeps
        // it during a restore.
        listenerManager.addEventListener("adSlotEnded", new EventListener() {

            @Override
            public void processEvent(Event event) {
                Video catalogVideo = getCatalogVideo();
                // An ad slot ending with no current video cannot be attributed, so nothing is
                // recorded.
                if (catalogVideo == null) {
                    PLog.e(TAG, "AD_SLOT_ENDED out of context of loaded video!");
                    return;
                }

                String slotType = (String) event.properties.get("adType");
                String videoId = catalogVideo.getStringProperty("referenceId");
                Log.d(TAG, "AD_SLOT_ENDED: " + slotType + ", " + videoId);

                if ("preroll".equals(slotType)
                        || "midroll".equals(slotType)) {
                    // Only preroll and midroll slots are recorded; other slot types are ignored.
                    ps.setAdWatched(videoId);
                }

            }

        });
        // Captions are refreshed only outside a linear ad slot, since the slot has control of the
        // overlay.
        listenerManager.addEventListener("setCaptionsAvailable", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // An ad could be playing when we fetch a video's captions.  If so we want to ensure
                // this player's Captions Overlay state is not updated, since an ad slot has control.
                if (!isPlayingAdSlot()) {
                    overlayManager.refreshCaptions();
                }
            }
        });
        // A completed content item always unloads the player.
        listenerManager.addEventListener("contentCompleted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                unload();
            }
        });

    }

    // Sets the handler that PLog writes to, for all players.
    public static void setLogHandler(LogHandler logHandler) {
        PLog.setLogHandler(logHandler);
    }

    // Construction only builds the observers and listeners; the player cannot load anything until
    // initialize has run.
    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayer(Context context, AttributeSet atts, int defaultStyle) {
        super(context, atts, defaultStyle);
    }

    // Uses releaseVersion true, which turns Maestro reporting on.
    public void initialize(EventEmitter emitter, Activity activity) {
        this.initialize(emitter, activity, true);
    }

    // Order matters here: the emitters and session come first, then the controllers, then
    // addEventListeners, which needs the controllers; isInitialized is set last, just before the
    // Initialized state is pushed. A null emitter or activity throws before any state changes.
    public void initialize(EventEmitter emitter, Activity activity, boolean releaseVersion) {

        if (emitter == null) {
            throw new IllegalArgumentException("must provide an EventEmitter instance");
        }
        if (activity == null) {
            throw new IllegalArgumentException("must provide an Activity reference");
        }

        // Resets every session flag, so initializing again starts from a clean state.
        initializeSessionFlags();

        // save a reference to the eventEmitter, so we can emit later
        this.signallingEventEmitter = new SignallingEventEmitter(emitter);
        // The signalling emitter wraps the given one, so priority observers see every event before
        // ordinary listeners; the superclass gets the wrapped emitter too.
        super.setEventEmitter(signallingEventEmitter); // superclass needs some kind of emitter reference

        loadContentService = new LoadContentService(signallingEventEmitter);

        // register for .on() callbacks
        eventEmitter = RegisteringEventEmitter.build(signallingEventEmitter, this.getClass());
        // listenerManager wraps the registering emitter built from this class, so listeners added
        // later are checked against the ListensFor list.
        this.listenerManager = new ListenerManager(eventEmitter);

        ps = new PlayerSession();

        // save a reference to the activity for later use (ads, overlays, etc)
        this.activity = activity;
        this.application = activity.getApplication();


        // Activity lifecycle callbacks are registered on the Application and removed again in
        // destroy.
        activityLifecycleCallbacks = new PlayerActivityLifecycleCallbacks(this, activity);
        this.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        this.captionsDialogController = new CaptionsDialogController(this, getContext());

        // A Maestro set earlier through setMaestro is kept; one is created only when none exists.
        if (maestro == null) {
            maestro = new Maestro(activity, signallingEventEmitter, this, this.captionsDialogController, dataProvider);
        }

        // releaseVersion decides whether reporting starts enabled; didApplyConfigListener later
        // overrides it from each config.
        maestro.setReportingEnabled(releaseVersion);

        // save the video 'normal' dimensions for full-screen mode toggling
        defaultLayoutParams = this.getLayoutParams();

        // handle the initial configuration changes
        this.updateOrientation();

        // initialize the other images
        loadingViewController = new LoadingViewController(this);

        // define the device form-factor
        DEVICE = getResources().getString(R.string.android_device);

        // reset the fullscreen flag, the enabled flag, and the ad controls flag
        isFullscreenShowing = false;
        // Fullscreen and ad controls start enabled on every initialize, even though doClear turns
        // them off.
        isFullscreenEnabled = true;
        isAdControlsEnabled = true;

        mediaGenService = new MediaGenService(eventEmitter, dataProvider);

        // register to be notified when the network goes up/down
        connectivityReceiver = new ConnectivityReceiver(eventEmitter, activity, this);

        // create an error slate to use for user messaging
        errorSlateController = new ErrorSlateController(this);

        // create an overlay manager to handle the captions display
        overlayManager = new OverlayLayoutManager(eventEmitter, application, this);

        // finally, add the event listeners after initializing the handlers
        addEventListeners();

        // configure the Seamless video display, if it already exists
        if (super.getVideoDisplay() != null) {
            ((SeamlessVideoDisplayComponent)super.getVideoDisplay()).setStartCapEnabled(false);

            // The default buffer size is applied only when a display already exists at this point.
            setBufferMaxSize(DEFAULT_BUFFER_MAX_SIZE);
        }

        // The stall monitor samples every 500 ms and uses a 1000 ms threshold, reading player
        // state through dataProvider.
        stallMonitor = StallMonitor.make( PROGRESS_MONITOR_INTERVAL, PROGRESS_MONITOR_ERROR_THRESHOLD,
                dataProvider, signallingEventEmitter );
        
        // Set before the state push, so callbacks fired by the push see an initialized player.
        isInitialized = true;
        
        try {
            lifecycleManager.pushState(State.Initialized);
        } catch (PushdownStateManager.StateTransitionException ste) {
            PLog.e(TAG, "Failed to process initialization callbacks", ste);
        }
    }

    // Saves the view state and the player session together in one Bundle under separate keys;
    // onRestoreInstanceState reads the same two keys.
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putParcelable("playerSession", doSaveInstanceSession());
        return bundle;
    }

    // Public entry point for callers that save the session themselves and pass it to
    // restorePlayerSession later.
    public PlayerSession savePlayerSession() {
        return doSaveInstanceSession();
    }

    // Fills ps from the live player and returns a new session built from it; with no config in
    // use, the result is an EMPTY session, which restores to an unload.
    private PlayerSession doSaveInstanceSession() {
        PlayerSession session;

        // Playing state and duration are captured only when a config is in use.
        if (currentPlayerConfig != null) {
            ps.setIsPlaying(this.isUniversalPlaying());
            ps.setVideoDuration(getDuration());
            Video currentVideo;
            // For a full episode the current segment's video names the session; otherwise the
            // current queue entry does.
            if (isFullEpisode && currentSegment != null) {
                currentVideo = currentSegment.getVideo();
            } else {
                currentVideo = getCatalogVideo();
            }
            String currentPlaylistID = "";
            if (currentVideo != null && currentVideo.getProperties() != null) {
                String currentVideoName = currentVideo.getStringProperty("name");
                ps.setVideoName(currentVideoName);
                currentPlaylistID = currentVideo.getStringProperty("referenceId");
            }
            // The type is chosen by comparing the config's playlist URI with the current video's
            // referenceId: a match means the config pointed at the clip itself, so SINGLE_CLIP;
            // otherwise it is a full episode or a playlist, depending on the flag.
            if (currentPlayerConfig.getPlaylistURI().equals(currentPlaylistID)) {
                ps.setContentType(PlayerSession.ContentType.SINGLE_CLIP);
            }
            else if (isFullEpisode()){
                ps.setContentType(PlayerSession.ContentType.FULL_EPISODE);
            }
            else {
                ps.setContentType(PlayerSession.ContentType.PLAYLIST);                
            }
            // Each type stores the ids its restore path needs: a full episode needs only the
            // playlist, a playlist needs both the playlist and the clip, and a single clip needs
            // only the clip.
            switch (ps.getContentType()) {
            case FULL_EPISODE:
                ps.setMgid("");
                ps.setPlaylistMgid(currentPlayerConfig.getPlaylistURI());
                // During a full-episode seek, the episode position already holds the seek target,
                // so the restore lands where the seek was heading.
                if (isSeekingFullEpisode)
                    ps.setVideoPosition(fullEpisodePosition.intValue());
                break;
            case PLAYLIST:
                ps.setMgid(currentPlaylistID);
                ps.setPlaylistMgid(currentPlayerConfig.getPlaylistURI());
                break;
            case SINGLE_CLIP:
                ps.setMgid(currentPlayerConfig.getMgid());
                ps.setPlaylistMgid("");
                break;
            case EMPTY:
                ps.setMgid("");
                ps.setPlaylistMgid("");
                break;
            }
            
            PLog.i( TAG, "doSaveInstanceSession - ps = " + ps.toString() );
            session = new PlayerSession(ps);
        }
        else {
            PLog.i( TAG, "doSaveInstanceSession - Player isn't configured... nothing to save. Returning empty session.");
            session = new PlayerSession();
            session.setContentType(PlayerSession.ContentType.EMPTY);
        }
        
        return session;
    }
    
    // A state that is not a Bundle is ignored entirely, so the superclass state is not restored
    // either.
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            PlayerSession ips = bundle.getParcelable("playerSession");
            // When no player session is present, only the view state is restored.
            if (ips != null) {
                startPlayerRestore(ips);
            }
        }
    }

    // Restores a saved session; if content is loaded, the restore waits for didUnloadContent so
    // that configure starts on a cleared player.
    public void restorePlayerSession(final PlayerSession newPs) throws IllegalArgumentException, IllegalStateException {
            // The restore starts from within the didUnloadContent listener, after unloadInternal
            // has cleared the player.
            if (isVideoLoaded) {
                eventEmitter.once("didUnloadContent", new EventListener() {
                    @Override
                    public void processEvent(Event event) {
                        startPlayerRestore(newPs);
                    }
                });
                unload();
            }
            else {
                startPlayerRestore(newPs);                
            }
    }

    // Starts the restore chain: configure loads a config, playerConfigListener reloads the saved
    // content, contentChangedListener seeks to the saved position, and didSeekListener resumes or
    // pauses; any exception cancels the restore.
    private void startPlayerRestore(PlayerSession newPs) {
        try {
            // A session without a content type cannot choose a path; the exception is caught below
            // and the restore is abandoned.
            if ( newPs.getContentType() == null ) {
                throw new IllegalStateException( String.format("Could not restore broken session: %s", newPs) );
            }
            
            // Set before configure, so every listener along the chain takes its restore branch.
            isRestoringPlayer = true;
            ps = new PlayerSession(newPs);
            restoreVideoPosition = ps.getVideoPosition();
            isPlayingAfterRestoringPlayer = ps.getIsPlaying();

            // A full episode and a playlist both configure from the playlist id, and a single clip
            // from its own id.
            switch (ps.getContentType()) {
            case FULL_EPISODE:
                configure( ps.getPlaylistMgid(), ps.getAppName() );
                break;
            case PLAYLIST:
                configure( ps.getPlaylistMgid(), ps.getAppName() );
                break;
            case SINGLE_CLIP:
                configure( ps.getMgid(), ps.getAppName() );
                break;
            case EMPTY:
                // An EMPTY session is not a restore; the flag is cleared before unloading so that
                // no restore branch runs.
                isRestoringPlayer = false;
                unload();
                break;
            }
        }
        catch( Exception e ) {
            // Any failure, including an argument error from configure, leaves the player out of
            // restore mode.
            isRestoringPlayer = false;
            PLog.e( TAG, "Failed to restore player session", e );
        }
    }
    
    /**
     * Set the buffer size for use by SeamlessVideoView's videoDisplay
     * @param bufferSize buffer size (in milliseconds) if value greater than 0
     *                   otherwise will remain at current value 
     */
    public void setBufferMaxSize( int bufferSize ) {
        // Integer.signum is positive only for values above 0, so 0 and negative sizes leave the
        // display's buffer as it is, as does a missing display.
        if( super.getVideoDisplay() != null && Integer.signum( bufferSize ) > 0) {
            ((SeamlessVideoDisplayComponent) super.getVideoDisplay()).setBufferMaxSize(bufferSize);
        } else {
            // The message shows the default constant, not the display's current setting.
            Log.d(TAG, "Buffer size not changed from preset value: " + DEFAULT_BUFFER_MAX_SIZE + " ms");
        }
    }
    
    // initialize creates a Maestro only when none is set, so this must be called before initialize
    // for the given instance to be used.
    protected void setMaestro(Maestro maestro) {
        this.maestro = maestro;
    }

    // Returns null until initialize has stored an activity.
    public String getPlayerVersion() {
        return (this.activity != null) ? this.getResources().getString(R.string.vmn_player_version) : null;
    }

    public FragmentManager getFragmentManager() {
        return (this.activity != null) ? this.activity.getFragmentManager() : null;
    }
    // Recomputes the full-screen layout params from the current parent view, then lets sharing and
    // captions adapt to the new orientation.
    public void updateOrientation() {

        // The params are built for the present parent, so after a move into the decor view they
        // describe that parent instead.
        this.fullLayoutParams = AndroidUtil.generateLayoutParameters((ViewGroup) this.getParent(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        
        if ( this.socialSharingController != null) {
            this.socialSharingController.updateOrientation();
        }
        
        if( overlayManager != null ) {
            overlayManager.refreshCaptions();
        }
    }

    public ViewGroup.LayoutParams getFullScreenLayoutParams() {
        return fullLayoutParams;
    }

    public Application.ActivityLifecycleCallbacks getActivityLifeCycleCallbacks() {
        return activityLifecycleCallbacks;
    }

    // Measures the surface view explicitly before the superclass, then tells the overlay manager,
    // so that captions lay out against the measured surface.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(getSurfaceView(), widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        overlayManager.surfaceViewMeasured();
    }
    
    // The superclass is not called here; only the overlay manager reacts to the new size.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        overlayManager.surfaceViewMeasured();
        overlayManager.refreshCaptions();
    }

    // The controller is initialized with this player as soon as it is set; passing null detaches
    // it.
    public void setVMNMediaController(VMNMediaController controller) {
        mediaController = controller;
        if (mediaController != null) {
            mediaController.initialize(this);
        }
    }

    public void setSocialSharingController(SocialSharingController controller) {
        socialSharingController = controller;
        if (socialSharingController != null) {
            socialSharingController.setVideoPlayer(this);
        }
    }

    public VMNMediaController getVMNMediaController() {
        return mediaController;
    }

    // Throws until initialize has created the captions controller.
    public CaptionsDialogController getCaptionsDialogController() {
        if (captionsDialogController == null) {
            throw new IllegalStateException("Video player instance not initialized");
        }
        return captionsDialogController;
    }

    public boolean isSeeking() {
        return isSeeking;
    }
    
    public boolean isSeekingFullEpisode() {
        return isSeekingFullEpisode;
    }

    @Override
    public boolean isPlaying() {
        return isPlayingVideo;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isUnloading() { return isUnloading; }

    public boolean isPlayingAdSlot() {
        return playingAdSlot;
    }

    public boolean isPreparingToPlay() {
        return isPreparingToPlay;
    }
    
    // True while either a linear ad slot or the video itself is playing.
    public boolean isUniversalPlaying() {
        return isPlayingAdSlot() || isPlaying();
    }

    // Ad pause and resume are requests emitted as events; the ad side reports back through
    // adInstancePause and adInstanceResume listeners.
    void doPauseAd() {
        eventEmitter.emit("adInstancePause");
    }

    void doStartAd() {
        eventEmitter.emit("adInstanceResume");
    }


    void doPauseVideo() {
        super.pause();
    }

    void doStartVideo() {
        super.start();
    }

    // Pause and start are routed to the ad during a linear ad slot, and to the underlying video
    // otherwise.
    void doPause() {
        if (playingAdSlot) {
            doPauseAd();
        } else {
            doPauseVideo();
        }
    }

    void doStart() {
        if (playingAdSlot) {
            doStartAd();
        } else {
            doStartVideo();
        }
    }

    // During an ad slot the ad display is stopped first; the video is stopped in every case.
    void doStop() {
        if (this.playingAdSlot) {
            this.maestro.stopAdDisplay();
        }

        // if the video is still playing, then stop it
        super.stopPlayback();

    }

    // Deprecated aliases that go straight to the ad or universal controls.
    @Deprecated
    public void pauseAd() {
       doPauseAd();
    }

    @Deprecated
    public void resumeAd() {
        doStartAd();
    }

    /*
     * Pause the video
     */
    @Deprecated
    public void universalPause() {
        doPause();
    }

    /*
     * Play the video
     */
    @Deprecated
    public void universalPlay() {
        doStart();
    }

    // The standard pause and start overrides go through the same ad-aware routing as the universal
    // calls.
    @Override
    public void pause() {
        doPause();
    }

    @Override
    public void start() {
        doStart();
    }

    // stop and stopPlayback share doStop, so stopping through either one also stops a playing ad
    // display.
    public void stop() {
        doStop();
    }

    @Override
    public void stopPlayback() {
        doStop();
    }

    /**
     * Stops and unloads the current content item.
     */
    public void unload() {

        // Clearing isLoading first lets later loads start; doUnload then proceeds only if content
        // is already loaded.
        if (isLoading()) {
            setLoading(false);
        }

        // A user-requested unload is never an error unload, so no slate is shown afterwards.
        doUnload(false);
    }

    // Unloads in stages: it announces the unload, stops any ad display, marks the unload in
    // progress, and then, if anything is playing or paused, waits for didStop before
    // unloadInternal.
    private void doUnload(final boolean error) {
        // Runs only when something is loaded or loading and no unload is already in progress;
        // isUnloading is cleared by didUnloadContentObserver.
        if ((isLoading() || isVideoLoaded) && !isUnloading) {
            // The event carries the video being unloaded, read before any state is cleared.
            eventEmitter.emit("willUnloadContent",
                new HashMap<String, Object>() {{
                    put("video", getCatalogVideo());
                }});
            // An ad display is stopped here even though stopPlayback below would also stop it.
            if (playingAdSlot) {
                maestro.stopAdDisplay();
            }

            PLog.i( TAG, String.format( "doUnload(%b)", error ) );
            // Set before stopping playback, so a second call during the wait for didStop does
            // nothing.
            isUnloading = true;
            // Paused content must also be stopped, otherwise the didStop that unloadInternal waits
            // for would never come.
            if (this.isUniversalPlaying() || this.isPaused()) {
                // The one-shot listener is registered before stopPlayback, so it catches the
                // didStop that stopPlayback causes.
                eventEmitter.once("didStop", new EventListener() {
                    @Override public void processEvent(Event event) {
                        unloadInternal(error);
                    }
                });
                stopPlayback();
            }
            else {
                // With nothing playing or paused, no didStop is awaited and the unload finishes at
                // once.
                unloadInternal(error);
            }
           
        }
    }
    
    // Clearing the queue from outside unloads content, so the player's own state is reset with it.
    @Override
    public void clear() {
        unload();
    }

    // Empties the queue through the superclass and resets every per-content field; it is called
    // from unloadInternal and destroy.
    private void doClear() {
        super.clear();

        errorSlateController.removeErrorSlate();
        
        // Flush the current video stats
        initializeSessionFlags();

        // The playback position and the playlist selection are reset, so the next load starts from
        // the beginning.
        videoPosition = 0;
        currentCatalogPlaylist = null;
        videosToLoadCount = 0;
        videoMGIDForPlaylist = null;
        videoIndexForPlaylist = -1;

        // clear internal state parameters
        isFullscreenShowing = isFullscreenEnabled = isAdControlsEnabled = false;
        // The fullscreen, enabled and ad-control flags above are all turned off, while video
        // stills are turned back on.
        videoStillEnabled = true;
        // During a restore, the watched-ad record survives the clear, so wasAdSlotWatched still
        // reports the ads seen before the save.
        if ( !isRestoringPlayer ) {
            ps.clearWatchedAds();
        }
        
        // remove the full episode listeners
        removeFullEpisodeListeners();

        // reset the full episode video collection properties
        currentVideoList = null;
        // The full-episode timeline is dropped along with its listeners, so a later non-episode
        // load never sees old segments.
        fullEpisodeDuration = 0L;
        fullEpisodePosition = 0L;
        fullEpisodePercentage = 0.0;
        segmentTimeLookup = null;
        segments = null;
        currentSegment = null;

        // Segment markers are cleared from the media controller whenever one is attached.
        if (mediaController != null) {
            mediaController.clearEpisodeSegments();
        }
    }

    // Resets every playback, ad, seek and content-kind flag to false; firstDidPlay goes back to
    // true.
    private void initializeSessionFlags () {
        playingAdSlot = isPlayingVideo = isSeeking = isPreparingToPlay =
            isSettingVideo = hasDisplayedEpisodeSegments = isFullEpisode = isPlaylist =
            isSeekingFullEpisode = isSeekingPlaylist = isVideoLoaded =
            isPaused = isBuffering = isAdInstancePlaying = isAdBuffering = false;
        firstDidPlay = true;
    }
    
    // Tears the player down in order: it marks the player uninitialized, pops the lifecycle,
    // removes all listeners, shuts down the display, clears content, and releases the controllers
    // and activity callbacks.
    public void destroy() {
        // Cleared first, so Catalog responses that arrive during or after teardown are ignored.
        isInitialized = false;
        
        try {
            // Popping to Created unwinds every state pushed since initialize.
            lifecycleManager.popTo(State.Created);
        } catch (PushdownStateManager.StateTransitionException ste) {
            PLog.e(TAG, "Failed to pop through all current player states", ste);
        }
        
        // All listeners are removed before the clear, so doClear's changes emit nothing to any
        // listener.
        eventEmitter.off();

        // A display of another type is logged and left running.
        try {
            SeamlessVideoDisplayComponent display = (SeamlessVideoDisplayComponent)getVideoDisplay();
            if (display != null) {
                display.shutdown();
            }
        } catch (ClassCastException e) {
            Log.w(TAG, "video display is not a SeamlessVideoDisplayComponent");
        }
        // Content state is cleared after the listeners are gone.
        doClear();

        // reset internal, user-set flags
        currentPlayerConfig = null;
        // Both the current and the pending config are dropped, so a new initialize must be
        // followed by configure before loading.
        pendingPlayerConfig = null;
        currentAppName = null;

        // clean up child controllers
        loadingViewController = null;
        // overlayManager and maestro are nulled, so listeners that use them must not run after
        // destroy.
        overlayManager = null;
        maestro = null;
        mediaController = null;
        
        // Checked so that a second destroy does not unregister callbacks again.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            application = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Acts only for a player that was destroyed while an emitter still exists.
        if (!isInitialized && eventEmitter != null) {
            PLog.w(TAG, "Cleaning up in finalize() -- should have been addressed prior to this.  This is not memory-friendly");
            stopPlayback();
            lifecycleManager.popTo(State.Created);
        }
    }

    // Final unload step: the lifecycle pops to Configured, content state is cleared, the ad
    // display is unloaded, the still is hidden, and didUnloadContent is emitted last, so the
    // one-shot listeners waiting for it start on a cleared player.
    protected void unloadInternal(boolean error) {
        try {
            // Popping to Configured keeps the config in effect, so the next load needs no new
            // configure.
            lifecycleManager.popTo(State.Configured);
        } catch (PushdownStateManager.StateTransitionException ste) {
            PLog.e(TAG, "Failed to process callbacks popping to Configured state", ste);
        }
        
        // Runs after the lifecycle pop and before didUnloadContent, so listeners on that event see
        // empty state.
        doClear();
        
        // Each collaborator is checked, because an unload can arrive after destroy has released
        // it.
        if (maestro != null) {
            maestro.unloadAdDisplay();
        } else {
            Log.e(TAG, "VideoPlayer.maestro null during doUnloadInternal()");
        }
        
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            Log.e(TAG, "VideoPlayer.imageView null during doUnloadInternal()");
        }
        
        // This event ends the unload: it clears isUnloading and isVideoLoaded through
        // didUnloadContentObserver and starts any waiting load or restore.
        if (eventEmitter != null) {
            eventEmitter.emit("didUnloadContent");
        } else {
            Log.e(TAG, "VideoPlayer.eventEmitter null during doUnloadInternal()");
        }

        // The slate is shown after doClear has called removeErrorSlate, so the clear does not
        // follow the show.
        if (error) {
            errorSlateController.showErrorSlate();
        }

    }

    /*
     * Configure the player with a content URI and an application name by requesting the player config.
     */
    public void configure(String videoUri, String appName) throws PlayerException {
        // Removes any error slate, then requests a player config for the URI and app name; both
        // must be non-empty. The config is not applied here: playerConfigListener stores it as
        // pending when didLoadConfig delivers it.
        errorSlateController.removeErrorSlate();
        
        // An empty URI or app name throws before any state changes or any request is made.
        if (StringUtil.isEmpty(videoUri) || StringUtil.isEmpty(appName)) {
            throw new IllegalArgumentException("videoUri, appName, and listener are all required");

        } else {

            // The app name is kept both on the player and in the session, so a saved session can
            // configure again with it.
            currentAppName = appName;
            
            // optionally replace the source MGID part with the transform MGID
            String replaced = videoUri;
            // The transform applies only when both the source and the target are set, and it
            // replaces every occurrence: with source abc and target xyz, abc-123 becomes xyz-123.
            if (! StringUtil.isEmpty(sourceMgid) && ! StringUtil.isEmpty(transformMgid)) {
                replaced = videoUri.replace(sourceMgid, transformMgid);
            }

            ps.setAppName( appName );

            // Get the player config
            PlayerConfigService service = new PlayerConfigService( this.getContext(), eventEmitter );
            // The request uses the transformed URI, while the session keeps its own ids, so a
            // restored session is transformed again by the same rule.
            service.getPlayerConfigWithURI(replaced, appName);

        }

    }

    // Convenience forms that pass null for the error listener or the TVE values; loadCommon later
    // replaces null TVE values with their defaults.
    public void loadVideo(String mgid, String readToken) {
        loadVideo(mgid, readToken, null, null, null, null);
    }
    
    public void loadVideo(String mgid, String readToken, MVPDProvider mvpdName, TVEAuthRequired authRequired, TVEAuthToken tveAuthToken) {
        loadVideo(mgid, readToken, null, mvpdName, authRequired, tveAuthToken);
    }

    public void loadVideo(String mgid, String readToken, final ErrorListener errorListener) {
        loadVideo(mgid, readToken, errorListener, null, null, null);
    }

    // Loads one clip. Loading is marked before any checks, and every early exit or exception
    // clears it; if other content is loaded, the clip is fetched once didUnloadContent confirms
    // the unload.
    public void loadVideo(final String mgid, final String readToken, final ErrorListener errorListener,
            final MVPDProvider mvpdName, final TVEAuthRequired authRequired, final TVEAuthToken tveAuthToken) {
        // A second load while one is in flight is dropped, not queued.
        if (isLoading()) {
            // skip the request while another load is in progress
            Log.i(TAG, "loadVideo(): skipping requested load, as another load is already in progress");
            return;
        }

        // Loading is marked before willLoadContentItem is emitted, so listeners of that event
        // already see a load in progress.
        this.setLoading(true);

        // The event is emitted before the arguments are checked, so it also fires for a load that
        // then fails validation.
        eventEmitter.emit("willLoadContentItem",
            new HashMap<String, Object>() {{
                put("uri", mgid);
            }});

        try {
            Log.i(TAG, String.format("loadVideo(mgid=%s)", mgid));

            // Both the MGID and the read token are required; the exception is caught below, which
            // clears loading before rethrowing it.
            if (StringUtil.isEmpty(mgid) || StringUtil.isEmpty(readToken)) {
                throw new IllegalArgumentException("must provide a valid MGID and Media API Read Token");
            }

            // Reloading the clip that is already current is skipped, so loadVideo on the playing
            // clip does not restart it.
            Video currentVideo = getCatalogVideo();
            // The clip is matched by referenceId against the current catalog video, which for a
            // full episode is the current segment's video.
            if (currentVideo != null && mgid.equals(currentVideo.getStringProperty("referenceId"))) {
                TestUtils.dteLog("You\'re trying to load the same video that's currently loaded", Log.INFO);
                Log.i(TAG, "loadVideo(): Skipping requested load, as the same video is already loaded");
                this.setLoading(false);
                return;
            } else if (isVideoLoaded) {
                // The one-shot listener is registered before the unload, so it catches that
                // unload's didUnloadContent.
                eventEmitter.once("didUnloadContent", new EventListener() {
                    @Override
                    public void processEvent(Event event) {
                        doLoadVideo(mgid, readToken, errorListener, mvpdName, authRequired, tveAuthToken);
                    }
                });
                // doUnload is called directly rather than unload, which would clear isLoading and
                // let a concurrent load through.
                doUnload(false);

            } else {
                doLoadVideo(mgid, readToken, errorListener, mvpdName, authRequired, tveAuthToken);
            }

        } catch (final RuntimeException e) {
            setLoading(false); // If an exception is thrown, thats the last event so clean up
            throw e;
        }
    }

    // Sets up the load through loadCommon and asks Catalog for the clip; a config error ends
    // loading quietly instead of throwing.
    private void doLoadVideo(String mgid, String readToken, ErrorListener errorListener,
            MVPDProvider mvpdName, TVEAuthRequired authRequired, TVEAuthToken tveAuthToken) {

        // The read token is saved in the session, so a restore can fetch the same content again.
        ps.setReadToken( readToken );

        try {
            // loadCommon throws PlayerConfigException when the pending config carries an error;
            // that config's slate is already handled there.
            this.loadCommon(mvpdName, authRequired, tveAuthToken, SETVIDEO_MODE_SINGLE_CLIP);

            // A single clip is never a playlist, whatever the config says about full episodes.
            isPlaylist = false;

            Catalog catalog = new Catalog(readToken);

            // prepareOnly is false, so a Catalog failure shows a slate and emits videoCloudError.
            final CatalogVideoLoadedListener cvll = new CatalogVideoLoadedListener(false);
            if (errorListener != null) {
                cvll.setErrorListener(errorListener);
            }
            catalog.findVideoByReferenceID(mgid, cvll);

        } catch (PlayerConfigException e) {
            
            // A config error is logged rather than rethrown, so the caller sees no exception.
            setLoading(false); // If an exception is thrown, thats the last event so clean up
            TestUtils.dteLog(e.getMessage(), Log.INFO, true);
            Log.e(TAG, e.getMessage());

        } catch (final RuntimeException e) {
            setLoading(false); // If an exception is thrown, thats the last event so clean up
            throw e;
        }
    }

    public void setAllowConfigAutoplay(Boolean autoplay) {
        this.allowConfigAutoplay = autoplay;
    }

    // Always throws UnsupportedOperationException.
    public void prepareToPlay(String mgid, String readToken) {
        throw new UnsupportedOperationException("prepareToPlay() is not implemented yet.");
    }

    // Shared first step of every load: it stores the TVE values, adopts any pending config,
    // announces the content change, and pushes the Loaded state; it throws only when the pending
    // config has an error.
    private void loadCommon(MVPDProvider mvpdName, TVEAuthRequired authRequired, TVEAuthToken tveAuthToken, String mode)
            throws PlayerConfigException {
        // Null TVE arguments are replaced by their NO_NAME, AUTH_NOT_REQUIRED and NO_TOKEN
        // defaults before they reach the data provider.
        MVPDProvider newMVPDName = (mvpdName != null) ? mvpdName : MVPDProvider.NO_NAME;
        TVEAuthRequired newAuthRequired = (authRequired != null) ? authRequired : TVEAuthRequired.AUTH_NOT_REQUIRED;
        TVEAuthToken newTVEAuthToken = (tveAuthToken != null) ? tveAuthToken : TVEAuthToken.NO_TOKEN;
        dataProvider.setTVEAuthValues(newAuthRequired, newMVPDName, newTVEAuthToken);

        // Runs before willChangeContent, so listeners of that event already see the new config and
        // the isFullEpisode it sets.
        loadPendingConfig();
        
        Map<String, Object> eventProperties = new HashMap<String, Object>();
        eventProperties.put("contentType", mode);
        // willChangeContent also removes any old error slate through willChangeContentListener.
        eventEmitter.emit("willChangeContent", eventProperties);

        try {
            // The Loaded push comes after the config has been adopted, matching the order of the
            // state stack.
            lifecycleManager.pushState(State.Loaded);
        } catch (PushdownStateManager.StateTransitionException ste) {
            PLog.e(TAG, "Failed to process video load callbacks", ste);
        }
        
    }

    /**
     * Loads a video playlist representing a full episode or a collection of clips.
     * 
     * @param playlistMGID
     * @param readToken
     */
    public void loadPlaylist(String playlistMGID, final String readToken) {
        // The optional videoMGID selects the clip to start at within a playlist; these overloads
        // fill the remaining arguments with null.
        loadPlaylist(playlistMGID, null, readToken, null, null, null, null);
    }

    public void loadPlaylist(String playlistMGID, String videoMGID, final String readToken) {
        loadPlaylist(playlistMGID, videoMGID, readToken, null, null, null, null);
    }

    public void loadPlaylist(String playlistMGID, String videoMGID, final String readToken, final ErrorListener errorListener) {
        loadPlaylist(playlistMGID, videoMGID, readToken, errorListener, null, null, null);
    }
    
    public void loadPlaylist(String playlistMGID, final String readToken, MVPDProvider mvpdName,
            TVEAuthRequired authRequired, TVEAuthToken tveAuthToken) {
        loadPlaylist(playlistMGID, null, readToken, mvpdName, authRequired, tveAuthToken);
    }

    public void loadPlaylist(String playlistMGID, String videoMGID, final String readToken,
            MVPDProvider mvpdName, TVEAuthRequired authRequired, TVEAuthToken tveAuthToken) {
        loadPlaylist(playlistMGID, videoMGID, readToken, null, mvpdName, authRequired, tveAuthToken);
    }
    
    // Loads a playlist or a full episode with the same guards as loadVideo, except that there is
    // no check for content that is already loaded.
    public void loadPlaylist(final String playlistMGID, final String videoMGID, final String readToken,
            final ErrorListener errorListener, final MVPDProvider mvpdName, final TVEAuthRequired authRequired,
            final TVEAuthToken tveAuthToken) {

        if (isLoading()) {
            // skip the request while another load is in progress
            Log.i(TAG, "loadPlaylist(): skipping requested load, as another load is already in progress");
            return;
        }

        this.setLoading(true);

        eventEmitter.emit("willLoadContentItem", 
                          new HashMap<String, Object>() {{
                                put("uri", playlistMGID);
                            }});

        try {
            
            // As in loadVideo, loaded content is unloaded first, and the playlist is fetched once
            // didUnloadContent arrives.
            if (isVideoLoaded) {
                eventEmitter.once("didUnloadContent", new EventListener() {
                    @Override
                    public void processEvent(Event event) {
                        doLoadPlaylist(playlistMGID, videoMGID, readToken, errorListener, mvpdName, authRequired, tveAuthToken);
                    }
                });
                doUnload(false);
            } else {
                doLoadPlaylist(playlistMGID, videoMGID, readToken, errorListener, mvpdName, authRequired, tveAuthToken);                
            }

        } catch (final RuntimeException e) {
            setLoading(false); // If an exception is thrown, thats the last event so clean up
            throw e;
        }

    }

    // Records the token and the requested clip, runs loadCommon, decides between playlist and full
    // episode, and asks Catalog for the playlist.
    private void doLoadPlaylist(final String playlistMGID, final String videoMGID, final String readToken,
            final ErrorListener errorListener, final MVPDProvider mvpdName, final TVEAuthRequired authRequired, 
            final TVEAuthToken tveAuthToken) {
        Log.i(TAG, String.format("doLoadPlaylist(mgid=%s)", playlistMGID));

        ps.setReadToken(readToken);
        
        // Only a non-empty id overwrites the requested clip; doClear resets it on each unload.
        if (!StringUtil.isEmpty(videoMGID)) {
            videoMGIDForPlaylist = videoMGID;
        }

        // loadCommon must run first because adopting the pending config sets isFullEpisode, and
        // isPlaylist is then set to its opposite.
        try {
            // Configure the Event Emitter and all of the services
            loadCommon(mvpdName, authRequired, tveAuthToken, SETVIDEO_MODE_PLAYLIST);

            // indicate that this current session entails playlist video play back
            isPlaylist = isFullEpisode ? false : true;

            // A new Catalog is built per load with the caller's read token.
            Catalog catalog = new Catalog(readToken);

            // The shared playlist listener takes this call's error listener, possibly null,
            // replacing the one from the previous load.
            catalogPlaylistListener.setErrorListener(errorListener);
            catalog.findPlaylistByReferenceID(playlistMGID, catalogPlaylistListener);

        } catch (PlayerConfigException e) {
          
            TestUtils.dteLog(e.getMessage(), Log.INFO, true);
            Log.e(TAG, e.getMessage());
            
            setLoading(false); // If an exception is thrown, thats the last event so clean up
        }

    }

    // Turns currentVideoList into the playback queue. For a full episode it builds the segment
    // timeline first, announces the list with didLoadMediaGenPlaylist, and inserts the list at the
    // current index.
    protected void addVideoListToQueue() {
        if (currentVideoList != null && currentVideoList.size() > 0) {
            List<Video> videoList = VideoUtil.convertSparseArrayToCollection(currentVideoList);
            // Segments are built before didLoadMediaGenPlaylist, so finalizePlayerConfig and the
            // segment listeners find them ready.
            if (isFullEpisode) {
                calculateDurations(videoList);
            }
            
            // The list is inserted at the current queue position, which getCurrentIndex may report
            // as -1 when nothing is selected.
            int index = getCurrentIndex();

            // A negative index is treated as 0, so an empty queue receives the list at the front.
            index = (index < 0) ? 0 : index;

            // emit an event indicating all MediaGen videos have been loaded
            Map<String,Object> eventProperties = new HashMap<String,Object>() ;
            eventProperties.put("videoList", videoList);
            // The loaded list is announced before it is queued.
            eventEmitter.emit("didLoadMediaGenPlaylist", eventProperties);
            
            // announce the content change once the first video has been set
            eventEmitter.once("didSetVideo", new EventListener() {
                @Override
                public void processEvent(Event event) {
                    eventEmitter.emit("didChangeContent");
                }
            });
            // The didChangeContent listener is registered just above, before addAll, so the
            // didSetVideo caused by inserting the list announces the change once.
            addAll(index, videoList);
            // drop the item left over after the inserted list
            if( getList().size() > videoList.size() ) {
                // Example: a queue holding one old item that receives a list of three at index 0
                // grows to four, and the item at index 3 is removed.
                remove( index + videoList.size() );
            }
            
            // When a specific clip was requested, playback within it starts at 0.
            if (videoIndexForPlaylist.intValue() > -1) {
                videoPosition = 0;                
            }

        }
    }

    public View getStillImageView() {
        return this.imageView;
    }

    public PlayerConfig getPlayerConfig() {
        return currentPlayerConfig;
    }

    public String getCurrentAppName() {
        return this.currentAppName;
    }

    // For a full episode with a current segment, the segment's video is returned; otherwise the
    // queue entry at the current index, with -1 read as 0, is returned; an empty queue gives null.
    public Video getCatalogVideo() {

        Video currentCatalogVideo = null;
        if (isFullEpisode && currentSegment != null) {
            currentCatalogVideo = currentSegment.getVideo();
        } else {
            List<Video> videoList = getList();
            if (videoList.size() > 0) {
                int index = getCurrentIndex();
                index = index < 0 ? 0 : index;
                // An index past the end is logged at debug level and null is returned.
                try {
                    currentCatalogVideo = videoList.get(index);
                } catch (IndexOutOfBoundsException iobe) {
                    // Log it, but don't crash
                    Log.d(TAG, iobe.toString(), iobe);
                }
            }
        }
        return currentCatalogVideo;
    }

    public Playlist getCatalogPlaylist() {
        return currentCatalogPlaylist;
    }

    // Returns null unless content is loaded, or when the current video has no properties.
    @SuppressWarnings("unchecked")
    @Deprecated
    public MediaGenVideo getMediaGenVideo() {
        MediaGenVideo currentVideo = null;
        // No MediaGen video is reported while nothing is loaded.
        if (isVideoLoaded){
            Video videoObj;
            if (isFullEpisode && currentSegment != null) {
                videoObj = currentSegment.getVideo();
            } else {
                videoObj = getCatalogVideo();
            }
    
            if (videoObj != null && videoObj.getProperties() != null) {
                Map<String, Object> videoProperties = videoObj.getProperties();
                currentVideo = (MediaGenVideo) videoProperties.get("mediaGenVideo");
            } else {
                Log.e(TAG, "Could not retrieve current MediaGenVideo from current video");
            }
        }

        return currentVideo;
    }

    // Null and empty queues both count as having no videos.
    public Boolean hasVideos() {
        List<Video> videoList = getList();
        return (videoList != null && videoList.size() > 0) ? true : false;
    }

    public Integer getCurrentBitrate() {
        return currentBitrate;
    }

    // isLive and isDVR both default to false when no MediaGen video is available.
    public Boolean isLive() {
        MediaGenVideo currentVideo = getMediaGenVideo();

        return currentVideo != null ? currentVideo.isLive() : Boolean.valueOf(false);
    }

    public Boolean isDVR() {
        MediaGenVideo currentVideo = getMediaGenVideo();

        return currentVideo != null ? currentVideo.isDVR() : Boolean.valueOf(false);
    }

    public Boolean isFullEpisode() {
        return isFullEpisode;
    }

    public boolean isPlaylist() {
        return isPlaylist;
    }

    public List<EpisodeSegment> getEpisodeSegments() {
        return segments != null ? segments : null;
    }

    public EpisodeSegment getCurrentEpisodeSegment() {
        return currentSegment;
    }

    // For a full episode, the position reported is episode-wide, and is updated by progress events
    // and full-episode seeks.
    @Override
    public int getCurrentPosition() {
        // Example: 15000 ms into a segment that starts at 300000 reports 315000.
        return isFullEpisode ? fullEpisodePosition.intValue() : super.getCurrentPosition();
    }

    /**
     * Override default behavior of getDuration
     * 
     * For DVR videos, we return the maxPosition, which is updated by
     * progress events. For full episode playback, we return the full
     * episode duration calculated from the episode segments.
     * For other video types, we return the baseclass duration.
     */
    @Override
    public int getDuration() {
        // The order is live DVR, then full episode, then the base duration. Example: a full
        // episode whose three segments last 300000, 240000 and 720000 reports 1260000, whichever
        // segment is loaded.
        return (this.isLive() && this.isDVR()) ? maxPosition : isFullEpisode ? fullEpisodeDuration.intValue() : super
                .getDuration();
    }

    public Boolean areVideoStillsEnabled() {
        return videoStillEnabled;
    }

    public void setVideoStillsEnabled(Boolean enabled) {
        videoStillEnabled = enabled;
    }

    // The transform applies at the next configure call, not to content already loaded.
    public void setMediaGenIDTransformSource(String source, String target) {
       sourceMgid = source;
       transformMgid = target;
    }
    
    // The sharing getters return false and the setters do nothing when no sharing controller is
    // attached.
    public Boolean isBuiltinEmailSharingEnabled() {
        return (this.socialSharingController != null) ? this.socialSharingController.isDefaultEmailSharingEnabled()
                : Boolean.valueOf(false);
    }

    public void setBuiltinEmailSharingEnabled(Boolean isEnabled) {
        if (this.socialSharingController != null) {
            this.socialSharingController.setDefaultEmailSharingEnabled(isEnabled);
        }
    }

    public Boolean isBuiltinFacebookSharingEnabled() {
        return (this.socialSharingController != null) ? this.socialSharingController.isDefaultFacebookSharingEnabled()
                : Boolean.valueOf(false);
    }

    public void setBuiltinFacebookSharingEnabled(Boolean isEnabled) {
        if (this.socialSharingController != null) {
            this.socialSharingController.setDefaultFacebookSharingEnabled(isEnabled);
        }
    }

    public Boolean isBuiltinTwitterSharingEnabled() {
        return (this.socialSharingController != null) ? this.socialSharingController.isDefaultTwitterSharingEnabled()
                : Boolean.valueOf(false);
    }

    public void setBuiltinTwitterSharingEnabled(Boolean isEnabled) {
        if (this.socialSharingController != null) {
            this.socialSharingController.setDefaultTwitterSharingEnabled(isEnabled);
        }
    }

    // The margin is passed on only when Maestro exists and ads are enabled.
    public void setAdFrameBottomMargin(int bottomMargin) {
        if (this.maestro != null && isAdsEnabled()) {
            this.maestro.setAdFrameBottomMargin(bottomMargin);
        }
    }

    @Deprecated
    public void setClosedCaptionsBottomMargin(int bottomMargin) {
        this.overlayManager.setClosedCaptionsBottomMargin(bottomMargin);
    }

    public void setReportingEnabled(Boolean isEnabled) {
        if (this.maestro != null) {
            this.maestro.setReportingEnabled(isEnabled);
        }
    }

    // Only test and live are accepted; any other mode is ignored without an event.
    public void setAdMode(String adMode) {

        if ("test".equals(adMode) || "live".equals(adMode)) {
            Map<String, Object> eventProperties = new HashMap<String, Object>();
            eventProperties.put("adMode", adMode);
            eventEmitter.emit("changeAdMode", eventProperties);
        }
    }

    public Boolean isReportingEnabled() {
        return (this.maestro != null) ? this.maestro.isReportingEnabled() : Boolean.valueOf(false);
    }

    public void enterFullscreen() {
        updateFullScreenState(true);
    }

    public void exitFullscreen() {
        updateFullScreenState(false);
    }

    public Boolean isFullscreenShowing() {
        return isFullscreenShowing;
    }

    // Disabling fullscreen while it is showing also exits it.
    public void setFullscreenEnabled(Boolean enabled) {
        isFullscreenEnabled = enabled;
        if (!isFullscreenEnabled && isFullscreenShowing) {
            exitFullscreen();
        }
    }

    public Boolean isFullscreenEnabled() {
        return isFullscreenEnabled;
    }

    // Setting ad controls emits setAdControlsEnabled only when the value changes.
    public void setAdControlsEnabled(Boolean enabled) {
        updateAdControlsState(enabled);
    }

    public Boolean isAdControlsEnabled() {
        return isAdControlsEnabled;
    }

    public void setAdsEnabled(Boolean enabled) {
        if (maestro != null) {
            maestro.setAdsEnabled(enabled);
        }
    }

    public Boolean isAdsEnabled() {
        return (this.maestro != null) ? this.maestro.isAdsEnabled() : Boolean.valueOf(false);
    }

    public void setAdClickThroughEnabled(Boolean isEnabled) {
        if (this.maestro != null) {
            this.maestro.setAdClickThroughEnabled(isEnabled);
        }
    }

    public void setAdHandlerEnabled(Boolean isEnabled) {
        if (this.maestro != null) {
            this.maestro.setAdHandlerEnabled(isEnabled);
        }
    }

    public void setAdUri(String adUri) {
        if (maestro != null) {
            maestro.setAdUri(adUri);
        }
    }

    // Emits adClick for the ad side to handle.
    public void triggerCurrentAd() {
        eventEmitter.emit("adClick");
    }

    public void setClosedCaptionsEnabled(Boolean enabled) {
        this.overlayManager.setClosedCaptionsEnabled(enabled);
    }

    public Boolean isCaptioningEnabled() {
        return this.overlayManager.isCaptioningEnabled();
    }


    // Acts only when fullscreen is enabled and the state actually changes. During an ad, the view
    // is moved only after the ad pause takes effect, and playback is restarted afterwards;
    // setFullScreenState is emitted at once in both cases.
    protected void updateFullScreenState(final Boolean state) {
        Map<String, Object> eventProperties;

        // first update the state
        if( isFullscreenEnabled && isFullscreenShowing != state.booleanValue()) {
           
 
            // update the flag
            this.isFullscreenShowing = state;

            // Without Maestro, no ad counts as playing.
            boolean playingAd = (this.maestro != null) ? this.maestro.isAdPlaying() : false;
            if (playingAd) {
                // The view move waits for the ad to report its pause, and forceVideoStart then
                // restarts playback after the move.
                eventEmitter.once("adInstancePause", new EventListener() {
                    @Override
                    public void processEvent(Event event) {
                        updateFullScreenViewState(state, true);
                    }
                });
                // Pausing during an ad slot emits adInstancePause, which the listener above waits
                // for.
                pause();
            } else {
                updateFullScreenViewState(state, false);
                // A paused or stopped video is redrawn, so the new layout does not show a stale
                // frame.
                if (! this.isUniversalPlaying()) {
                    this.redrawVideoDisplay();
                }
            }
            
            // The event carries the new state, and is emitted even before the view moves in the ad
            // case.
            eventProperties = new HashMap<String, Object>();
            eventProperties.put("boolean", isFullscreenShowing);
            eventEmitter.emit("setFullScreenState", eventProperties);
        }

    }

    // Moves the player between its own parent and the window's decor view, and marks the toggle so
    // readyToPlayListener can replay playback if it was playing.
    @SuppressWarnings("deprecation")
    protected void updateFullScreenViewState(final boolean state, final boolean forceVideoStart) {
        // The toggle mark also stops didPlayListener from emitting didUniversalPlay while the view
        // moves.
        isTogglingFullscreen = true;
        
        // This flag is only ever set here, never cleared, so a previous toggle's playing state is
        // kept until readyToPlay consumes it.
        if (isPlaying()) {
            isPlayingWhenTogglingFullscreen = true;
        }
        
        // toggle the full screen state
        if (state) {
            // remember the current parent and position so the view can be put back later
            this.layoutParent = (ViewGroup) this.getParent();
            // The index is saved before removal, so the view returns to the same slot when
            // fullscreen is exited.
            this.layoutParentIndex = this.layoutParent.indexOfChild(this);
            // A view can have only one parent, so it is removed before it is added to the decor
            // view.
            this.layoutParent.removeView(this);

            // add the view to the top of the decor view
            ViewGroup decorViewGroup = (ViewGroup) this.activity.getWindow().getDecorView().getRootView();
            // The view is given full-size params matching the decor view before being added to it.
            this.setLayoutParams(AndroidUtil.generateLayoutParameters(decorViewGroup,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The view is added at index 0 and then brought to the front, so it ends up drawn
            // above its siblings.
            decorViewGroup.addView(this, 0);
            decorViewGroup.bringChildToFront(this);

            // hide the other views to avoid flicker of other UI view artifacts
            for (int i = 0; i < decorViewGroup.getChildCount(); i++) {
                View view = decorViewGroup.getChildAt(i);
                // do not hide the current window
                if (!view.equals(VideoPlayer.this)) {
                    // Every other child of the decor view is hidden, and all of them are shown
                    // again on exit.
                    view.setVisibility(GONE);
                }
            }

            // be sure to request and force a layout of all views
            decorViewGroup.requestLayout();
            decorViewGroup.invalidate();

            // make the application take up the full screen
            AndroidUtil.enableFullscreen(this.activity);

        } else {
            // revert back to non-full-screen mode

            // be sure to remove it from the decor view
            this.setLayoutParams(this.defaultLayoutParams);

            // the decor view is where we applied it previously
            ViewGroup decorViewGroup = (ViewGroup) this.activity.getWindow().getDecorView().getRootView();
            // The view leaves the decor view before it is put back into its saved parent.
            decorViewGroup.removeView(this);

            // be sure to re-show the views
            for (int i = 0; i < decorViewGroup.getChildCount(); i++) {
                // All children are made visible, including any that were hidden before fullscreen
                // was entered.
                decorViewGroup.getChildAt(i).setVisibility(VISIBLE);
            }

            // make sure the video is in its previous place in the layout
            if (this.layoutParent != null) {
                // Without a saved parent, the view stays detached after leaving fullscreen.
                this.layoutParent.addView(this, this.layoutParentIndex);
            }

            // restore the normal window
            AndroidUtil.disableFullscreen(this.activity);
        }

        // resume playback if it was paused for the toggle
        if (forceVideoStart) {
                // Restarts playback that was paused for an ad before the toggle.
                this.start();
        }
        
        // re-consider how the captions should look
        this.overlayManager.refreshCaptions();
    }
    
    // Only a SeamlessVideoDisplayComponent display can be redrawn; with no display, this does
    // nothing.
    protected void redrawVideoDisplay() {
        if(videoDisplay != null) {
            ((SeamlessVideoDisplayComponent)videoDisplay).redraw();
        }
    }

    // Updates the flag and emits setAdControlsEnabled only when the state changes.
    protected void updateAdControlsState(Boolean newAdState) {
        Map<String, Object> eventProperties;

        // if there is a change in the state, update it
        if (isAdControlsEnabled != newAdState.booleanValue()) {
            // update the flag
            isAdControlsEnabled = newAdState;

            // The event carries the new value under the key boolean, as the fullscreen event does.
            eventProperties = new HashMap<String, Object>();
            eventProperties.put("boolean", isAdControlsEnabled);
            eventEmitter.emit("setAdControlsEnabled", eventProperties);
        }
    }

    // Adopts the pending config if one exists: it pops to Initialized, rejects a config with an
    // error by showing its slate and throwing, or makes the config current, sets isFullEpisode,
    // announces didApplyConfig and pushes Configured.
    protected void loadPendingConfig() throws PlayerConfigException {

        // Without a pending config, this does nothing and the current config stays in use.
        if (hasPendingConfig == true && pendingPlayerConfig != null) {
            
            try {
                // The state drops back to Initialized before the config is checked, so an erroring
                // config leaves the player unconfigured.
                lifecycleManager.popTo(State.Initialized);
            } catch (PushdownStateManager.StateTransitionException ste) {
                PLog.e(TAG, "Failed to process callbacks returning to unconfigured state", ste);
            }

            // show an error slate if the player config contains one, and throw an exception
            if (pendingPlayerConfig.hasError()) {
              // The config is held in a final local variable because the listener below runs
              // later.
              final PlayerConfig errorPlayerConfig = pendingPlayerConfig;

                // If content is loaded, the slate is created after didUnloadContent, so doClear's
                // removeErrorSlate during the unload does not remove it.
                if (isVideoLoaded) {
                    eventEmitter.once("didUnloadContent", new EventListener() {
                        @Override public void processEvent(Event event) {
                            errorSlateController.createErrorSlate(errorPlayerConfig);
                        }
                    });
                    unload();
                } else {
                    errorSlateController.createErrorSlate(errorPlayerConfig);
                }

                // The erroring config stays pending, so the next load comes back to this branch
                // until a new config arrives.
                throw new PlayerConfigException("Error in PMT config");
            }

            // load up the pending player config for use
            PLog.i(TAG, "Loading pending PlayerConfig...");
            // The pending config becomes current and the pending slot is emptied, so it is applied
            // only once.
            currentPlayerConfig = pendingPlayerConfig;
            // The content kind comes from the config, not from the load call.
            isFullEpisode = currentPlayerConfig.isFullEpisode();
            pendingPlayerConfig = null;
            hasPendingConfig = false;

            Map<String, Object> properties = new HashMap<String, Object>();
            // populate the event properties
            properties.put("playerConfig", currentPlayerConfig);

            // emit an event indicating the pending player config was applied
            eventEmitter.emit("didApplyConfig", properties);
            
            try {
                // Configured is pushed after didApplyConfig has been emitted.
                lifecycleManager.pushState(State.Configured);
            } catch (PushdownStateManager.StateTransitionException ste) {
                PLog.e(TAG, "Failed to process configuration callbacks", ste);
            }
        }

    }

    // Autoplay needs a current config with autoplay on, the caller's permission, and no restore in
    // progress; without a config, the answer is false.
    protected Boolean shouldAutoplay() {
        // A restore never autoplays; it resumes according to the saved playing state instead.
        return (currentPlayerConfig != null) ? (allowConfigAutoplay && currentPlayerConfig.isAutoPlay() 
                                                && !isRestoringPlayer) : false;
        
    }

    // Called for each loaded MediaGen video or playlist: it re-registers the full-episode
    // listeners and applies the config's sharing and chrome settings.
    protected void finalizePlayerConfig() {

        // Re-registering removes the old registrations first, so repeated calls never stack
        // listeners.
        this.setupFullEpisodeListeners();

        // handle the social sharing parameters
        if (this.socialSharingController != null) {
            // The sharing switch comes from the config in use.
            this.socialSharingController.setSocialSharingEnabled(currentPlayerConfig.isSocialSharingEnabled());
        }

        // enable the media controller only for chromed players
        if (this.mediaController != null) {
        	// A chromed player keeps its media controller; otherwise the controller is hidden and
        	// disabled.
        	if(currentPlayerConfig.isChromedPlayer()){
                this.mediaController.setEnabled(true);
        		}else{
        		this.mediaController.hide();
                this.mediaController.setEnabled(false);
        	}
        }
    }

    public void setSocialSharingEnabled(Boolean isEnabled) {
        // A null flag is rejected with IllegalArgumentException.
        if( isEnabled == null ) {
            throw new IllegalArgumentException("setSocialSharingEnabled: isEnabled must be true or false");
        } else {
            this.socialSharingController.setSocialSharingEnabled(isEnabled);
        }
    }

    // Removes any earlier registrations, then, for a full episode, registers the segment, seek and
    // progress listeners and keeps their tokens.
    protected void setupFullEpisodeListeners() {

        // remove the full episode listeners in case they have already been added
        removeFullEpisodeListeners();
        
        // For non-episode content, the listeners stay removed.
        if (isFullEpisode) {
            // The tokens let removeFullEpisodeListeners take off exactly these registrations.
            fullEpisodeAdvanceToken = eventEmitter.on("didSetVideo", fullEpisodeSegmentAdvanceListener);
            fullEpisodeSeekToken = eventEmitter.on("fullEpisodeSeekTo", fullEpisodeSeekListener);
            fullEpisodeProgressToken = eventEmitter.on("progress", fullEpisodeProgressListener);
        }
    }

    // Unregisters each full-episode listener whose token is set, then marks the token TOKEN_OFF.
    protected void removeFullEpisodeListeners() {
        if (fullEpisodeAdvanceToken != TOKEN_OFF) {
            eventEmitter.off("didSetVideo", fullEpisodeAdvanceToken);
            fullEpisodeAdvanceToken = TOKEN_OFF;
        }

        if (fullEpisodeSeekToken != TOKEN_OFF) {
            eventEmitter.off("fullEpisodeSeekTo", fullEpisodeSeekToken);
            fullEpisodeSeekToken = TOKEN_OFF;
        }

        if (fullEpisodeProgressToken != TOKEN_OFF) {
            eventEmitter.off("progress", fullEpisodeProgressToken);
            fullEpisodeProgressToken = TOKEN_OFF;
        }
        
    }

    // Starts the MediaGen request for one Catalog video and returns true only if a request was
    // issued; a false result tells the caller to end loading.
    protected boolean processCatalogVideo(Video video, MediaGenService.MediaGenVideoListener mediaGenVideoListener) {
        boolean success;

        // The MGID is the video's referenceId property.
        Map<String, Object> properties = video.getProperties();

        // grab the MGID
        if (properties == null || StringUtil.isEmpty((String) properties.get("referenceId"))) {
            // A video without properties or without a referenceId gets a slate naming the problem,
            // and no request is made.
            String errorMessage = activity.getResources().getString(R.string.error_video_mgid_or_token);
            Log.e(TAG, errorMessage);

            // display an error slate with the default error message and the
            // custom error message
            String slateMessage = activity.getResources().getString(R.string.error_video_unavailable)
                    + System.getProperty("line.separator") + errorMessage;
            errorSlateController.createErrorSlate(slateMessage);

            return false; // early exit
        }

        // The cast is checked above, so the MGID is known to be non-empty here.
        String mgid = (String) properties.get("referenceId");

        // a custom field may provide a MediaGen override URL
        String mediaGenApiOverride = "";
        // The customFields property of the Catalog video may carry an override URL under
        // mgen_override.
        Map<String, String> customFields = (Map<String, String>) properties.get("customFields");
        // Without custom fields, the override stays empty.
        if (customFields != null) {
            mediaGenApiOverride = customFields.get("mgen_override");
        }

        // If it is a valid URL, pass it over to MediaGenService
        if (URLUtil.isValidUrl(mediaGenApiOverride)) {
            // URLUtil.isValidUrl is false for a null or empty string, so only a well-formed
            // override URL replaces the normal request.
            Log.i(TAG, "Using MediaGen Override URL: " + mediaGenApiOverride);
            mediaGenService.getVideoFromURL(mediaGenApiOverride, mgid, mediaGenVideoListener);
            success = true;
        } else {
            // Without an override, the request needs the MediaGen root URL from the current
            // config.
            if (currentPlayerConfig != null) {
                String mediaGenRootURL = currentPlayerConfig.getMediaGenRootURL();
                // An empty root URL is reported as a mediaGenError, so mediaGenErrorListener shows
                // the message.
                if(StringUtil.isEmpty(mediaGenRootURL)) {
                    Log.e(TAG, "No MediaGen root URL available");
                    
                    Map<String,Object> eventProperties = new HashMap<String,Object>();
                    String errorMessage = activity.getResources().getString(R.string.error_video_unavailable);
                    // The error carries the code no_uri and the generic unavailable text.
                    eventProperties.put("mediaGenError", new MediaGenVideoError("no_uri", errorMessage));
                    eventEmitter.emit("mediaGenError", eventProperties);

                    success = false;
                } else {
                    // The request passes the device form-factor read in initialize, together with
                    // the config in use.
                    mediaGenService.getVideoForID(mediaGenRootURL, mgid, DEVICE, mediaGenVideoListener, currentPlayerConfig);
                    success = true;
                }
            } else {
                // With no config there is only a log entry; the caller ends loading.
                Log.e(TAG, "No PlayerConfig available to issue MediaGen request");
                success = false;
            }
        }

        return success;
    }

    // Returns the queue index of the first entry with the same referenceId, or -1 for an empty
    // queue, a video without an id, or no match.
    protected int getIndexForVideo(Video video) {
        List<Video> list = getList();
        if (list == null || list.size() == 0) {
            return -1;
        }

        String mgid = video.getStringProperty("referenceId");

        // grab the MGID
        if (StringUtil.isEmpty(mgid)) {
            return -1;
        }

        int index = -1;
        for (int i = 0; i < list.size(); i++) {

            // The first match wins, so a repeated MGID resolves to its earliest position.
            if (mgid.equals(list.get(i).getStringProperty("referenceId"))) {
                index = i;
                break;
            }
        }

        return index;

    }

    // Returns the first segment whose video has the same referenceId, or null when there are no
    // segments, the video has no id, or nothing matches.
    protected EpisodeSegment getSegmentForVideo(Video video) {
        if (this.segments == null || this.segments.size() == 0) {
            return null;
        }

        EpisodeSegment matchingSegment = null;

        String mgid = video.getStringProperty("referenceId");

        // grab the MGID
        if (StringUtil.isEmpty(mgid)) {
            return null;
        }

        // Segments without a video are skipped during the match.
        for (EpisodeSegment s : this.segments) {
            if (s.getVideo() != null && mgid.equals(s.getVideo().getStringProperty("referenceId"))) {
                matchingSegment = s;
                break;
            }
        }

        return matchingSegment;

    }

    // Lays the videos end to end: each segment starts where the previous one ended, the last end
    // is the episode duration, and a lookup keyed by start time is kept for seeks. Example:
    // durations 300000, 240000 and 720000 give starts 0, 300000 and 540000, and a total of
    // 1260000.
    protected void calculateDurations(List<Video> videoList) {

        if (videoList == null || videoList.size() == 0) {
            return;
        }

        // start accumulates through the loop and ends up holding the total duration.
        long start = 0;

        // New collections are built and only then assigned to the fields, so the fields change
        // together once the loop is done.
        TreeMap<Long, EpisodeSegment> lookup = new TreeMap<Long, EpisodeSegment>();
        List<EpisodeSegment> list = new ArrayList<EpisodeSegment>();

        Log.i(TAG, "Processing " + videoList.size() + " episode segmentTimeLookup...");

        // we assume the start and end times are in sorted order
        for (int i = 0; i < videoList.size(); i++) {

            Log.i(TAG, "Episode segment " + i);
            Video v = videoList.get(i);
            // A null entry is skipped without moving start; later segments keep the loop index i,
            // so segment indices follow positions in the video list.
            if (v == null) { continue; }

            // Durations are taken from each Catalog video and assumed to be in ms.
            long end = start + v.getDuration();

            PLog.i(TAG, "Creating new segment: index=" + i + " start=" + start + " end=" + end);
            EpisodeSegment s = new EpisodeSegment(v, i, start, end);

            // store the mapping for easier seek lookups
            lookup.put(start, s);
            list.add(s);

            // the next start time is where the current time ended
            start = end;
        }

        // The running start is now the end of the last segment, that is, the whole episode length.
        this.fullEpisodeDuration = start;
        this.segmentTimeLookup = lookup;
        this.segments = list;
        // The first segment becomes current.
        this.currentSegment = this.segments.get(0);

        Log.i(TAG, "Total episode duration: " + this.fullEpisodeDuration);

        Map<String, Object> eventProperties = new HashMap<String, Object>();
        eventProperties.put("fullEpisodeDuration", this.fullEpisodeDuration);
        // The duration is announced before the markers are drawn.
        eventEmitter.emit("fullEpisodeDurationSet", eventProperties);

        // show the segments on the media controller
        if (mediaController != null) {
            // Marks the segments as shown, so fullEpisodeSegmentAdvanceListener does not draw them
            // again.
            mediaController.updateEpisodeSegments(segments, fullEpisodeDuration);
            this.hasDisplayedEpisodeSegments = true;
        }

    }

    // Maps an episode-wide position to a segment and an in-segment offset. Within the current
    // segment it seeks directly; otherwise it switches the queue to the target segment and seeks
    // once that video is set. Seeks are ignored while another full-episode seek or a Freewheel
    // lock is active, or while the network is down.
    protected void performFullEpisodeSeek(int seekPosition) {

        // ignore further seeks until the current full episode seek has completed
        if (isSeekingFullEpisode == true) {
            // A second seek during a running full-episode seek is dropped, not queued.
            return;
        }
        
        // A seek issued while the network is down is refused.
        if ( networkDown ) {
            Log.w( TAG, "Cannot seek while network is down!" );
            return;
        }

        // Without a timeline, a full-episode seek is logged and dropped.
        if (segmentTimeLookup == null || segmentTimeLookup.size() == 0) {
            Log.w(TAG, "No full episode segments available");
            return;
        }

        // grab the segment that starts at or before the given position
        Map.Entry<Long, EpisodeSegment> entry = segmentTimeLookup.floorEntry((long) seekPosition);

        // Because the first segment starts at 0, only a negative position finds no segment.
        if (entry == null) {
            Log.w(TAG, "No episode segment found for full episode seek position: " + seekPosition);
            return;
        }

        EpisodeSegment targetSegment = entry.getValue();

        if (targetSegment == null) {
            Log.e(TAG, "Could not find a target episode segment for position: " + seekPosition);
            return;
        } else if (isSeeking == false) {
            isSeeking = true;
        }

        // From here until the seek listeners clear it, further full-episode seeks are ignored.
        isSeekingFullEpisode = true;

        // The segment's position in the list must match the queue index, since both come from the
        // same video list.
        int newSegmentIndex = segments.indexOf(targetSegment);

        // update the full episode position
        this.fullEpisodePosition = Integer.valueOf(seekPosition).longValue();

        // Example: a target of 420000 with starts 0, 300000 and 540000 selects index 1; if the
        // queue is already at 1, the player seeks to 120000 within it.
        if (newSegmentIndex == getCurrentIndex()) {

            // The offset is the target minus the segment start, in ms.
            Long position = Long.valueOf(seekPosition - targetSegment.getStartTime());

            Log.d(TAG, "Seeking within current episode segment: " + position);

            // we need to seek within the segment
            FullEpisodeSegmentChangeAfterSeekListener l = new FullEpisodeSegmentChangeAfterSeekListener(this.isPlaying(),
                    seekPosition);
            // Registered before seekTo, so it handles the didSeekTo that this seek produces.
            eventEmitter.once("didSeekTo", l);

            // The seek here uses the in-segment offset.
            this.seekTo(position.intValue());

        } else {

            // position within the target segment to seek to once it is set
            Long position = Long.valueOf(seekPosition - targetSegment.getStartTime());
            // The in-segment offset, here 120000 for a target of 420000, is applied once the
            // target video is set.
            FullEpisodeSegmentChangeListener l = new FullEpisodeSegmentChangeListener(this.isPlaying(),
                    position.intValue(), seekPosition);
            // Registered before setCurrentIndex, so it catches the didSetVideo that the index
            // change causes.
            eventEmitter.once("didSetVideo", l);

            // we need to move to a different video
            this.setCurrentIndex(newSegmentIndex);

            // update the object tracking current position
            currentSegment = targetSegment;

        }

    }

    // Returns the VisualOn player behind the display, or null when there is no display.
    protected voOSBasePlayer getVisualOnPlayer(){

        // The cast assumes the display is a SeamlessVideoDisplayComponent.
        return videoDisplay == null ? null : ((SeamlessVideoDisplayComponent) videoDisplay).getSeamlessPlayer();
    }

    // The loading flag gates new loads and unloads: it is set at the start of a load and cleared
    // when a video is set, on errors, and by unload.
    public boolean isLoading() { return isLoading; }
    // Package-private, so the media listeners in this package can end loading.
    void setLoading(boolean loading) { this.isLoading = loading; }

    void setBuffering( boolean state ) {
        isBuffering = state;
    }

    public boolean isBuffering() {
        return isBuffering;
    }

    void setLoaded( boolean state ) {
        isVideoLoaded = state;
    }

    public boolean isLoaded() {
        return isVideoLoaded;
    }
    
    public StallMonitor getStallMonitor() {
        return stallMonitor;
    }

    public void setAdBuffering( boolean isAdBuffering ) {
        this.isAdBuffering = isAdBuffering;
    }

    public boolean isAdBuffering() {
        return isAdBuffering;
    }

    public void setAdInstancePlaying( boolean isAdInstancePlaying ) {
        this.isAdInstancePlaying = isAdInstancePlaying;
    }

    public boolean isAdInstancePlaying(){
        return isAdInstancePlaying;
    }

    /**
     * Supplies player state to the stall monitor and Maestro
     */
    protected class DataProviderImpl implements StallMonitor.DataProvider, MaestroDataProvider {
    	
    	/**
    	 * Defaults used until the first load stores values through setTVEAuthValues.
    	 */
    	private MVPDProvider mvpdProvider = MVPDProvider.NO_NAME;
        private TVEAuthRequired tveAuthRequired = TVEAuthRequired.AUTH_NOT_REQUIRED;
        private TVEAuthToken tveAuthToken = TVEAuthToken.NO_TOKEN;

        /**
         * Synchronized, so the three values are written together.
         */
        synchronized void setTVEAuthValues(TVEAuthRequired newAuthRequired,
    			MVPDProvider newMvpdProvider, TVEAuthToken newTveAuthToken) {
    		if(newMvpdProvider == null){
    			Log.e(TAG, "MVPD logo may not be null");
    			mvpdProvider = MVPDProvider.NO_NAME;
    		}
    		if(newAuthRequired == null){
                Log.e(TAG, "TVE Auth requirement may not be null");
                tveAuthRequired = TVEAuthRequired.AUTH_NOT_REQUIRED;
    		}
            if(newTveAuthToken == null){
                Log.d(TAG, "TVE Auth Token may not be null");
                tveAuthToken  = TVEAuthToken.NO_TOKEN;
                }
    		
    		// The arguments are stored as passed; loadCommon has already replaced nulls with
    		// defaults before calling this method.
    		mvpdProvider = newMvpdProvider;
    		tveAuthRequired = newAuthRequired;
            tveAuthToken = newTveAuthToken;
    	}
        
        @Override
        public MVPDProvider getMvpdProvider(){
        	return mvpdProvider;
        }
        
        @Override
        public TVEAuthRequired getTVEAuthRequired(){
        	return tveAuthRequired;
        }
        
        @Override
        public TVEAuthToken getTVEAuthToken(){
            return tveAuthToken;
        }

        /**
         * The current video follows getCatalogVideo, so for a full episode it is the current
         * segment's video.
         */
        @Override
        public Video getCurrentVideo() {
            return getCatalogVideo();
        }

        /**
         * Answers from the session's watched-ad record that the adSlotEnded listener fills.
         */
        @Override public boolean wasAdSlotWatched(String referenceId) {
            return ps.wasAdWatched( referenceId );
        }

        /**
         * Looks up the segment whose start is at or below the position, so 420000 falls into the
         * segment starting at 300000.
         */
        @Override
        public EpisodeSegment getSegmentForPlayheadPosition(long positionMs) {
            return segmentTimeLookup.floorEntry(Long.valueOf(positionMs)).getValue();
        }

        /**
         * State queries delegate to the player's flags, so the stall monitor and Maestro see the
         * same values as the public getters.
         */
        @Override public boolean isPlaying() {
            return VideoPlayer.this.isPlaying();
        }

        @Override public boolean isPaused() {
            return VideoPlayer.this.isPaused();
        }

        @Override public boolean isBuffering() {
            return VideoPlayer.this.isBuffering();
        }

        @Override public boolean isPlayingAdSlot() {
            return VideoPlayer.this.isPlayingAdSlot();
        }

        @Override public boolean isSeeking() {
            return VideoPlayer.this.isSeeking();
        }

        @Override public boolean isUnloading() {
            return VideoPlayer.this.isUnloading();
        }
        
        @Override public boolean isRestoring() {
            return VideoPlayer.this.isRestoringPlayer;
        }

        /**
         * Returns the last progress playhead, which for a full episode is the in-segment position,
         * not the episode-wide one.
         */
        @Override
        public int getCurrentPlayheadPosition() {
            return videoPosition;
        }

        /**
         * Wall-clock milliseconds for the stall monitor's timing.
         */
        @Override
        public long getCurrentTime() {
            return System.currentTimeMillis();
        }
    }
}
