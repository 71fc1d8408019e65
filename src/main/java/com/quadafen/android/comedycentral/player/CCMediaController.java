/*
 * Drives an on-screen control overlay for a video player. It inflates an upper bar (share button
 * plus a social menu popup) and a lower bar (play/pause, thirty-second rewind, segmented seek bar,
 * time labels, captions, fullscreen and live status buttons), adds both to the player view, and
 * toggles them on touch. Player events arrive through a registering event emitter and update the
 * bars, while user actions go back out as emitted events such as seekTo, fullEpisodeSeekTo, play
 * and the share requests. initialize must run first, because it sets the player, anchor view and
 * emitter that every listener and show/hide call relies on. A handler message hides the controls
 * after a timeout, and that timer restarts on each show.
 */
package com.quadafen.android.comedycentral.player;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brightcove.player.display.SeamlessVideoDisplayComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.utils.DynamicTouchDelegate;
import com.quadafen.android.comedycentral.widget.CCSegmentedSeekBar;
import com.quadafen.android.model.EpisodeSegment;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.TestUtils;
import com.quadafen.android.widgets.VMNMediaController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * These lists name the event types for this class, which is passed to
 * RegisteringEventEmitter.build in initialize; the on and emit calls below use names from them.
 */
@Emits(events = { "seekTo", "play", "pause",
        "willSeek", "fullEpisodeSeekTo", "willShareWithEmail", "willShareWithTwitter", "willShareWithFacebook", "setMediaControlsState" })
@ListensFor(events = { "didPlay", "didPause", "didSetSource",
        "play", "pause", "didSeekTo", "stop", "didStop",
        "completed", "progress", "didApplyConfig", "didUnloadContent",
        "setCaptionsAvailable", "fullEpisodeProgress", "didFullEpisodeSeekTo", "didChangeContent", "setFullScreenState", "didLoadMediaGenVideo",
        "socialSharingEnabled", "socialSharingDisabled", "emailSharingEnabled", "facebookSharingEnabled", "twitterSharingEnabled", "adProgressEvent" })
public class CCMediaController extends VMNMediaController {

    protected static String TAG = CCMediaController.class.getSimpleName();

    // Milliseconds from the live edge within which the playhead still counts as live, for example
    // 40 s; progressListener uses it to pick the live button image and updateProgress uses it to
    // show "--".
    protected static final int LIVE_DELTA = 40000;
    // Auto-hide delay in milliseconds, used when no other timeout has been set.
    public static final int DEFAULT_TIMEOUT = 6000;
    protected static final int FADE_OUT = 1;
    // Seek bar maximum, so positions are mapped to 0..1000; for example 30000 ms of a 120000 ms
    // video gives 250.
    protected static final int SEEK_BAR_RESOLUTION = 1000;
    // Step in milliseconds for the rewind button.
    protected static final int THIRTY_SECONDS = 30000;
    // Current auto-hide delay. Zero turns off auto-hide, since the handler and show skip hiding,
    // and it also turns off tap-to-toggle in touchListener.
    private int timeout = DEFAULT_TIMEOUT;
    // Duration in milliseconds for animations built by buildAnimation.
    protected static final int ANIMATION_SPEED = 200;

    // Callback told when the controls are shown or hidden; set through setShowListener or
    // setControllerShowListener.
    public interface MediaControllerVisibilityListener {
        void shown();
        void hidden();
    }

    private MediaControllerVisibilityListener mShowListener = null;

    protected PopupWindow streamEndedDialog;
    protected Button streamEndedDialogButton;
    protected View upperBar;
    protected View lowerBar;

    protected PopupWindow socialMenu;
    // Gate for show: nothing appears until setEnabled(true), because this boxed flag starts false.
    protected Boolean isEnabled = false;
    // Visible state; show and hide act only when it changes, so setMediaControlsState is emitted
    // once per transition.
    protected boolean showing = false;
    // True while the user drags the seek bar, so progressListener leaves the bar alone during the
    // drag.
    protected boolean dragging = false;

    protected CCSegmentedSeekBar progressBar;
    protected TextView endTime, currentTime;
    private View timeSeparator;
    protected ImageButton pauseButton;
    protected ImageButton thirtyBackButton;
    protected ImageButton liveStatusButton;
    protected ImageButton closedCaptionsButton;
    protected ImageButton fullScreenButton;
    protected ImageButton shareButton;

    protected CCCaptionsDialogController captionsDialogController;
    protected boolean hasCaptions = false;

    // Set by makeUpperView from the sharing flag; show reveals the upper bar only when this is
    // true.
    protected boolean isUpperBarEnabled = true;
    protected boolean isSocialSharingEnabled = false;
    protected boolean isEmailSharingEnabled = false;
    protected boolean isFacebookSharingEnabled = false;
    protected boolean isTwitterSharingEnabled = false;

    protected Button emailShareButton;
    protected Button facebookShareButton;
    protected Button twitterShareButton;

    protected View lowerView;
    protected View upperView;
    protected ViewGroup anchorView;

    protected int awaitingProgress = 0;

    // Kept so that an upper bar inflated later still gets the top padding given to
    // setUpperBarPadding.
    private int upperBarPadding;

