/*
 * Embeds a VideoPlayer view in a fragment and connects it to one shared event emitter, a custom
 * media controller and an up-next banner overlay. It also resizes the player between collapsed and
 * expanded layouts for tablets and phones. loadVideo turns a content type and id into a
 * PlayerFragmentState, then either configures the player fresh or restores a saved PlayerSession.
 * A fresh configure leads to a "didLoadConfig" event whose listener edits the PlayerConfig,
 * re-emits it and calls load(). The other listeners react to content changes, play, pause,
 * progress, completion and errors: progress saves playback state through PlayerStateManager, and
 * completion clears that state and advances the PlaylistManager. The state, mPlaylistManager and
 * onConfigChangedListener fields are read by those listeners, so the setters must run before
 * config or content events arrive.
 */
package com.quadafen.android.comedycentral.player;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventLogger;
import com.crashlytics.android.Crashlytics;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.quadafen.android.PlayerException;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.fragment.BaseFragment;
import com.quadafen.android.comedycentral.fragment.VideoPlayerDebugFragment;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.CrashlyticsLogHandler;
import com.quadafen.android.comedycentral.utils.GsonFactory;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.PlayerFrameLayout;
import com.quadafen.android.event.ListenerManager;
import com.quadafen.android.maestro.ads.AdHolidayTracker;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.model.PlayerSession;
import com.quadafen.android.widgets.SocialSharingController;
import com.quadafen.android.widgets.VMNMediaController;

import java.util.HashMap;
import java.util.Map;

/**
 * Lifecycle order matters: onCreate creates the audio manager, the state manager and the handler
 * that onCreateView and the listeners later use.
 */
public class VideoPlayerFragment extends BaseFragment {

    public static final String ARG_IS_IN_DIALOG = "isInDialog";
    private static final String TAG = VideoPlayerFragment.class.getSimpleName();
    private static final boolean PLAYER_DEBUG_SCREEN = false;
    /**
     * Playhead distance, 15 * 1000 = 15000, that a progress event must pass beyond the last saved
     * position before state is saved again.
     */
    private static final int AUTO_SAVE_TIME = 15 * 1000;
    /**
     * Prefixes put in front of the raw id to form the mgid used for configuring and for session
     * lookup; episodes take the first and videos the second.
     */
    private static final String DEV_EP_PREFIX = "mgid:arc:episode:comedycentral.com:";
    private static final String DEV_VID_PREFIX = "mgid:arc:video:comedycentral.com:";

    /**
     * Passed as the API token to every load; the load source is appended to DEV_APP_NAME to form
     * the app name.
     */
    private static final String DEV_API_KEY = "YOUR_API_KEY";
    private static final String DEV_APP_NAME = "YOUR_APP_NAME";
    /**
     * Set to true only by the didLoadConfig listener and never reset, so after the first
     * successful configure load() no longer refuses.
     */
    private boolean configSet = false;
    /**
     * Copied from the latest loadVideo call; load() uses it to choose between loadPlaylist and
     * loadVideo.
     */
    private boolean isPlaylist = false;

    private EventEmitterImpl eventEmitter;
    private VMNMediaController controller;
    private VideoPlayer mVideoPlayer;
    /**
     * Replaced on every loadVideo call and null before the first one, which saveState checks for.
     */
    private PlayerFragmentState state;
    private PlayerStateManager mPlayerStateManager;
    private ListenerManager listenerManager;
    private SocialSharingController socialSharingController;
    private VideoPlayerDebugFragment mPlayerDebugFragment;
    /**
     * Supplies the video and playlist titles written into the config in didLoadConfig, where it is
     * used without a null check.
     */
    private WatchActivity onConfigChangedListener;
    /**
     * Delays the reload in the didChangeContent listener by 500 ms.
     */
    private Handler mMainHandler;
    /**
     * Queried for the current item on content change and advanced on completion.
     */
    private PlaylistManager mPlaylistManager;
    private String currentTitle;
    /**
     * Optional; when it is null, sendError logs a generic message instead of the event type.
     */
    private ErrorListener mErrorListener;
    private PlayerFrameLayout mVideoFrame;
    private AudioManager mAudioManager;

    /**
     * Keep track of the insets passed in, so we can reuse them.
     */
    private Rect insets;
    /**
     * Whether the player is collapsed on a phone; new insets then only go to the top margin.
     */
    private boolean mCollapsedPhone;
    /**
     * Created on first use by getAdControlManager, so read it through that method.
     */
    private AdControlManager adControlManager;
    private TextView upNextSnipeText;
    private TextView upNextSnipeSubtitleText;
    private TextView upNextSnipeShowText;
    /**
     * Arguments of the most recent loadVideo call, replayed when the content the player reports
     * does not match the playlist's current item.
     */
    private LastLoadVideo mLastLoadVideo;
    private View upNextSnipe;
    /**
     * Gate for showUpNext: the banner appears only after setUpNextData received a non-null item.
     */
    private boolean hasUpNext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before onCreateView initializes the player, so log output from player setup
        // goes to this handler.
        VideoPlayer.setLogHandler(new CrashlyticsLogHandler());
        AdHolidayTracker.getInstance(getActivity()).setAdHolidayProgressEnabled(true);