    protected EventEmitter eventEmitter;

    protected VideoPlayer videoPlayer;
    protected Context context;

    // Receives the FADE_OUT message posted by show and hides the controls when it arrives.
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case FADE_OUT:
                    // Reads the current field rather than the delay the message was posted with,
                    // so a setTimeout(0) made after posting still keeps the controls visible.
                    if (timeout != 0) {
                        hide();
                    }
                    break;
            }
        }
    };

    // Pauses playback while the captions dialog is open and restarts it on dismissal only if it
    // was playing before.
    public View.OnClickListener closedCaptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {

            // Captured before the pause further down; read afterwards, it would always be false
            // and playback would never restart.
            final boolean isPlaying = videoPlayer.isUniversalPlaying();

            captionsDialogController.captionsDialogVisibleStatus(new PopupWindow.OnDismissListener() {
                public void onDismiss() {
                    if (isPlaying) {
                        videoPlayer.start();
                    }
                }
            });
            videoPlayer.pause();
        }
    };
    // Last inset given to resizeControls, reapplied by buildControls after it rebuilds the bars.
    private Rect controlsInset;
    // buildControls can run many times, through didApplyConfig and didChangeContent, but it reuses
    // the same lowerBar and upperBar instances. This flag keeps them from being added to the
    // player twice, because Android rejects adding a view that already has a parent.
    private boolean alreadyAdded;

    // Toggles playback, then restarts the auto-hide timer so the controls stay up after the tap.
    protected View.OnClickListener pauseListener = new View.OnClickListener() {
        public void onClick(final View v) {
            doPauseResume();
            show(timeout);
        }
    };

    protected View.OnClickListener skipBackListener = new View.OnClickListener() {
        public void onClick(final View v) {
            // For example, 12000 ms minus 30000 gives -18000, which is clamped to 0.
            int targetPosition = videoPlayer.getCurrentPosition() - THIRTY_SECONDS;
            if (targetPosition < 0) {
                targetPosition = 0;
            }

            performSeek(targetPosition);
        }
    };

    // Handles a tap on the live button: it reports a stream that has ended, or returns a DVR
    // stream to the live edge.
    protected View.OnClickListener liveStatusListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            //if the display is no longer live but the content is live, the stream has ended
            if (!((SeamlessVideoDisplayComponent) videoPlayer.getVideoDisplay()).isLive() && videoPlayer.isLive()) {
                showStreamEndedDialog();
            }
            if (((SeamlessVideoDisplayComponent) videoPlayer.getVideoDisplay()).isLive() && videoPlayer.isDVR()) {
                //resume playback once the seek to the live edge is done
                eventEmitter.once("didSeekTo", new EventListener() {
                    @Override public void processEvent(final Event event) {
                        CCMediaController.this.eventEmitter.emit("play");
                    }
                });
                videoPlayer.seekToLive();
            }
        }
    };

    protected View.OnClickListener streamEndedClickListener = new View.OnClickListener() {
        public void onClick(final View v) {
            // Tapping the dialog's own button while it is showing closes it.
            if (streamEndedDialog.isShowing()) {
                hideStreamEndedDialog();
            } else {
                showStreamEndedDialog();
            }
        }
    };

    // Only asks the player to switch modes; the button image changes later, when
    // setFullScreenState arrives.
    protected View.OnClickListener fullScreenClickListener = new View.OnClickListener() {
        public void onClick(final View v) {
            if (videoPlayer.isFullscreenShowing()) {
                videoPlayer.exitFullscreen();
            } else {
                videoPlayer.enterFullscreen();
            }
        }
    };
    // Opens the share popup anchored under the share button.
    protected View.OnClickListener shareButtonClickListener = new View.OnClickListener() {
        @Override public void onClick(final View v) {
            showSocialMenu();
        }
    };
    // Each share item closes the popup first, then emits its own share request for listeners
    // elsewhere to handle.
    protected View.OnClickListener emailClickListener = new View.OnClickListener() {
        public void onClick(final View v) {
            hideSocialMenu();
            eventEmitter.emit("willShareWithEmail");
        }
    };
    protected View.OnClickListener facebookClickListener = new View.OnClickListener() {
        public void onClick(final View v) {
            hideSocialMenu();
            eventEmitter.emit("willShareWithFacebook");
        }
    };
    protected View.OnClickListener twitterClickListener = new View.OnClickListener() {
        public void onClick(final View v) {
            hideSocialMenu();
            eventEmitter.emit("willShareWithTwitter");
        }
    };

    // While the user drags, only the time labels are updated; the actual seek is emitted once, on
    // release.
    protected SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        // Smallest bar change, in bar units, that refreshes the labels during a drag; it is reset
        // to 1% of the max on each drag start, so 10 for a max of 1000.
        private int progressIncrement = 10;
        // Bar value at the last label refresh; it is kept from one drag to the next.
        private int lastProgress = -1;

        public void onStartTrackingTouch(final SeekBar bar) {
            show(timeout);
            dragging = true;
            progressIncrement = Math.round(.01f * bar.getMax());
            eventEmitter.emit("willSeek");
        }

        @Override
        public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromuser) {
            // Example with max 1000 and increment 10: moving from 500 to 507 is ignored, while 510
            // refreshes the labels. With a 600000 ms duration, 510 maps to 306000 ms.
            final int progressDelta = Math.abs(progress - lastProgress);
            if (fromuser && progressDelta >= progressIncrement) {
                lastProgress = progress;
                final int max = seekBar.getMax();
                final int duration = videoPlayer.getDuration();
                final float progressPercentage = (float) progress / (float) max;
                final int newTime = Math.round(duration * progressPercentage);
                updateProgress(newTime, duration);
                // Keeps pushing the hide timer back during the drag. If the timeout field is 0,
                // the queued message still hides nothing.
                show(DEFAULT_TIMEOUT);
            }
        }

        // Turns the final bar value into a time, emits the seek, updates the labels at once, and
        // only then clears dragging so progress events take over again.
        public void onStopTrackingTouch(final SeekBar bar) {
            final int duration = videoPlayer.getDuration();
            final int progress = bar.getProgress();
            final float progressPercentage = (float) progress / (float) bar.getMax();
            final int newTime = Math.round(progressPercentage * duration);

            performSeek(newTime);

            updateProgress(newTime, duration);
            show(timeout);
            dragging = false;
        }
    };

    // Passes each touch first to the anchor's touch delegate, which wraps the snap button. If the
    // delegate does not take it and auto-hide is on, a press toggles the controls, and any such
    // event also closes the share popup. Returns true only when the delegate consumed the event.
    protected View.OnTouchListener touchListener = new View.OnTouchListener() {
        public boolean onTouch(final View view, final MotionEvent motionEvent) {
            boolean consumed = false;
            if (anchorView.getTouchDelegate().onTouchEvent(motionEvent)) {
                consumed = true;
            } else if (timeout != 0) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isShowing()) {
                        hide();
                    } else {
                        show();
                    }
                }
                hideSocialMenu();
            }
            return consumed;
        }
    };

    // Rebuilds the bars whenever a configuration is applied.
    protected EventListener applyConfigListener = new EventListener() {
        public void processEvent(final Event event) {
            buildControls();
        }
    };

    protected EventListener unloadContentListener = new EventListener() {
        public void processEvent(final Event event) {
            clearControls();
        }
    };

    // Skipped for full episodes because buildControls clears the episode segments set through
    // updateEpisodeSegments.
    protected EventListener contentChangedListener = new EventListener() {
        @Override public void processEvent(final Event event) {
            if (!videoPlayer.isFullEpisode()) {
                buildControls();
            }
        }
    };

    protected EventListener playPauseEventListener = new EventListener() {
        public void processEvent(final Event event) {
            updatePausePlay();
        }
    };

    // Passes false directly instead of asking the player, whose playing state may not yet reflect
    // the pause.
    protected EventListener didPauseEventListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            updatePausePlay(false);
        }
    };

    // A stop always shows the play icon.
    protected EventListener stopListener = new EventListener() {
        public void processEvent(final Event event) {
            updatePausePlay(false);
        }
    };

    // Serves both "progress" and "fullEpisodeProgress", told apart by event type; both are ignored
    // while the user drags or the player is seeking.
    protected EventListener progressListener = new EventListener() {
        public void processEvent(final Event event) {
            if (!dragging && (videoPlayer == null || !videoPlayer.isSeeking())) {
                if (event.getType().equals("progress")) {
                    // During a playing full episode, per-clip progress is ignored so that only
                    // fullEpisodeProgress moves the bar.
                    if (videoPlayer != null && !(videoPlayer.isFullEpisode() && videoPlayer.isPlaying())) {

                        final int currentPosition = event.getIntegerProperty("playheadPosition");
                        int duration = event.getIntegerProperty("duration");

                        // For live DVR, maxPosition acts as the duration. For example, max 3600000
                        // with playhead 3580000 gives a delta of 20000, below 40000, so the live
                        // image is shown; playhead 3500000 gives 100000, so the go-live image is
                        // shown.
                        if (videoPlayer.isLive() && videoPlayer.isDVR()) {
                            duration = event.getIntegerProperty("maxPosition");
                            final int delta = duration - currentPosition;
                            if (delta < LIVE_DELTA) {
                                liveStatusButton.setImageResource(R.drawable.live_txt);
                            } else {
                                liveStatusButton.setImageResource(R.drawable.go_live_txt);
                            }
                        }
                        updateProgress(currentPosition, duration);
                    }
                } else {
                    // Any other event type here is fullEpisodeProgress, which carries full-episode
                    // positions.
                    final int progress = event.getIntegerProperty("fullEpisodePosition");
                    final int duration = event.getIntegerProperty("fullEpisodeDuration");
                    updateProgress(progress, duration);
                }
            }
        }
    };

    // Serves didSeekTo and didFullEpisodeSeekTo. A didSeekTo during playback is skipped, since
    // progress events already move the bar; full-episode seeks always update it.
    protected EventListener seekListener = new EventListener() {
        public void processEvent(final Event event) {
            if (videoPlayer != null && (!videoPlayer.isPlaying() || !event.getType().equals("didSeekTo"))) {
                final int seekPosition = event.getIntegerProperty("seekPosition");
                updateProgress(seekPosition, videoPlayer.getDuration());
            }
        }
    };

    protected EventListener fullScreenStateListener = new EventListener() {
        public void processEvent(final Event event) {
            if (videoPlayer.isFullscreenShowing()) {
                fullScreenButton.setImageResource(R.drawable.av_return_from_full_screen);
            } else {
                fullScreenButton.setImageResource(R.drawable.av_full_screen);
            }
        }
    };

    // When a new source is set, seeking is re-enabled, the live button is hidden, and the end
    // label shows the player's duration.
    protected EventListener mediaGenVideoLoadedListener = new EventListener() {
        public void processEvent(final Event event) {
            progressBar.setEnabled(true);
            liveStatusButton.setVisibility(View.GONE);
            if (endTime != null) {
                endTime.setText(StringUtil.stringForTime(videoPlayer.getDuration()));
            }
        }
    };

    // The flag is read from the "boolean" property and unboxed in setVideoHasCaptions, so the
    // event must carry a Boolean there.
    protected EventListener captionsAvailableListener = new EventListener() {
        public void processEvent(final Event event) {
            final Boolean available = (Boolean) event.properties.get("boolean");
            setVideoHasCaptions(available);
        }
    };

    protected EventListener socialSharingEnabledListener = new EventListener() {
        public void processEvent(final Event event) {
            isSocialSharingEnabled = true;
            enableSharingMenu(true);
        }
    };

    // All three item flags are cleared as well, so a later makeUpperView does not show item
    // buttons left on from before.
    protected EventListener socialSharingDisabledListener = new EventListener() {
        public void processEvent(final Event event) {
            isSocialSharingEnabled = false;
            isEmailSharingEnabled = false;
            isFacebookSharingEnabled = false;
            isTwitterSharingEnabled = false;

            enableSharingMenu(isSocialSharingEnabled);
        }
    };

    // Each of these sets its flag for later rebuilds and applies it to the current popup button.
    protected EventListener emailSharingEnabledListener = new EventListener() {
        public void processEvent(final Event event) {
            isEmailSharingEnabled = true;
            enableEmailSharing(isEmailSharingEnabled);
        }
    };

    protected EventListener facebookSharingEnabledListener = new EventListener() {
        public void processEvent(final Event event) {
            isFacebookSharingEnabled = true;
            enableFacebookSharing(isFacebookSharingEnabled);
        }
    };

    protected EventListener twitterSharingEnabledListener = new EventListener() {
        public void processEvent(final Event event) {
            isTwitterSharingEnabled = true;
            enableTwitterSharing(isTwitterSharingEnabled);
        }
    };

    // Returns the bar to the start when playback completes, with the end label still showing the
    // full duration.
    protected EventListener videoCompletedListener = new EventListener() {
        @Override
        public void processEvent(final Event event) {
            final int duration = videoPlayer.getDuration();
            updateProgress(0, duration);
        }
    };

    // Only stores the context; no views or listeners exist until initialize runs.
    public CCMediaController(final Context context, final VideoPlayer player) {
        super(context, player);
        this.context = context;
    }

    public void setTimeout(final int timeout) {
        this.timeout = timeout;
    }

    // Order matters: the player and its parent are stored before the emitter, listeners and touch
    // handling that use them, and buildControls needs the captions controller and emitter already
    // in place. Throws when no player is given.
    @Override public void initialize(final VideoPlayer vp) {

        if (vp == null) {
            throw new IllegalArgumentException("must provide a VideoPlayer");
        }
        videoPlayer = vp;

        anchorView = (ViewGroup) videoPlayer.getParent();
        // Wraps the player's emitter so that this class's listeners and emits go through one
        // registering emitter.
        eventEmitter = RegisteringEventEmitter.build(videoPlayer.getEventEmitter(), getClass());

        captionsDialogController = new CCCaptionsDialogController(videoPlayer, context);

        initEventListeners();

        anchorView.setOnTouchListener(touchListener);

        buildControls();

        // The delegate targets snap_button in the player's parent, sized by snap_size in both
        // dimensions; touchListener gives it first refusal on every touch.
        DynamicTouchDelegate touchDelegate = new DynamicTouchDelegate(((ViewGroup) videoPlayer.getParent()).findViewById(R.id.snap_button), videoPlayer, context
                .getResources()
                .getDimensionPixelSize(R.dimen.snap_size), context.getResources().getDimensionPixelSize(R.dimen.snap_size));
        anchorView.setTouchDelegate(touchDelegate);
    }

    @Override protected void clearControls() {
    }

    // Builds or rebinds both bars, reapplies any stored inset, recreates the stream-ended popup,
    // clears the segments, adds the bars to the player once, and leaves the controls hidden.
    @Override protected void buildControls() {

        TestUtils.dteLog();
        clearControls();
        final FrameLayout.LayoutParams upperBarParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        upperBarParams.gravity = Gravity.TOP;

        upperView = makeUpperView(videoPlayer);
        lowerView = makeMainView(videoPlayer);
        // The same background color is applied to both bars on every build.
        upperView.setBackgroundColor(0xBE000000);
        lowerView.setBackgroundColor(0xBE000000);

        // Without this, a rebuild would drop the right inset set earlier by resizeControls.
        if (controlsInset != null) {
            resizeControls(controlsInset);
        }

        makeStreamEndedDialog();
        progressBar.clearEpisodeSegments();
        if (!alreadyAdded) {
            videoPlayer.addView(lowerView);
            videoPlayer.addView(upperView, upperBarParams);
            alreadyAdded = true;
        }
        // The new bars are already GONE; this also resets showing and emits the hidden state if
        // the controls had been up.
        hide();

    }

    // Sets only the right padding from the inset, with the left at 0; top and bottom stay as they
    // are, because lowerView is lowerBar.
    public void resizeControls(final Rect inset) {
        this.controlsInset = inset;
        if (lowerView != null && inset != null) {
            lowerView.setPadding(0, lowerBar.getPaddingTop(), inset.right, lowerBar.getPaddingBottom());
        }
    }

    // Removes the right padding but keeps the stored inset, so the next buildControls puts it
    // back.
    public void resizeControls() {
        if (lowerView != null) {
            lowerView.setPadding(0, lowerBar.getPaddingTop(), 0, lowerBar.getPaddingBottom());
        }
    }

    public View getLowerView() {
        return lowerView;
    }

    public View getUpperView() {
        return upperView;
    }

    // Needs a non-null duration, since it is unboxed to redraw the position against the new
    // length.
    @Override public void updateEpisodeSegments(final List<EpisodeSegment> segments, final Long duration) {
        if (progressBar != null) {
            progressBar.setEpisodeSegments(segments, duration);
        }

        updateProgress(videoPlayer.getCurrentPosition(), duration.intValue());
    }

    @Override public void clearEpisodeSegments() {
        if (progressBar != null) {
            progressBar.clearEpisodeSegments();
        }
    }

    // Disabling hides the controls at once; enabling shows nothing until the next show call.
    @Override public void setEnabled(final Boolean enabled) {
        isEnabled = enabled;
        if (!isEnabled) {
            hide();
        }
    }

    @Override public Boolean isEnabled() {
        return isEnabled;
    }

    // "completed" and "didSetSource" each get two listeners; "progress" and "fullEpisodeProgress"
    // share one.
    @Override protected void initEventListeners() {
        eventEmitter.on("didApplyConfig", applyConfigListener);
        eventEmitter.on("didPlay", playPauseEventListener);
        eventEmitter.on("didPause", didPauseEventListener);
        eventEmitter.on("didStop", playPauseEventListener);
        eventEmitter.on("didSeekTo", seekListener);
        eventEmitter.on("didSetSource", new EventListener() {
            public void processEvent(final Event event) {
            }
        });
        eventEmitter.on("didSetSource", mediaGenVideoLoadedListener);
        eventEmitter.on("play", playPauseEventListener);
        eventEmitter.on("pause", playPauseEventListener);
        eventEmitter.on("stop", stopListener);
        eventEmitter.on("completed", playPauseEventListener);
        eventEmitter.on("completed", videoCompletedListener);
        eventEmitter.on("progress", progressListener);
        eventEmitter.on("didChangeContent", contentChangedListener);
        eventEmitter.on("didUnloadContent", unloadContentListener);
        eventEmitter.on("fullEpisodeProgress", progressListener);
        eventEmitter.on("didFullEpisodeSeekTo", seekListener);
        eventEmitter.on("setFullScreenState", fullScreenStateListener);
        eventEmitter.on("setCaptionsAvailable", captionsAvailableListener);
        eventEmitter.on("socialSharingEnabled", socialSharingEnabledListener);
        eventEmitter.on("socialSharingDisabled", socialSharingDisabledListener);
        eventEmitter.on("emailSharingEnabled", emailSharingEnabledListener);
        eventEmitter.on("facebookSharingEnabled", facebookSharingEnabledListener);
        eventEmitter.on("twitterSharingEnabled", twitterSharingEnabledListener);
    }

    // lowerBar is inflated only once and reused; each call rebinds the listeners, sets the bar max
    // to 1000 and resets the label and bar to zero.
    protected View makeMainView(final ViewGroup parent) {

        if (lowerBar == null) {
            final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            lowerBar = layoutInflater.inflate(R.layout.cc_media_controller_lower, parent, false);
        }

        pauseButton = (ImageButton) lowerBar.findViewById(R.id.play_pause);
        if (pauseButton != null) {
            pauseButton.requestFocus();
            pauseButton.setOnClickListener(pauseListener);
        }

        thirtyBackButton = (ImageButton) lowerBar.findViewById(R.id.rewind);
        if (thirtyBackButton != null) {
            thirtyBackButton.setOnClickListener(skipBackListener);
        }

        progressBar = (CCSegmentedSeekBar) lowerBar.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(seekBarChangeListener);
            seekBarThumb = progressBar.getResources().getDrawable(R.drawable.progress_bar_thumb);
            progressBar.setMax(SEEK_BAR_RESOLUTION);
        }

        closedCaptionsButton = (ImageButton) lowerBar.findViewById(R.id.closed_captions);
        if (closedCaptionsButton != null) {
            closedCaptionsButton.setOnClickListener(closedCaptionClickListener);
        }
        fullScreenButton = (ImageButton) lowerBar.findViewById(R.id.full_screen);
        liveStatusButton = (ImageButton) lowerBar.findViewById(R.id.live_status);
        // Hidden on every build; mediaGenVideoLoadedListener also hides it.
        liveStatusButton.setVisibility(View.GONE);

        currentTime = (TextView) lowerBar.findViewById(R.id.current_time);
        currentTime.setText("0:00");
        progressBar.setProgress(0);

        endTime = (TextView) lowerBar.findViewById(R.id.end_time);

        timeSeparator = lowerBar.findViewById(R.id.time_separator);

        lowerBar.setVisibility(View.GONE);
        return lowerBar;
    }

    // The upper bar is inflated once and padded with the stored value, but the social menu popup
    // is recreated on every call. The share button and isUpperBarEnabled follow the sharing flags.
    protected View makeUpperView(final ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (upperBar == null) {
            upperBar = inflater.inflate(R.layout.vmn_media_controller_upper, parent, false);
            upperBar.setPadding(0, upperBarPadding, 0, 0);
        }

        shareButton = (ImageButton) upperBar.findViewById(R.id.share);
        shareButton.setOnClickListener(shareButtonClickListener);

        makeSocialMenu(inflater);

        if (isSocialSharingEnabled) {
            Log.d(TAG, "showing share button");
            shareButton.setVisibility(View.VISIBLE);
            enableEmailSharing(isEmailSharingEnabled);
            enableFacebookSharing(isFacebookSharingEnabled);
            enableTwitterSharing(isTwitterSharingEnabled);
            isUpperBarEnabled = true;
        } else {
            Log.d(TAG, "hiding share button");
            shareButton.setVisibility(View.GONE);
            isUpperBarEnabled = false;
        }

        upperBar.setVisibility(View.GONE);

        return upperBar;
    }

    // Creates a new popup whose three share buttons each send their own share event.
    private void makeSocialMenu(final LayoutInflater inflater) {
        socialMenu = new PopupWindow(context);
        final View frame = inflater.inflate(R.layout.social_menu, null);

        emailShareButton = (Button) frame.findViewById(R.id.share_email);

        facebookShareButton = (Button) frame.findViewById(R.id.share_facebook);
        twitterShareButton = (Button) frame.findViewById(R.id.share_twitter);

        emailShareButton.setOnClickListener(emailClickListener);
        facebookShareButton.setOnClickListener(facebookClickListener);
        twitterShareButton.setOnClickListener(twitterClickListener);

        socialMenu.setContentView(frame);
        socialMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        socialMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        socialMenu.setBackgroundDrawable(null);
    }

    // Any current popup is dismissed before the field points to a new one, so an open one is not
    // left on screen.
    @Override protected void makeStreamEndedDialog() {
        if (streamEndedDialog != null) {
            hideStreamEndedDialog();
        }
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View streamEndedView = inflater.inflate(R.layout.stream_ended_dialog, null);

        streamEndedDialogButton = (Button) streamEndedView.findViewById(R.id.stream_ended_dialog_btn);
        streamEndedDialogButton.setOnClickListener(streamEndedClickListener);

        streamEndedDialog = new PopupWindow(context);
        streamEndedDialog.setContentView(streamEndedView);
        streamEndedDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        streamEndedDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        streamEndedDialog.setBackgroundDrawable(null);
    }

    // Only the share button is toggled; the three popup items have their own methods.
    @Override protected void enableSharingMenu(final Boolean enabled) {
        if (enabled) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
        }
    }

    @Override protected void enableEmailSharing(final Boolean enabled) {
        if (emailShareButton != null) {
            if (enabled) {
                emailShareButton.setVisibility(View.VISIBLE);
            } else {
                emailShareButton.setVisibility(View.GONE);
            }
        }
    }

    @Override protected void enableFacebookSharing(final Boolean enabled) {
        if (facebookShareButton != null) {
            if (enabled) {
                facebookShareButton.setVisibility(View.VISIBLE);
            } else {
                facebookShareButton.setVisibility(View.GONE);
            }
        }
    }

    @Override protected void enableTwitterSharing(final Boolean enabled) {
        if (twitterShareButton != null) {
            if (enabled) {
                twitterShareButton.setVisibility(View.VISIBLE);
            } else {
                twitterShareButton.setVisibility(View.GONE);
            }
        }
    }

    @Override public void show() {
        show(timeout);
    }

    // Reveals the bars only when enabled, hidden and initialized, then emits setMediaControlsState
    // with the bar heights. In every case it restarts the hide timer and calls shown(), even when
    // the controls were already visible.
    @Override public void show(final int timeout) {

        if (isEnabled && !showing && anchorView != null) {
            if (pauseButton != null) {
                pauseButton.requestFocus();
            }

            lowerBar.bringToFront();
            lowerBar.setVisibility(View.VISIBLE);
            if (isUpperBarEnabled) {
                upperBar.bringToFront();
                upperBar.setVisibility(View.VISIBLE);
            }
            showing = true;
            final Map<String, Object> mediaControlsState = new HashMap<String, Object>();
            mediaControlsState.put("boolean", showing);
            mediaControlsState.put("upperBarHeight", upperBar.getHeight());
            mediaControlsState.put("lowerBarHeight", lowerBar.getHeight());
            eventEmitter.emit("setMediaControlsState", mediaControlsState);
        }

        // Obtaining the message does not queue it, so removeMessages only clears earlier pending
        // hides.
        final Message msg = mHandler.obtainMessage(FADE_OUT);
        mHandler.removeMessages(FADE_OUT);
        if (timeout != 0) {
            mHandler.sendMessageDelayed(msg, timeout);
        }
        if (mShowListener != null) {
            mShowListener.shown();
        }
    }

    public void setShowListener(final MediaControllerVisibilityListener listener) {
        mShowListener = listener;
    }

    // Does nothing before initialize or when already hidden; unlike shown(), hidden() fires only
    // on an actual transition.
    @Override public void hide() {
        if (anchorView == null) {
            return;
        }
        if (showing) {
            lowerBar.setVisibility(View.GONE);
            // The upper bar is hidden regardless of isUpperBarEnabled.
            upperBar.setVisibility(View.GONE);

            showing = false;
            final Map<String, Object> mediaControlsState = new HashMap<String, Object>();
            mediaControlsState.put("boolean", showing);
            mediaControlsState.put("upperBarHeight", upperBar.getHeight());
            mediaControlsState.put("lowerBarHeight", lowerBar.getHeight());
            eventEmitter.emit("setMediaControlsState", mediaControlsState);
            if (mShowListener != null) {
                mShowListener.hidden();
            }
        }
    }

    // Vertical slide from yFrom to yTo over ANIMATION_SPEED ms, speeding up as it goes.
    protected TranslateAnimation buildAnimation(final int yFrom, final int yTo) {
        final TranslateAnimation anim = new TranslateAnimation(0, 0, yFrom, yTo);
        anim.setDuration(ANIMATION_SPEED);
        anim.setInterpolator(new AccelerateInterpolator(1.0f));
        return anim;
    }

    @Override public boolean isShowing() {
        return showing;
    }

    @Override protected void updatePausePlay() {
        updatePausePlay(null);
    }

    // A null argument means the player's own isPlaying decides which icon is shown.
    @Override protected void updatePausePlay(final Boolean playing) {
        if (lowerBar != null && pauseButton != null) {
            final boolean isPlaying = playing != null ? playing : videoPlayer.isPlaying();
            if (isPlaying) {
                pauseButton.setImageResource(R.drawable.av_pause);
                pauseButton.setContentDescription(context.getResources().getString(R.string.desc_pause));
            } else {
                pauseButton.setImageResource(R.drawable.av_play);
                pauseButton.setContentDescription(context.getResources().getString(R.string.desc_play));
            }
        }
    }

    // Pauses if playing. Otherwise, a live stream without DVR that has already played seeks to the
    // live edge and plays once didSeekTo arrives; everything else simply starts.
    @Override protected void doPauseResume() {

        if (videoPlayer.isPlaying()) {
            videoPlayer.pause();
        } else {
            if (!videoPlayer.isDVR() && videoPlayer.isLive() && videoPlayer.getCurrentPosition() > 0) {
                //live without DVR: jump back to the live edge, then resume playback
                eventEmitter.once("didSeekTo", new EventListener() {
                    @Override public void processEvent(final Event event) {
                        CCMediaController.this.eventEmitter.emit("play");
                    }
                });
                videoPlayer.seekToLive();
            } else {
                videoPlayer.start();
            }
        }
    }

    // Example: progress 45000 of 180000 ms gives 0.25, so the bar goes to 250. A progress of -1 or
    // a duration of 0 or less leaves the bar where it is. Buffer percent times 10 maps 0..100 onto
    // the 0..1000 bar.
    @Override protected void updateProgress(final int progress, final int duration) {

        if (progressBar != null) {
            if (progress != -1 && duration > 0) {
                final float progressPercentage = (float) progress / (float) duration;
                final long progressThingy = Math.round(progressPercentage * progressBar.getMax());
                Log.d(TAG, "progress: " + progress);
                progressBar.setProgress((int) progressThingy);
            }
            final int percent = videoPlayer.getBufferPercentage();
            progressBar.setSecondaryProgress(percent * 10);
        }

        String endTimeText;
        String currentTimeText;

        if (videoPlayer.isLive() && videoPlayer.isDVR()) {
            // Example: duration 3600000 and progress 3500000 give a diff of 100000, over 40000, so
            // the end label shows minus that time; at 20000 both labels show "--".
            int diff = duration - progress;
            Log.v(TAG, "LIVE_DELTA=" + diff);
            if (diff > LIVE_DELTA) {
                endTimeText = "-" + StringUtil.stringForTime(diff);
                currentTimeText = StringUtil.stringForTime(progress);
            } else {
                endTimeText = "--";
                currentTimeText = "--";
            }
        } else if (videoPlayer.isLive() && !videoPlayer.isDVR()) {
            endTimeText = "--";
            currentTimeText = "--";
        } else {
            endTimeText = StringUtil.stringForTime(duration);
            currentTimeText = StringUtil.stringForTime(progress);
        }

        if (endTime != null) {
            endTime.setText(endTimeText);
        }

        if (currentTime != null) {
            currentTime.setText(currentTimeText);
        }
    }

    // Clamps negative targets to 0 and emits the seek rather than calling the player. Full
    // episodes use fullEpisodeSeekTo, so the position is taken across the whole episode.
    @Override protected void performSeek(final int targetPosition) {
        final int newPosition = targetPosition < 0 ? 0 : targetPosition;
        final Map<String, Object> seekInfo = new HashMap<String, Object>();
        if (videoPlayer.isFullEpisode()) {
            seekInfo.put("seekPosition", newPosition);
            eventEmitter.emit("fullEpisodeSeekTo", seekInfo);
        } else {
            seekInfo.put("seekPosition", newPosition);
            eventEmitter.emit("seekTo", seekInfo);
        }
    }

    // The isShowing check prevents a second show of a popup that is already open.
    @Override protected void showSocialMenu() {
        if (socialMenu != null && !socialMenu.isShowing()) {
            socialMenu.showAsDropDown(shareButton);
        }
    }

    @Override protected void hideSocialMenu() {
        if (socialMenu != null && socialMenu.isShowing()) {
            socialMenu.dismiss();
        }
    }

    // Centers the popup over the player in window coordinates. measure(0, 0) gives its natural
    // size before it is shown; for example, a 1080-wide player at x 0 with a 400-wide popup gives
    // x 340.
    @Override protected void showStreamEndedDialog() {
        if (!streamEndedDialog.isShowing()) {
            final int[] location = new int[2];
            videoPlayer.getLocationInWindow(location);
            final View contentView = streamEndedDialog.getContentView();
            contentView.measure(0, 0);
            final int popupWidth = contentView.getMeasuredWidth();
            final int popupHeight = contentView.getMeasuredHeight();

            final int x = (videoPlayer.getWidth() - popupWidth) / 2 + location[0];
            final int y = (videoPlayer.getHeight() - popupHeight) / 2 + location[1];

            streamEndedDialog.showAtLocation(videoPlayer, Gravity.NO_GRAVITY, x, y);
        }
    }

    @Override protected void hideStreamEndedDialog() {
        if (streamEndedDialog.isShowing()) {
            streamEndedDialog.dismiss();
        }
    }

    // Only the image changes; the button stays visible and keeps its click handling.
    @Override protected void setVideoHasCaptions(final Boolean available) {
        hasCaptions = available;
        if (available) {
            closedCaptionsButton.setImageResource(R.drawable.cc_btn_on);
        } else {
            closedCaptionsButton.setImageResource(R.drawable.cc_btn_off);
        }
    }

    // Reattaches touchListener to the anchor view.
    public void resetTouch() {
        anchorView.setOnTouchListener(touchListener);
    }

    public void setControllerShowListener(final MediaControllerVisibilityListener onShowListener) {
        setShowListener(onShowListener);
    }

    // Stores the new delay and, outside ad slots, shows the controls, which restarts the timer
    // with it.
    public void setControllerTimeout(final int t) {
        setTimeout(t);
        if (!videoPlayer.isPlayingAdSlot()) {
            show();
        }
    }

    public int getControllerTimeout() {
        return timeout;
    }

    // This and the following show/hide methods need makeMainView to have run, because the views
    // they change are found there.
    public void showRewind() {
        thirtyBackButton.setVisibility(View.VISIBLE);
    }

    public void hideRewind() {
        thirtyBackButton.setVisibility(View.GONE);
    }

    public void showTimer() {
        currentTime.setVisibility(View.VISIBLE);
        timeSeparator.setVisibility(View.VISIBLE);
        endTime.setVisibility(View.VISIBLE);

    }

    public void hideTimer() {
        currentTime.setVisibility(View.GONE);
        timeSeparator.setVisibility(View.GONE);
        endTime.setVisibility(View.GONE);
    }

    public void hideCC() {
        closedCaptionsButton.setVisibility(View.GONE);
    }

    public void showCC() {
        closedCaptionsButton.setVisibility(View.VISIBLE);
    }

    public void hideFullscreen() {
        fullScreenButton.setVisibility(View.GONE);
    }

    public void showFullscreen() {
        fullScreenButton.setVisibility(View.VISIBLE);
    }

    // Applied now if the upper bar already exists and stored for when makeUpperView first inflates
    // it.
    public void setUpperBarPadding(final int height) {
        if (upperBar != null) {
            upperBar.setPadding(0, height, 0, 0);
        }
        upperBarPadding = height;
    }

    // Closes the captions dialog if it is open and returns true only then, so the caller knows the
    // press was handled.
    public boolean onBackPressed() {
        boolean consumed = false;
        if (captionsDialogController.isShowing()) {
            captionsDialogController.hideCaptionsDialog();
            consumed = true;
        }
        return consumed;
    }
}