        // Used to request audio focus when playback starts and to abandon it on pause and
        // completion.
        mAudioManager = (AudioManager) ApplicationContext.getInstance(getActivity()).getSystemService(Context.AUDIO_SERVICE);

        mPlayerStateManager = PlayerStateManager.getInstance(getActivity());
        // A Handler created without a Looper binds to the calling thread's looper, here the thread
        // running onCreate, so delayed reloads run on that same thread.
        mMainHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_player, container, false);

        mVideoPlayer = (VideoPlayer) rootView.findViewById(R.id.video_view);
        // An opaque pixel format is applied to the player's surface holder before the player is
        // initialized.
        mVideoPlayer.getSurfaceView().getHolder().setFormat(PixelFormat.OPAQUE);

        // Inflated without attaching, hidden, then added to the root with top gravity, so it
        // overlays the top edge of the player until showUpNext reveals it.
        upNextSnipe = inflater.inflate(R.layout.view_up_next_snipe, container, false);
        upNextSnipeText = (TextView) upNextSnipe.findViewById(R.id.up_next_text);
        upNextSnipeSubtitleText = (TextView) upNextSnipe.findViewById(R.id.up_next_subtitle_text);
        upNextSnipeShowText = (TextView) upNextSnipe.findViewById(R.id.up_next_show_text);

        upNextSnipe.setVisibility(View.GONE);

        // FrameLayout params are used because the banner is added to the inflated root, which is
        // cast to ViewGroup just below.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        ((ViewGroup) rootView).addView(upNextSnipe, params);

        mVideoFrame = (PlayerFrameLayout) rootView.findViewById(R.id.player_frame);

        // Several methods cast controller to CCMediaController, so it has to keep that type.
        controller = new CCMediaController(getActivity(), mVideoPlayer);
        // Each inset change is stored for later collapse and expand calls, pushed to the controls,
        // the debug view and the banner padding, and then routed to one place. In the
        // phone-collapsed mode only the fragment's top margin changes, through RelativeLayout
        // params. Otherwise the ad controls are expanded with the new insets.
        mVideoFrame.setOnFitSystemWindowsListener(new PlayerFrameLayout.OnFitSystemWindows() {
            @Override
            public void onFitSystemWindows(Rect insets) {
                VideoPlayerFragment.this.insets = insets;
                ((CCMediaController) controller).resizeControls(insets);
                if (mPlayerDebugFragment != null) {
                    mPlayerDebugFragment.resize(insets);
                }
                upNextSnipe.setPadding(0, insets.top, insets.right, 0);
                if (mCollapsedPhone) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getView().getLayoutParams();
                    params.topMargin = insets.top;
                    getView().setLayoutParams(params);
                } else {
                    getAdControlManager().expand(insets);
                }
            }
        });

        manipulateAds(getActivity());

        socialSharingController = new SocialSharingController(getActivity());
        // This single emitter is given to the player in initialize, so every listener registered
        // on it below receives this player's events.
        eventEmitter = new EventEmitterImpl();
        // Progress-style events are excluded because they fire continuously during playback.
        EventLogger eventLogger = new EventLogger(eventEmitter, true);
        eventLogger.addExclude("adProgressEvent");
        eventLogger.addExclude("adHolidayProgress");
        eventLogger.addExclude("fullEpisodeProgress");
        mVideoPlayer.setAllowConfigAutoplay(true);
        mVideoPlayer.setVideoStillsEnabled(false);
        mVideoPlayer.initialize(eventEmitter, getActivity());
        mVideoPlayer.setVMNMediaController(controller);
        mVideoPlayer.setSocialSharingController(socialSharingController);

        // Listeners are attached before the optional load below, so the config event that load
        // triggers already has its handler.
        initEventListeners();

        // An argument "vidid" loads that single video with source "_Show" and "title" used for
        // reporting; because isPlaylist is false, loadVideo always takes the fresh-configure path.
        if (getArguments() != null && getArguments().getString("vidid") != null) {
            loadVideo("_Show",
                      getArguments().getString("vidid"),
                      false,
                      Home.ContentType.VIDEO,
                      false,
                      getArguments().getString("title"));
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static void manipulateAds(Context context) {
    }

    /**
     * Collapse the video player.
     */
    public void collapse() {
        CCMediaController ccMediaController = ((CCMediaController) getController());
        ccMediaController.setControllerTimeout(0);
        ccMediaController.hideRewind();
        ccMediaController.hideTimer();
        ccMediaController.hideCC();
        ccMediaController.fullScreenButton.setImageResource(R.drawable.av_full_screen);
        // Width follows a 16:9 ratio from the collapsed height; for example, h = 270 gives w = 270
        // * 16 / 9 = 480.
        int h = getResources().getDimensionPixelSize(R.dimen.video_collapsed_height);
        int w = (int) (h * 16.0f / 9);

        // Bottom margin of the lower controls is cleared so they sit at the edge of the smaller
        // view.
        FrameLayout.LayoutParams lowerParams = (FrameLayout.LayoutParams) getLowerView().getLayoutParams();
        lowerParams.bottomMargin = 0;
        getLowerView().setLayoutParams(lowerParams);
        ccMediaController.resizeControls();

        if (mPlayerDebugFragment != null) {
            mPlayerDebugFragment.resize();
        }
        // On this tablet path the fragment view sits in a FrameLayout, unlike the RelativeLayout
        // used by the phone methods.
        FrameLayout.LayoutParams viewParams = (FrameLayout.LayoutParams) getView().getLayoutParams();
        // With insets known, the top margin clears the status bar; without them it falls back to
        // 0, and the older path uses the action bar height.
        if (UiUtils.canUseBetterFullscreen()) {
            viewParams.topMargin = insets != null ? insets.top : 0;
        } else {
            viewParams.topMargin = UiUtils.getActionBarHeight(getActivity());
        }
        viewParams.width = w;
        viewParams.height = h;
        getView().setLayoutParams(viewParams);
        // The player itself gets the same fixed size as the fragment view, so the video does not
        // spill outside the collapsed box.
        FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams) getPlayer().getLayoutParams();
        playerParams.width = w;
        playerParams.height = h;
        getPlayer().setLayoutParams(playerParams);
        getAdControlManager().collapse();
    }

    /**
     * Collapse the video player. (On the phone).
     */
    public void collapsePhone() {
        CCMediaController ccMediaController = ((CCMediaController) getController());
        ccMediaController.setControllerTimeout(CCMediaController.DEFAULT_TIMEOUT);
        ccMediaController.hideRewind();
        ccMediaController.hideTimer();
        ccMediaController.hideCC();
        ccMediaController.resetTouch();
        ccMediaController.showFullscreen();
        ccMediaController.fullScreenButton.setImageResource(R.drawable.av_full_screen);

        // Height is screen width divided by 16/9; for example, a width of 1080 gives 1080 /
        // 1.7777778 = 607.49, truncated to 607.
        int w = UiUtils.getScreenSize(getActivity()).x;
        float scale = 1.7777778F;
        int h = (int) (w / scale);

        RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) getView().getLayoutParams();
        viewParams.width = w;
        viewParams.height = h;
        // Prevent videoView collapse under Status Bar.
        if (UiUtils.canUseBetterFullscreen()) {
            if (insets != null) {
                viewParams.topMargin = insets.top;
            }
            mCollapsedPhone = true;
        } else {
            viewParams.topMargin = UiUtils.getActionBarHeight(getActivity());
        }
        getView().setLayoutParams(viewParams);
        FrameLayout.LayoutParams lowerParams = (FrameLayout.LayoutParams) getLowerView().getLayoutParams();
        lowerParams.bottomMargin = 0;
        getLowerView().setLayoutParams(lowerParams);

        // Ad controls switch to their collapsed layout together with the player.
        getAdControlManager().collapse();
    }

    /**
     * Expand the video player.
     */
    public void expand() {
        CCMediaController ccMediaController = ((CCMediaController) getController());
        ccMediaController.setControllerTimeout(CCMediaController.DEFAULT_TIMEOUT);
        ccMediaController.showRewind();
        ccMediaController.showTimer();
        ccMediaController.showCC();
        ccMediaController.resetTouch();
        ccMediaController.fullScreenButton.setImageResource(R.drawable.av_return_from_full_screen);
        // insets may still be null if no fit-system-windows callback has run yet.
        ccMediaController.resizeControls(insets);

        if (mPlayerDebugFragment != null) {
            mPlayerDebugFragment.resize(insets);
        }
        // The fragment and the player both return to filling their parent, with no top margin.
        FrameLayout.LayoutParams viewParams = (FrameLayout.LayoutParams) getView().getLayoutParams();
        viewParams.topMargin = 0;
        viewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getView().setLayoutParams(viewParams);
        FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams) getPlayer().getLayoutParams();
        playerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        playerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getPlayer().setLayoutParams(playerParams);

        getAdControlManager().expand(insets);
    }

    /**
     * Expand the video player. (On the phone).
     */
    public void expandPhone() {
        CCMediaController ccMediaController = ((CCMediaController) getController());
        ccMediaController.setControllerTimeout(CCMediaController.DEFAULT_TIMEOUT);
        ccMediaController.showRewind();
        ccMediaController.showTimer();
        ccMediaController.showCC();
        ccMediaController.resetTouch();
        ccMediaController.showFullscreen();
        ccMediaController.fullScreenButton.setImageResource(R.drawable.av_return_from_full_screen);

        // Only the fragment view is resized here; the player's own layout params are left as they
        // are.
        RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) getView().getLayoutParams();
        viewParams.topMargin = 0;
        viewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getView().setLayoutParams(viewParams);

        // mCollapsedPhone is cleared after the ad controls expand, so inset callbacks go back to
        // expanding the ad controls instead of moving the top margin.
        getAdControlManager().expand(insets);
        mCollapsedPhone = false;
    }

    /**
     * Set the controller time out and return the old value.
     *
     * @param controllerTimeout - new value for the controller timeout.
     * @return the old value
     */
    public int setControllerTimeout(int controllerTimeout) {
        CCMediaController ccMediaController = ((CCMediaController) getController());
        // Callers can later pass the returned value back in to restore the previous timeout.
        int oldValue = ccMediaController.getControllerTimeout();
        ccMediaController.setControllerTimeout(controllerTimeout);
        return oldValue;
    }

    public void setUpNextData(Home.ContentItem data) {
        // A null item both hides the banner and clears hasUpNext, so a later showUpNext does
        // nothing.
        if (data == null) {
            hideUpNext();
            hasUpNext = false;
        } else {
            hasUpNext = true;
            // The subtitle is set at once; the show name and colors follow only if the
            // asynchronous series lookup succeeds.
            upNextSnipeSubtitleText.setText(data.getTitle());
            if (data.show != null) {
                Feeds.getInstance(getActivity()).getSeriesFromSeriesIdAll(data.show.id)
                        .onSuccess(new Callback<Optional<Series>>() {
                            @Override
                            public void onCallback(Optional<Series> value) {
                                // isAdded guards against the callback arriving after the fragment
                                // has left its activity; an empty Optional leaves the show text
                                // untouched.
                                if (value.isPresent() && isAdded()) {
                                    Series s = value.get();
                                    upNextSnipeShowText.setText(s.title);
                                    upNextSnipeShowText.setTextColor(s.applicationMeta.colors.neutral.getColorLight());
                                    upNextSnipeShowText.setVisibility(View.VISIBLE);
                                    upNextSnipeText.setTextColor(s.applicationMeta.colors.neutral.getColorLight());
                                    upNextSnipeSubtitleText.setTextColor(s.applicationMeta.colors.primary.getColor1());
                                }
                            }
                        });
            }
        }
    }

    public void showUpNext(boolean fullscreen) {
        if (hasUpNext) {
            // Fullscreen removes the inset padding; otherwise the last known insets are reused,
            // and if there are none the previous padding stays.
            if (fullscreen) {
                upNextSnipe.setPadding(0, 0, 0, 0);
            } else {
                if (insets != null) {
                    upNextSnipe.setPadding(0, insets.top, insets.right, 0);
                }
            }
            upNextSnipe.setVisibility(View.VISIBLE);
        }
    }


    public void hideUpNext() {
        upNextSnipe.setVisibility(View.GONE);
    }

    public boolean isUpNextShown() {
        return upNextSnipe.getVisibility() == View.VISIBLE;
    }

    /**
     * Called by loadVideo only with a non-null session, after state has been replaced, so
     * state.appName belongs to the item being restored.
     */
    private void restoreSession(PlayerSession session) {
        Log.d("RESUME", "in restore session:" + session);
        Log.d("RESUME", "in restore session session pos:" + session.getVideoPosition());
        manipulateAds(getActivity());

        // The session takes the current app name, which includes the current source, before the
        // player restores from it.
        session.setAppName(state.appName);
        mVideoPlayer.restorePlayerSession(session);

        Log.d("RESUME", "just after restorePlayerSession");
    }

    private void configure() {
        Log.i(TAG, "Configuring video player with params:\n\tApp Name:" + state.appName
              + "\n\tMediaGen ID:" + state.mgid);
            /* Set the keepScreenOn option */
        mVideoPlayer.setKeepScreenOn(true);
        try {
            // On success the player emits didLoadConfig, whose listener calls load(); a
            // PlayerException is reported and logged but not rethrown, leaving configSet
            // unchanged.
            mVideoPlayer.configure(state.mgid, state.appName);
        } catch (PlayerException pe) {
            Crashlytics.logException(pe);
            sendError("Error encountered while configuring player: " + pe.getMessage());
            showMessage("Error encountered while configuring player: " + pe.getMessage());
            Log.e(TAG, "Error configuring player", pe);
        }
    }

    private void load() {
        // configSet becomes true only in the didLoadConfig listener, so calling this before the
        // first configuration completes only reports an error.
        if (!configSet) {
            showMessage("Must configure player before loading Video");
            sendError("Must configure player before loading Video");
        } else {
            if (isPlaylist) {
                mVideoPlayer.loadPlaylist(state.mgid, state.apiToken);
            } else {
                mVideoPlayer.loadVideo(state.mgid, state.apiToken);
            }
        }
    }

    protected void initEventListeners() {
        // Another listener for this same event, registered further down, runs as well.
        eventEmitter.on("didUnloadContent", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.e("RESUME", "VideoPlayerFragment.DID_UNLOAD_CONTENT");
            }
        });

        // The first delivery is stopped and marked, its PlayerConfig is edited, and then the same
        // properties are emitted again. The marker makes this listener ignore the re-emitted copy,
        // while other listeners and the player receive the edited config.
        eventEmitter.on("didLoadConfig", new EventListener() {
            // The two %s slots take the state's source and then "_Tablet" or "_Mobile", depending
            // on the device.
            final String baseConfig = "ComedyCentral_App%s%s_app";

            @Override
            public void processEvent(final Event event) {
                /* The event is re-emitted below; the marker property keeps it from
                   being processed twice. */
                if (!event.properties.containsKey("ccandroidapp-processed")) {
                    event.preventDefault();
                    event.stopPropagation();
                    showMessage("Player has been configured");
                    configSet = true;
                    /* Set our marker to avoid duplicates */
                    event.properties.put("ccandroidapp-processed", true);
                    PlayerConfig playerConfig = (PlayerConfig) event.properties.get("playerConfig");

                    Log.v(TAG, "omniture custom fields: " + playerConfig.getOmnitureCustomFields());

                    // Gson turns the EVar33Override field names into JSON keys, carrying the
                    // current video and playlist titles.
                    String json = GsonFactory.createGson().toJson(new EVar33Override(onConfigChangedListener.getVideoTItle(), onConfigChangedListener.getPlaylistTItle()));
                    playerConfig.setOmnitureCustomFields(json);

                    Log.v(TAG, "omniture custom fields: " + playerConfig.getOmnitureCustomFields());

                    playerConfig.setFullScreenEnabled(false);

                    playerConfig.setFreewheelNetworkID(String.valueOf(82125));

                    eventEmitter.emit("didLoadConfig", event.properties);

                    setupFreehweelSSID(playerConfig);

                    // A restore has already handed the player a session in restoreSession, so
                    // load() runs only after a fresh configure.
                    if (!state.isRestoring) {
                        Log.d("RESUME", "calling load() from did load config cause loading normal");
                        load();
                    } else {
                        Log.d("RESUME", "doing nothing in did load config cause resuming");
                    }
                }
            }

            private void setupFreehweelSSID(PlayerConfig playerConfig) {
                String siteSection = String.format(baseConfig, state.source, UiUtils.isTablet(getActivity()) ? "_Tablet" : "_Mobile");
                playerConfig.setFreewheelSiteSection(siteSection);
            }
        });

        eventEmitter.on("didChangeContent", new EventListener() {
            @Override
            public void processEvent(Event event) {
                event.preventDefault();
                // "N/A" stays when the catalog has no video or playlist, and it never matches a
                // prefixed id.
                String videoId = "N/A";
                String playListId = "N/A";
                if (mVideoPlayer.getCatalogVideo() != null) {
                    videoId = mVideoPlayer.getCatalogVideo().getStringProperty("referenceId");
                }
                if (mVideoPlayer.getCatalogPlaylist() != null) {
                    playListId = mVideoPlayer.getCatalogPlaylist().getStringProperty("referenceId");
                }
                controller.setEnabled(true);
                Home.ContentItem currentItem = mPlaylistManager.getCurrentItem();
                Log.d("j2131", "vmgid:" + videoId + " pmgid:" + playListId + " curr:" + currentItem.id);
                // The prefixes here are the same strings as DEV_VID_PREFIX and DEV_EP_PREFIX. A
                // match on either the video or the playlist reference id means the player holds
                // the item the PlaylistManager expects. mPlaylistManager and its current item must
                // be non-null here.
                if (Objects.equal("mgid:arc:video:comedycentral.com:" + currentItem.id, videoId) ||
                    Objects.equal("mgid:arc:episode:comedycentral.com:" + currentItem.id, playListId)) {
                    Log.d("j2131", "matched so just loading");

                    controller.show();

                    Log.d("RESUME", "Changed content");
                    // Playback starts only if nothing is playing, so an item that is already
                    // running is not restarted.
                    if (!mVideoPlayer.isUniversalPlaying()) {
                        mVideoPlayer.start();
                    }
                } else {
                    Log.d("j2131", "didn't match so trying to reload video");
                    // On a mismatch the last requested load is replayed after 500 ms through the
                    // five-argument overload, which keeps the previous currentTitle.
                    mMainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadVideo(mLastLoadVideo);
                        }
                    }, 500);
                }
                showMessage("Player Content Changed:\nvideo=" + videoId + "\nplaylist=" + playListId);
            }
        });

        eventEmitter.on("didUnloadContent", new EventListener() {
            @Override
            public void processEvent(Event event) {
                showMessage("Content unloaded");
            }
        });

        eventEmitter.on("didUniversalPause", new EventListener() {
            @Override
            public void processEvent(final Event event) {
                mVideoPlayer.setKeepScreenOn(false);
                // Pairs with the null-listener focus request made in didUniversalPlay.
                mAudioManager.abandonAudioFocus(null);
            }
        });

        eventEmitter.on("didUniversalPlay", new EventListener() {
            @Override
            public void processEvent(final Event event) {
                // Screen wake and audio focus are taken only when the player reports it is really
                // playing.
                if (mVideoPlayer.isPlaying()) {
                    mVideoPlayer.setKeepScreenOn(true);
                    mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                }
            }
        });


        eventEmitter.on("setFullScreenState", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // The "boolean" property must be present, since a null Boolean throws when
                // unboxed.
                if ((Boolean) event.properties.get("boolean")) {
                    showMessage("Entering fullscreen...");
                } else {
                    showMessage("Exiting fullscreen...");

                }
            }
        });

        eventEmitter.on("completed", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // Full episodes are skipped here because fullEpisodeCompleted handles them; clips
                // advance only when a playlist manager has been set.
                if (!mVideoPlayer.isFullEpisode() &&
                    mPlaylistManager != null) {
                    Log.d("RESUMESTATE", "completed");
                    // The mgid is read and isCompleted set before gotoNext, so a saveState caused
                    // by advancing does not save the finished item, and the state cleared is the
                    // finished one even if state is replaced.
                    String mgid = state.mgid;
                    state.isCompleted = true;
                    mPlaylistManager.gotoNext();
                    mPlayerStateManager.clearState(mgid);
                    onCompleted();
                }
                // Audio focus is released on every completion, including full episodes and clips
                // with no playlist.
                mAudioManager.abandonAudioFocus(null);
            }
        });

        eventEmitter.on("fullEpisodeCompleted", new EventListener() {
            @Override
            public void processEvent(final Event paramEventObject) {
                Log.d("RESUMESTATE", "full ep completed");
                String mgid = state.mgid;
                state.isCompleted = true;
                // Unlike the clip handler, this one assumes mPlaylistManager is set.
                mPlaylistManager.gotoNext();
                mPlayerStateManager.clearState(mgid);
                onCompleted();

                mAudioManager.abandonAudioFocus(null);
            }
        });

        eventEmitter.on("progress", new EventListener() {
            // Per-listener memory of the last save. lastSavedMgid starts null, so the first event
            // for any item only records its position. Example: last saved 30000 and position 45001
            // saves, because it is above 45000, while a position of 20000 saves as a seek back.
            public int lastSavedPosition;
            public String lastSavedMgid;

            @Override
            public void processEvent(Event event1) {
                int position = event1.getIntegerProperty("playheadPosition");
                Log.d("1395", "processEvent: PROGRESS: " + position);
                if (mPlayerDebugFragment != null) {
                    mPlayerDebugFragment.updatePlayerState(getPlayer());
                }
                // A changed mgid means a new item, so its first event resets the baseline without
                // saving.
                if (Objects.equal(lastSavedMgid, state.mgid)) {
                    if (position > lastSavedPosition + AUTO_SAVE_TIME) {
                        Log.d("1395", "          saving because we went AUTO_SAVE_TIME");
                        saveState();
                        lastSavedPosition = position;
                        lastSavedMgid = state.mgid;
                    } else if (position < lastSavedPosition) {
                        Log.d("1395", "          seeked back and will save");
                        saveState();
                        lastSavedPosition = position;
                        lastSavedMgid = state.mgid;
                    }
                } else {
                    Log.d("1395", "          reset lastSavedPosition");
                    lastSavedPosition = position;
                    lastSavedMgid = state.mgid;
                }
            }
        });

        eventEmitter.on("playerConfigError", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // turn the screen back off (so we are not keeping the screen on) due to a bad video
                mVideoPlayer.setKeepScreenOn(false);

                // The "exception" property is cast to Exception and handed on for logging and for
                // the debug view.
                Exception e = (Exception) event.properties.get("exception");
                sendError(event, "Player Config Error", e);
            }
        });

        eventEmitter.on("videoCloudError", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // turn the screen back off (so we are not keeping the screen on) due to a bad video
                mVideoPlayer.setKeepScreenOn(false);

                sendError(event);
            }
        });

        // Connect to media gen error
        eventEmitter.on("mediaGenError", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // turn the screen back off (so we are not keeping the screen on) due to a bad video
                mVideoPlayer.setKeepScreenOn(false);

                Exception e = (Exception) event.properties.get("exception");
                sendError(event, "MediaGen Error", e);
            }
        });

        eventEmitter.on("toggleCaptions", new EventListener() {
            @Override
            public void processEvent(Event event) {
            }
        });
    }

    /**
     * Replays a recorded request; the title-taking overload is not used, so currentTitle stays
     * unchanged.
     */
    private void loadVideo(LastLoadVideo video) {
        loadVideo(video.source, video.id, video.isPlaylist, video.type, video.continuousPlayback);
    }

    public void setErrorListener(ErrorListener mErrorListener) {
        this.mErrorListener = mErrorListener;
    }

    /**
     * Used where no player event exists, such as configure failures, so the error code is an empty
     * string.
     */
    private void sendError(String errorMessage) {
        Reporting.trackPlayerError(getActivity(), "", errorMessage, state.mgid,
                                   currentTitle);
        Crashlytics.log(errorMessage);
    }

    private void sendError(Event event) {
        // errorCode is passed on untyped, while errorMessage must be a String or the cast throws.
        Object errorCode = event.properties.get("errorCode");
        String errorMessage = (String) event.properties.get("errorMessage");

        // The registered listener hears about the error before it is logged and reported.
        if (mErrorListener != null) {
            mErrorListener.onError(event, state.mgid);
            Crashlytics.log(event.getType());
        } else {
            Crashlytics.log("Generic Player Error");
        }

        Reporting.trackPlayerError(getActivity(), errorCode, errorMessage, state.mgid,
                                   currentTitle);
    }

    private void sendError(Event event, String title, Exception e) {
        // Shared reporting runs first; then the exception is logged and, if a debug view exists,
        // shown there.
        sendError(event);
        Crashlytics.logException(e);
        if (mPlayerDebugFragment != null) {
            mPlayerDebugFragment.e(title, e.getMessage(), e);
        }
    }

    private void onCompleted() {

    }

    protected void showMessage(String message) {
    }

    public VideoPlayer getPlayer() {
        return mVideoPlayer;
    }

    public View getUpperView() {
        return ((CCMediaController) controller).getUpperView();
    }

    public View getLowerView() {
        return ((CCMediaController) controller).getLowerView();
    }

    public VMNMediaController getController() {
        return controller;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving on stop keeps the playback position when the fragment leaves the screen.
        saveState();
    }

    private void saveState() {
        // Nothing is saved before the first load, and nothing is saved for an item marked
        // completed, which would otherwise save a finished position the completion listeners just
        // cleared.
        if (state != null && !state.isCompleted) {
            // The manager is handed the player itself, so it records the player's current content
            // and position rather than this fragment's state.
            mPlayerStateManager.saveState(mVideoPlayer);
        }
    }

    /**
     * Load a video or an episode into the video player
     *
     * @param source           suffix used for the app name and the ad site section.
     * @param id               either a number or mgid.
     * @param isPlaylist       is this a schedule.
     * @param type             type of content to load.
     * @param continuousBuffer are we preparing for piece to piece loading.
     * @param currentTitle     used for reporting.
     */
    public void loadVideo(String source, String id, boolean isPlaylist, Home.ContentType type, boolean continuousBuffer, String currentTitle) {
        // Stored only for error reporting; the five-argument overload leaves it unchanged.
        this.currentTitle = currentTitle;
        loadVideo(source, id, isPlaylist, type, continuousBuffer);
    }

    public void loadVideo(String source, String id, boolean isPlaylist, Home.ContentType type, boolean continuousBuffer) {
        // The banner from the previous item is hidden before the new item loads.
        hideUpNext();
        Log.d("j2131", "source:" + source + " id:" + id + " ispla:" + isPlaylist + " type:" + type +
                       " continuous:" + continuousBuffer);
        mLastLoadVideo = new LastLoadVideo(source, id, isPlaylist, type, continuousBuffer);

        Log.d("RESUME", "trying to loadVideo");

        // Runs while state still describes the outgoing item, so that item's position is saved
        // before state is replaced below.
        saveState();

        PlayerFragmentStateBuilder playerFragmentStateBuilder = new PlayerFragmentStateBuilder();
        playerFragmentStateBuilder.setApiToken(DEV_API_KEY)
                .setAppName(DEV_APP_NAME + source);
        // Only EPISODE and VIDEO build an mgid; any other type leaves it null, and the session
        // lookup and configure receive null.
        if (type == Home.ContentType.EPISODE) {
            Log.d("RESUME", "it's an episode");
            playerFragmentStateBuilder.setMgid(DEV_EP_PREFIX + id);
        } else if (type == Home.ContentType.VIDEO) {
            Log.d("RESUME", "it's a video");
            playerFragmentStateBuilder.setMgid(DEV_VID_PREFIX + id);
        }

        this.isPlaylist = isPlaylist;

        PlayerSession session = mPlayerStateManager.getSession(playerFragmentStateBuilder.mgid);
        Log.d("RESUME", "mgid:" + playerFragmentStateBuilder.mgid);

        playerFragmentStateBuilder.setMgid(playerFragmentStateBuilder.mgid);
        playerFragmentStateBuilder.setSource(source);

        // A restore happens only for a playlist with a saved session and no continuous buffering.
        // For example, an episode playlist with a saved session restores, but the same call with
        // continuousBuffer true configures fresh.
        if (session == null || continuousBuffer || !isPlaylist) {
            Log.d("RESUME", "session not found or we are in continuous playback");

            Log.e("RESUME", "UNLOADINGGGGG!");

            Log.d("RESUME", "going to configure");
            state = playerFragmentStateBuilder.setIsRestoring(false).createPlayerFragmentState();
            configure();
        } else {
            Log.d("RESUME", "session found and not in continuous playback");
            Log.d("RESUME", "going to restore");
            state = playerFragmentStateBuilder.setIsRestoring(true).createPlayerFragmentState();
            restoreSession(session);
        }
    }

    public void setOnConfigChangedListener(
            WatchActivity onConfigChangedListener) {
        this.onConfigChangedListener = onConfigChangedListener;
    }

    public void setPlaylistManager(PlaylistManager playlistManager) {
        mPlaylistManager = playlistManager;
    }

    /**
     * Skip to the next playlist item, as if the current item was completed.
     */
    public void gotoNext() {
        mPlaylistManager.gotoNext();
    }

    /**
     * Get the playback percentage.
     *
     * @return current playback position / duration, or 0 if the duration is 0.
     */
    public float getPlaybackPercentage() {
        // Example: position 30000 with duration 120000 gives 0.25; a zero duration returns 0
        // instead of dividing by zero.
        return mVideoPlayer.getDuration() == 0 ? 0 : (float) mVideoPlayer.getCurrentPosition() / mVideoPlayer.getDuration();
    }

    /**
     * Register a listener for playback progress events.
     */
    public void setPositionListener(EventListener eventListener) {
        // Adds to the fragment's own progress listener, so both receive each progress event.
        eventEmitter.on("progress", eventListener);
    }

    public void setHideUpNextListeners(EventListener eventListener) {
        // One listener hears both ad progress and clip completion.
        eventEmitter.on("adProgressEvent", eventListener);
        eventEmitter.on("completed", eventListener);
    }

    /**
     * Derived from the duration - position of player.
     *
     * @return the time from the end.
     */
    public int getTimeFromEnd() {
        // Same units as the player's duration and position; for example, 120000 - 90000 = 30000.
        return mVideoPlayer.getDuration() - mVideoPlayer.getCurrentPosition();
    }

    public boolean isPlayingAd() {
        return mVideoPlayer.isPlayingAdSlot();
    }

    public interface ErrorListener {

        public void onError(Event event, String mgid);
    }

    public void seekTo0() {
        Map<String, Object> properties = new HashMap<String, Object>();
        // A full episode that is playing uses the full-episode seek event; any other case,
        // including a paused full episode, uses the plain seek event, both with position 0.
        if (mVideoPlayer.isFullEpisode() && mVideoPlayer.isPlaying()) {
            properties.put("seekPosition", 0);
            eventEmitter.emit("fullEpisodeSeekTo", properties);
        } else {
            properties.put("seekPosition", 0);
            eventEmitter.emit("seekTo", properties);
        }
    }

    public boolean onBackPressed() {
        // Returns false, so the back press is not consumed, when the controller is not a
        // CCMediaController.
        return controller instanceof CCMediaController && ((CCMediaController) controller).onBackPressed();

    }

    private void initAdControlManager() {
        if (adControlManager == null) {
            // The hosting activity must be a WatchActivity, or this cast throws.
            adControlManager = new AdControlManager((WatchActivity) getActivity(), this);
        }
    }

    public AdControlManager getAdControlManager() {
        initAdControlManager();
        return adControlManager;
    }

    public void setFullscreenClickListener(View.OnClickListener listener) {
        // The ad controls and the controller's fullscreen button share one click listener, so both
        // act the same way.
        getAdControlManager().setFullscreenClickListener(listener);
        if (controller instanceof CCMediaController) {
            ((CCMediaController) controller).fullScreenButton.setOnClickListener(listener);
        }
    }

    /**
     * Snapshot of the item being played, read by the listeners; isCompleted starts false and only
     * the completion listeners set it.
     */
    private class PlayerFragmentState {
        public String mgid;
        public String apiToken;
        public String appName;
        public boolean isRestoring;
        public boolean isCompleted;
        private String source;

        PlayerFragmentState(String mgid, String apiToken, String appName, boolean isRestoring, String source) {
            this.mgid = mgid;
            this.apiToken = apiToken;
            this.appName = appName;
            this.isRestoring = isRestoring;
            this.source = source;
        }
    }

    /**
     * setSource returns void, so it cannot be chained and is called on its own.
     */
    class PlayerFragmentStateBuilder {

        private String mgid;
        private String apiToken;
        private String appName;
        private boolean isRestoring;
        private String source;

        public PlayerFragmentStateBuilder setMgid(String mgid) {
            this.mgid = mgid;
            return this;
        }

        public PlayerFragmentStateBuilder setApiToken(String apiToken) {
            this.apiToken = apiToken;
            return this;
        }

        public PlayerFragmentStateBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public PlayerFragmentStateBuilder setIsRestoring(boolean val) {
            this.isRestoring = val;
            return this;
        }

        /**
         * Each call makes a new state object from the current builder values; isCompleted starts
         * false.
         */
        public PlayerFragmentState createPlayerFragmentState() {
            return new PlayerFragmentState(mgid, apiToken, appName, isRestoring, source);
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * Serialized by Gson into the config's custom fields; the page title fills three fields and
     * the playlist name fills two.
     */
    public static class EVar33Override {
        public String eVar33;
        public String prop43;
        public String prop50;
        public String pageName;
        public String eVar34;

        public EVar33Override(String page, String playlistname) {
            eVar33 = page;
            pageName = page;
            prop50 = page;
            eVar34 = playlistname;
            prop43 = playlistname;
        }

    }

    /**
     * Holds the five arguments of a loadVideo call so the didChangeContent listener can repeat
     * that call.
     */
    private static final class LastLoadVideo {

        private final String source;
        private final String id;
        private final boolean isPlaylist;
        private final Home.ContentType type;
        private final boolean continuousPlayback;

        public LastLoadVideo(String source, String id, boolean isPlaylist, Home.ContentType type, boolean continuousPlayback) {
            this.source = source;
            this.id = id;
            this.isPlaylist = isPlaylist;
            this.type = type;
            this.continuousPlayback = continuousPlayback;
        }
    }
}
