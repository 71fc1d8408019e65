/*
 * Builds and drives on-screen playback controls laid over the video player. The lower bar holds
 * play/pause, a 30-second rewind, a live-status button, a segmented seek bar, captions,
 * full-screen and time labels; the upper bar holds a share button that opens a popup social menu.
 * After construction, initialize(VideoPlayer) must run to attach the event emitter, register
 * listeners and install the touch listener. The bars are inflated only when buildControls runs on
 * didApplyConfig, or on didChangeContent outside full-episode mode, and that needs a loaded
 * PlayerConfig. Player events come in through listeners that update the seek bar, labels and
 * button images, while user actions go out as emitted events such as seekTo, fullEpisodeSeekTo,
 * play and the share events.
 */
package com.quadafen.android.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brightcove.player.display.SeamlessVideoDisplayComponent;
import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.quadafen.android.R;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.model.EpisodeSegment;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.TestUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the controller for {@link VideoPlayer}.
 */
@Emits(events = { "seekTo", "play", "pause", "willSeek", "fullEpisodeSeekTo", "willShareWithEmail",
		"willShareWithTwitter", "willShareWithFacebook", "setMediaControlsState" })
@ListensFor(events = { "didPlay", "didPause", "didSetSource", "didSeekTo", "didStop", "completed",
		"progress", "didApplyConfig", "didUnloadContent", "setCaptionsAvailable", "fullEpisodeProgress",
		"didFullEpisodeSeekTo", "didChangeContent", "setFullScreenState", "didLoadMediaGenVideo",
		"socialSharingEnabled", "socialSharingDisabled", "emailSharingEnabled", "facebookSharingEnabled",
		"twitterSharingEnabled", "adProgressEvent" })
public class VMNMediaController implements Component {

    // Milliseconds the bars stay visible with no further interaction; used by show() and by the
    // click and seek bar listeners that re-show the controls, each call restarting the countdown.
    protected static final int DEFAULT_TIMEOUT = 3000;

	/**
	 * Used to ensure that the controller auto-hides after a default timeout.
	 */
	protected static final int FADE_OUT = 1;
	
	/**
	 * Maximum value of the seek bar: how many increments it uses to get to full progress.
	 */
	protected static final int SEEK_BAR_RESOLUTION = 1000;
	
	protected static final int ANIMATION_SPEED = 200;

	protected static String TAG = VMNMediaController.class.getSimpleName();

    // Rewind step in milliseconds that skipBackListener subtracts from the current position.
    protected static final int THIRTY_SECONDS = 30000; 
	
    // Distance in milliseconds from the live edge under which a DVR live stream counts as being at
    // live: updateProgress then shows "--" labels and progressListener shows the live image. For
    // example, a maxPosition of 600000 and a playhead of 570000 give a delta of 30000, which is
    // under 40000, so the stream is treated as at live.
    protected static final int LIVE_DELTA = 40000;

	/**
	 * A {@code View} to which the controller will be anchored. It's null on
	 * construction and will be set later in {@link #initialize(VideoPlayer)}.
	 */
	protected View anchorView;

	/**
	 * The parent context which is associated with the video player, needed to
	 * add the VMNMediaController in its behalf.
	 */
	protected Context context;
	
	/**
	 * Reference to the actual video player that has the functions for seeking,
	 * rewind, pause, etc.
	 */
	protected VideoPlayer videoPlayer;

    // Taken from the player in initialize; the CC button's click listener toggles its dialog.
    protected CaptionsDialogController captionsDialogController;
	
	/**
	 * Event emitter through which broadcast a lot of interesting events
	 */
	protected EventEmitter eventEmitter;
		
	
	// The views below are looked up from the inflated layouts in makeMainView and makeUpperView,
	// so any of them may be null until buildControls has run.
	protected View upperBar;
	protected ImageButton fullScreenButton;
	protected ImageButton closedCaptionsButton;
	protected ImageButton pauseButton;
	protected ImageButton shareButton;
	protected Button emailShareButton;
	protected Button facebookShareButton;
	protected Button twitterShareButton;
	protected ImageButton liveStatusButton;
	protected ImageButton thirtyBackButton;
	protected View lowerBar;
	protected TextView currentTime;
	protected TextView endTime;
	
	/**
	 * Custom seek bar that can host the episode segments.
	 */
	protected SegmentedSeekBar progressBar;
	// Loaded in makeMainView and set as the seek bar thumb by mediaGenVideoLoadedListener, which
	// makes it invisible with alpha 0 for live streams without DVR.
	protected Drawable seekBarThumb;
	
	// Popup that drops below the share button; a new one is created on each makeUpperView call.
	protected PopupWindow socialMenu;
	// Created afresh by makeStreamEndedDialog on every buildControls, so it is null before the
	// first build.
	protected PopupWindow streamEndedDialog;
	protected Button streamEndedDialogButton;
	
	// Gates show(); it starts false, so the bars stay hidden until setEnabled(true) is called.
	protected Boolean isEnabled = false;
	
	/**
	 * Boolean indicating when the player controllers are floating over the video.
	 */
	protected boolean showing = false;
	
	/** Boolean indicating the moment when the the progress bar is being dragging */
	protected boolean dragging = false;
	
	/** Boolean indicating if the current video has CC available */
	protected boolean hasCaptions = false;
	// Set by makeUpperView from isSocialSharingEnabled; when false, show() leaves the upper bar
	// hidden, because the share button is its only control shown here.
	protected boolean isUpperBarEnabled = true;
    
    // The sharing flags are set by the sharing event listeners and kept so that a later
    // makeUpperView restores the same visibility; socialSharingDisabled clears all four.
    protected boolean isSocialSharingEnabled = false;
    protected boolean isEmailSharingEnabled = false;
    protected boolean isFacebookSharingEnabled = false;
    protected boolean isTwitterSharingEnabled = false;

	/**
	 * Asynchronous handler to add some elements of delay when interacting with the on screen controllers. 
	 */
	protected Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only FADE_OUT is acted on; show() schedules it with a delay, and it calls hide().
			switch (msg.what) {
			case FADE_OUT:
				hide();
				break;
			default:
				break;
			}
		}
	};
	
    // Attached only while captions are enabled through setCaptionsEnabled.
    public View.OnClickListener closedCaptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            captionsDialogController.captionsDialogVisibleStatus();
        }
    };
	
	protected View.OnClickListener pauseListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Toggling first and then re-showing restarts the hide countdown, so the bars stay up
			// after a tap on play or pause.
			doPauseResume();
			show(DEFAULT_TIMEOUT);
		}
	};
	
    protected View.OnClickListener skipBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // For example, a position of 12000 gives -18000, which is clamped to 0 so the rewind
            // stops at the start.
            int pos = videoPlayer.getCurrentPosition() - THIRTY_SECONDS;
            if (pos < 0) {
                pos = 0;
            }
            performSeek(pos);
        }
    };
    
    protected View.OnClickListener liveStatusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Relies on the player's video display being a SeamlessVideoDisplayComponent; any
            // other display type makes this cast throw ClassCastException.
            SeamlessVideoDisplayComponent display = (SeamlessVideoDisplayComponent) videoPlayer.getVideoDisplay();
            // The display no longer reporting live while the player still treats the content as
            // live is taken to mean the stream has ended.
            if (!display.isLive() && videoPlayer.isLive()) {
                showStreamEndedDialog();
            }
            if (display.isLive() && videoPlayer.isDVR()) {
                //Start playback when we reach the seek position
                eventEmitter.once("didSeekTo", new EventListener() {
                    @Override
                    public void processEvent(Event event) {
                        eventEmitter.emit("play");
                    }
                });
                videoPlayer.seekToLive();
            }
        }
    };

    protected View.OnClickListener streamEndedClickListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            // The dialog's own button uses this listener, so a tap on that button while the dialog
            // is up dismisses it.
            if (streamEndedDialog.isShowing()) {
                hideStreamEndedDialog();
            } else {
                showStreamEndedDialog();
            }
        }
    };

	protected View.OnClickListener fullScreenClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
		    // Chooses the action from the player's current state; the button image is changed
		    // separately by fullScreenStateListener when setFullScreenState arrives.
		    if (videoPlayer.isFullscreenShowing()) {
                videoPlayer.exitFullscreen();
		    } else {
	            videoPlayer.enterFullscreen();
		    }
		}
	};
	
	protected View.OnClickListener shareButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showSocialMenu();
        }
    };
    
    // Each share listener dismisses the popup before emitting its share event; the sharing itself
    // is left to whatever listens for that event.
    protected View.OnClickListener emailClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            hideSocialMenu();
            eventEmitter.emit("willShareWithEmail");
        }
    };

    protected View.OnClickListener facebookClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            hideSocialMenu();
            eventEmitter.emit("willShareWithFacebook");
        }
    };

    protected View.OnClickListener twitterClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            hideSocialMenu();
            eventEmitter.emit("willShareWithTwitter");
        }
    };
    
	// During a drag the bar only previews the target through the labels; the seek itself is
	// emitted once, on release.
	protected SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
		
		// The progress value that last triggered a preview update; it starts at -1 so that it
		// matches no real progress value.
		private int lastProgress = -1;
		
		// Minimum change, in seek bar units, before a drag preview updates; it is recomputed at
		// the start of each drag.
		private int progressIncrement = 10;
		
		@Override
		public void onStartTrackingTouch(SeekBar bar) {
			show(DEFAULT_TIMEOUT);
			dragging = true;
			// With the max of 1000, this gives 10, so previews update at most once per 1% of bar
			// travel.
			progressIncrement = Math.round(bar.getMax() * (1f / 100f));
			// Setting dragging above makes progressListener ignore playback progress until the
			// drag ends, so it cannot move the thumb under the finger.
			eventEmitter.emit("willSeek");
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
			int dif = Math.abs(progress - lastProgress);
			// fromTouch filters out setProgress calls made by updateProgress, and the increment
			// check skips small moves.
			if (fromTouch && dif >= progressIncrement) {
				lastProgress = progress;
				int duration = videoPlayer.getDuration();
				// For example, a duration of 600000 ms and progress 250 of 1000 give 150000 ms.
				int newposition = Math.round(duration * ((float)progress / seekBar.getMax()) );
				updateProgress(newposition, duration);
				show(DEFAULT_TIMEOUT);
			}
		}

		@Override
		public void onStopTrackingTouch(SeekBar bar) {
			int duration = videoPlayer.getDuration();
			// Same mapping as the preview; progress 500 of 1000 over a 600000 ms duration gives
			// 300000.
			int newposition = Math.round((float)bar.getProgress() / bar.getMax() * duration);
			performSeek(newposition);
			updateProgress(newposition, duration);
			show(DEFAULT_TIMEOUT);
			// Cleared last, after the seek is emitted, so progress events resume only once the new
			// target has been requested.
			dragging = false;
		}
	};
	
	/**
	 * Constructor for VMNMediaController.
	 * 
	 * @param context 		: Parent context used to get resources
	 */
	public VMNMediaController(Context context, VideoPlayer videoPlayer) {
		// Only stores references; anchorView and eventEmitter stay null until initialize, so
		// show() and hide() change nothing on screen before then.
		this.context = context;
		this.videoPlayer = videoPlayer;
	}
	
	// Must run before any control is built: it sets the emitter used by every emit, registers all
	// event listeners, and then installs the touch listener on the player.
	public void initialize(VideoPlayer videoPlayer) {
		if (videoPlayer == null) {
			throw new IllegalArgumentException("must provide a VideoPlayer");
		}
		this.videoPlayer = videoPlayer;
		// The player view itself is both the anchor that show() and hide() check and the surface
		// whose touches toggle the bars.
		this.anchorView = this.videoPlayer;
		this.eventEmitter = RegisteringEventEmitter.build(videoPlayer.getEventEmitter(), this.getClass());
        this.captionsDialogController = videoPlayer.getCaptionsDialogController();
		initEventListeners();
		this.anchorView.setOnTouchListener(touchListener);	
	}
    
    // Removes both bars from the player but keeps the view objects, so makeMainView and
    // makeUpperView reuse them on the next build.
    protected void clearControls() {
        if (lowerBar != null) {
            this.videoPlayer.removeView(lowerBar);
        }
        if (upperBar != null) {
            this.videoPlayer.removeView(upperBar);
        }
    }

	// Rebuilds both bars and the stream-ended dialog, adds them to the player, and leaves them
	// hidden; it throws IllegalStateException through makeMainView if no PlayerConfig is loaded.
	protected void buildControls() {
        TestUtils.dteLog();
        clearControls();
        // Both bars span the player's width at their own height; gravity pins the lower bar to the
        // bottom edge and the upper bar to the top edge.
        FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		tlp.gravity = Gravity.BOTTOM;
	    FrameLayout.LayoutParams tlpu = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tlpu.gravity = Gravity.TOP;
		View v = makeMainView();
        View u = makeUpperView();
        // ARGB color: black with alpha 0xBE out of 0xFF, so the video partly shows through both
        // bars.
        u.setBackgroundColor(0xBE000000);
        v.setBackgroundColor(0xBE000000);
        	makeStreamEndedDialog();
		// Segments are dropped on every rebuild, so updateEpisodeSegments must be called again for
		// the new content.
		progressBar.clearEpisodeSegments();
		this.videoPlayer.addView(v, tlp);
        this.videoPlayer.addView(u, tlpu);
		
		// Both bars were returned with GONE visibility; if showing was still true from before the
		// rebuild, hide() resets it and emits the hidden state.
		hide();
	}
    
    // Pushes the segments to the seek bar, then redraws the current position against the given
    // duration; duration must be non-null, and intValue truncates values beyond the int range.
    public void updateEpisodeSegments(List<EpisodeSegment> segments, Long duration) {
        if (this.progressBar != null) this.progressBar.setEpisodeSegments(segments, duration);
        updateProgress(videoPlayer.getCurrentPosition(), duration.intValue());
    }
    
    public void clearEpisodeSegments() {
        if (this.progressBar != null) this.progressBar.clearEpisodeSegments();
    }
	
	// Disabling hides the bars at once; enabling shows nothing by itself, and the next show() call
	// displays them.
	public void setEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
		if (!this.isEnabled) {
			this.hide();	
		}
	}
	
	public Boolean isEnabled() {
		return this.isEnabled;
	}
	
	// progress and fullEpisodeProgress share one listener that tells them apart by event type;
	// completed has two listeners, one for the button image and one for resetting progress.
	protected void initEventListeners() {
		eventEmitter.on("didApplyConfig", applyConfigListener);
		eventEmitter.on("didChangeContent", contentChangedListener);
		eventEmitter.on("didSetSource", mediaGenVideoLoadedListener);
		eventEmitter.on("didPlay", playPauseEventListener);
		eventEmitter.on("didPause", didPauseEventListener);
		eventEmitter.on("didStop", playPauseEventListener);
		eventEmitter.on("didSeekTo", seekListener);
		eventEmitter.on("didFullEpisodeSeekTo", seekListener);
		eventEmitter.on("progress", progressListener);
		eventEmitter.on("fullEpisodeProgress", progressListener);
		eventEmitter.on("completed", playPauseEventListener);
		eventEmitter.on("completed", videoCompletedListener);
		eventEmitter.on("didUnloadContent", unloadContentListener);
		eventEmitter.on("setFullScreenState", fullScreenStateListener);
		eventEmitter.on("setCaptionsAvailable", captionsAvailableListener);

        eventEmitter.on("socialSharingEnabled", socialSharingEnabledListener);
        eventEmitter.on("socialSharingDisabled", socialSharingDisabledListener);
        eventEmitter.on("emailSharingEnabled", emailSharingEnabledListener);
        eventEmitter.on("facebookSharingEnabled", facebookSharingEnabledListener);
        eventEmitter.on("twitterSharingEnabled", twitterSharingEnabledListener);
	}
	
	// The lower layout is inflated only once and reused, but each call looks the views up again,
	// rewires listeners, resets the labels and progress to zero, and returns the bar as GONE.
	protected View makeMainView() {
		if (lowerBar == null) {
			LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			lowerBar = inflate.inflate(R.layout.vmn_media_controller_lower, null);
		}
		PlayerConfig config = videoPlayer.getPlayerConfig();
		if (config == null) {
			throw new IllegalStateException("must have loaded PlayerConfig before configuring controls");
		}

		// init pause/play button
		pauseButton = (ImageButton)lowerBar.findViewById(R.id.play_pause);
		if (pauseButton != null) {
			pauseButton.requestFocus();
			pauseButton.setOnClickListener(pauseListener);
		}

        //init rewind button
        thirtyBackButton = (ImageButton)lowerBar.findViewById(R.id.rewind);
        if (thirtyBackButton != null) {
            thirtyBackButton.setOnClickListener(skipBackListener);
        }
		
		// init progress bar
		progressBar = (SegmentedSeekBar)lowerBar.findViewById(R.id.progress_bar);
		if (progressBar != null) {
			progressBar.setOnSeekBarChangeListener(seekBarChangeListener);
			// instantiate seekbar thumb
			Resources res = progressBar.getResources();
			seekBarThumb = res.getDrawable(R.drawable.progress_bar_thumb);
			// Progress is kept in thousandths of the duration, regardless of the media length.
			progressBar.setMax(SEEK_BAR_RESOLUTION);
		}
		
		// init cc button
        closedCaptionsButton = (ImageButton)lowerBar.findViewById(R.id.closed_captions);
        setCaptionsEnabled(config.isClosedCaptioningEnabled());

		// init full screen button
		fullScreenButton = (ImageButton)lowerBar.findViewById(R.id.full_screen);
		
		if (config.isFullScreenEnabled()) {
            fullScreenButton.setOnClickListener(fullScreenClickListener);
            fullScreenButton.setVisibility(View.VISIBLE);
		} else {
            fullScreenButton.setOnClickListener(null);
            fullScreenButton.setVisibility(View.GONE);
		}
		
		// Shown only for live content; mediaGenVideoLoadedListener sets this visibility again when
		// a source is set.
		liveStatusButton = (ImageButton)lowerBar.findViewById(R.id.live_status);
		if (videoPlayer.isLive()) {
		    liveStatusButton.setVisibility(View.VISIBLE);
		} else {
		    liveStatusButton.setVisibility(View.GONE);
		}
		if (liveStatusButton != null) {
			liveStatusButton.setOnClickListener(liveStatusListener);
		}
		
		//init current and end time
		currentTime = (TextView)lowerBar.findViewById(R.id.current_time);
		// The seek bar is used without a null check here, so the lower layout must contain it.
		currentTime.setText("0:00");
		progressBar.setProgress(0);
	    endTime = (TextView)lowerBar.findViewById(R.id.end_time);

	    lowerBar.setVisibility(View.GONE);
		return lowerBar;
	}

	// The upper layout is inflated once, but the social menu layout and its PopupWindow are
	// created new on each call, with the share listeners wired afresh.
	protected View makeUpperView() {
	    LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        if (upperBar == null) {
            upperBar = inflate.inflate(R.layout.vmn_media_controller_upper, null);
        }
        
        PlayerConfig config = videoPlayer.getPlayerConfig();
        if (config == null) {
            throw new IllegalStateException("must have loaded PlayerConfig before configuring controls");
        }

        shareButton = (ImageButton)upperBar.findViewById(R.id.share);
        
        View _social_menu = inflate.inflate(R.layout.social_menu, null);
        emailShareButton = (Button)_social_menu.findViewById(R.id.share_email);
        facebookShareButton = (Button)_social_menu.findViewById(R.id.share_facebook);
        twitterShareButton = (Button)_social_menu.findViewById(R.id.share_twitter);
        
        socialMenu = new PopupWindow(this.videoPlayer.getContext());
        socialMenu.setContentView(_social_menu);
        socialMenu.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        socialMenu.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        socialMenu.setBackgroundDrawable(null);
        
        shareButton.setOnClickListener(shareButtonClickListener);
        emailShareButton.setOnClickListener(emailClickListener);
        facebookShareButton.setOnClickListener(facebookClickListener);
        twitterShareButton.setOnClickListener(twitterClickListener);

        // Displays or hides social sharing elements based on flags, which are set by events.
        if (this.isSocialSharingEnabled) {
            Log.d(TAG, "showing share button");
            shareButton.setVisibility(View.VISIBLE);
            enableEmailSharing(this.isEmailSharingEnabled);
            enableFacebookSharing(this.isFacebookSharingEnabled);
            enableTwitterSharing(this.isTwitterSharingEnabled);
            this.isUpperBarEnabled = true;
        } else {
            Log.d(TAG, "hiding share button");
            shareButton.setVisibility(View.GONE);
            this.isUpperBarEnabled = false;
        }
        
        upperBar.setVisibility(View.GONE);
        return upperBar;
	}
	
	// Any previous dialog is dismissed before being replaced, since a showing popup would
	// otherwise stay on screen with nothing left to dismiss it.
	protected void makeStreamEndedDialog() {
	    if (streamEndedDialog != null) {
	        hideStreamEndedDialog();
	    }
	    LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View _stream_ended_dialog = inflate.inflate(R.layout.stream_ended_dialog, null);
	    streamEndedDialogButton = (Button)_stream_ended_dialog.findViewById(R.id.stream_ended_dialog_btn);
	    streamEndedDialogButton.setOnClickListener(streamEndedClickListener);
	    streamEndedDialog = new PopupWindow(this.videoPlayer.getContext());
	    streamEndedDialog.setContentView(_stream_ended_dialog);
	    streamEndedDialog.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
	    streamEndedDialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
	    streamEndedDialog.setBackgroundDrawable(null);
	}

	/**
	 * This listener is triggered when the layout of the PlayerConfig is applied to the video,
	 * and rebuilds the controls.
	 */
	protected EventListener applyConfigListener = new EventListener() {
		public void processEvent(Event event) {
			buildControls();
		}
	};
	
    // Detaches both bars from the player; the inflated views are kept for the next buildControls.
    protected EventListener unloadContentListener = new EventListener() {
        public void processEvent(Event event) {
            clearControls();
        }
    };

	/**
	 * Rebuilds the controls when the content changes, unless a full episode is playing.
	 */
	protected EventListener contentChangedListener = new EventListener() {
		public void processEvent(Event event) {
			if (!videoPlayer.isFullEpisode()) {
				buildControls();
			}
		}
	};


    // Each sharing listener records its flag before updating the view, so makeUpperView can
    // reapply it later. Disabling hides only the share button and clears the per-network flags,
    // without touching the buttons inside the menu.
    protected EventListener socialSharingEnabledListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            isSocialSharingEnabled = true;
            enableSharingMenu(isSocialSharingEnabled);
        }
    };
    
    protected EventListener socialSharingDisabledListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            isSocialSharingEnabled = false;
            isEmailSharingEnabled = false;
            isFacebookSharingEnabled = false;
            isTwitterSharingEnabled = false;
            enableSharingMenu(isSocialSharingEnabled);
        }
    };
    
    protected EventListener emailSharingEnabledListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            isEmailSharingEnabled = true;
            enableEmailSharing(isEmailSharingEnabled);
        }
    };
    
    protected EventListener facebookSharingEnabledListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            isFacebookSharingEnabled = true;
            enableFacebookSharing(isFacebookSharingEnabled);
        }
    };
    
    protected EventListener twitterSharingEnabledListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            isTwitterSharingEnabled = true;
            enableTwitterSharing(isTwitterSharingEnabled);
        }
    };

    /**
     * Shows or hides the share button.
     * 
     * @param enabled
     */
    protected void enableSharingMenu(Boolean enabled) {
        if (enabled) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
        }
        
    }
    
    // The enable methods check for null because their events can arrive before makeUpperView has
    // looked up the buttons.
    protected void enableEmailSharing(Boolean enabled) {
        if (emailShareButton != null) {
            if (enabled) {
                emailShareButton.setVisibility(View.VISIBLE);
            } else {
                emailShareButton.setVisibility(View.GONE);
            }
        }
    }
    
    protected void enableFacebookSharing(Boolean enabled) {
        if (facebookShareButton != null) {
            if (enabled) {
                facebookShareButton.setVisibility(View.VISIBLE);
            } else {
                facebookShareButton.setVisibility(View.GONE);
            }
        }
    }
    
    protected void enableTwitterSharing(Boolean enabled) {
        if (twitterShareButton != null) {
            if (enabled) {
                twitterShareButton.setVisibility(View.VISIBLE);
            } else {
                twitterShareButton.setVisibility(View.GONE);
            }
        }
    }
	
	/**
	 * Show the controller on screen. It will go away automatically after 3 seconds of inactivity.
	 */
	public void show() {
		show(DEFAULT_TIMEOUT);
	}
	
	/**
	 * Show the controller on screen. It will go away automatically after 'timeout' milliseconds of inactivity.
	 * 
	 * @param timeout The timeout in milliseconds. Use 0 to show the controller until {@link #hide()} is called.
	 */
	public void show(int timeout) {	
		// The bars are shown only when enabled, not already showing, and initialized;
		// setMediaControlsState then reports the visible state and both bar heights in pixels.
		if (isEnabled && !showing && anchorView != null) {
			if (pauseButton != null) {
				pauseButton.requestFocus();
			}
			
			// bringToFront keeps each bar above any children added to the player after it.
			lowerBar.bringToFront();
			lowerBar.setVisibility(View.VISIBLE);
			
            if (isUpperBarEnabled) {
                upperBar.bringToFront();
                upperBar.setVisibility(View.VISIBLE);
            }
            
            showing = true;
            
            HashMap<String, Object> properties = new HashMap<String, Object>();
            properties.put("boolean", showing);
            properties.put("upperBarHeight", upperBar.getHeight());
            properties.put("lowerBarHeight", lowerBar.getHeight());
            
            eventEmitter.emit("setMediaControlsState", properties);
		}
		// The fade-out is rescheduled even when the bars are already up, so every call extends
		// their visibility. A timeout of 0 leaves any earlier pending fade-out in place, so it can
		// still hide the bars.
		Message msg = mHandler.obtainMessage(FADE_OUT);
		if (timeout != 0) {
			mHandler.removeMessages(FADE_OUT);
			mHandler.sendMessageDelayed(msg, timeout);
		}
	}
	
	/**
	 * Remove the controller from the screen.
	 */
	public void hide() {
	    // Hides both bars whatever isUpperBarEnabled is, and emits the hidden state only when it
	    // actually changes the visibility.
	    if (anchorView != null && showing) {
			lowerBar.setVisibility(View.GONE);
            upperBar.setVisibility(View.GONE);
			showing = false;

			HashMap<String, Object> properties = new HashMap<String, Object>();
			properties.put("boolean", showing);
            properties.put("upperBarHeight", upperBar.getHeight());
            properties.put("lowerBarHeight", lowerBar.getHeight());
			
			eventEmitter.emit("setMediaControlsState", properties);
		}
	}

	public boolean isShowing() {
		return showing;
	}

	protected void updatePausePlay() {
		updatePausePlay(null);
	}

	// A null argument asks the player whether it is playing, while true or false force the icon.
	// The playing branches set the pause icon and, for live content, the live image; every other
	// case falls through to the play icon and the go-live image.
	protected void updatePausePlay(Boolean playing) {
		if (lowerBar == null || pauseButton == null) {
			return;
		}
		if (playing == null) {
			if (videoPlayer.isPlaying()) {
                
				pauseButton.setImageResource(R.drawable.av_pause);
				pauseButton.setContentDescription(context.getResources().getString(R.string.desc_pause));
				if (videoPlayer.isLive()) {
					liveStatusButton.setImageResource(R.drawable.live_txt);
				}
				return;
			}
		} else if (playing) {
			pauseButton.setImageResource(R.drawable.av_pause);
			pauseButton.setContentDescription(context.getResources().getString(R.string.desc_pause));
			if (videoPlayer.isLive()) {
				liveStatusButton.setImageResource(R.drawable.live_txt);
			}
			return;
		}
		pauseButton.setImageResource(R.drawable.av_play);
		pauseButton.setContentDescription(context.getResources().getString(R.string.desc_play));
		if (videoPlayer.isLive()) {
			liveStatusButton.setImageResource(R.drawable.go_live_txt);
		}
	}
	
	/**
	 * Toggle the on-screen controller as pause or play.
	 */
	protected void doPauseResume() {
		if (videoPlayer.isPlaying()) {
			videoPlayer.pause();
		} else {
			// A paused live stream without DVR resumes by seeking to the live edge and playing
			// once that seek lands; at position 0 playback has not yet moved, so start() is used
			// directly.
			if (!videoPlayer.isDVR() && videoPlayer.isLive() && videoPlayer.getCurrentPosition() > 0) {
				// For a live stream without DVR, resume by seeking to the live position, then play.
				eventEmitter.once("didSeekTo", new EventListener() {
					public void processEvent(Event event) {
						eventEmitter.emit("play");
					}
				});
				videoPlayer.seekToLive();
			} else {
				videoPlayer.start();
			}
		}
	}
	
	/**
	 * Updates the on-screen seek bar and current/end time labels
	 * 
	 * @param position The current progress position of the media content
     * @param duration The media content duration
	 */
	protected void updateProgress(int position, int duration) {
		// Skipped when position is -1 or duration is not positive, which leaves the bar where it
		// was while the labels still update. For example, 150000 of 600000 gives progress 250.
		if (progressBar != null) {
            // Sanity check and setting the new seek bar progress
			if (position != -1 && duration > 0) {
				long pos = Math.round(progressBar.getMax() * ((float)position / duration));
				progressBar.setProgress((int) pos);
			}
            
			
			int percent = videoPlayer.getBufferPercentage();
			// Buffer percentage, 0 to 100, is scaled by 10 to match the 1000-unit max; 45% becomes
			// 450.
			progressBar.setSecondaryProgress(percent * 10);
		}
		
		String endTimeString;
		String currentTimeString;
		// With DVR, the end label counts down the distance to the live edge, and within LIVE_DELTA
		// both labels show "--". For example, a duration of 600000 and a position of 500000 give
		// "-" followed by the time for 100000 ms.
		if (videoPlayer.isLive() && videoPlayer.isDVR()) {
			int delta = duration - position;
			Log.v(TAG, "LIVE_DELTA=" + delta);
			if (delta > LIVE_DELTA) {
				endTimeString = "-" + StringUtil.stringForTime(delta);
				currentTimeString = StringUtil.stringForTime(position);
			} else {
				endTimeString = "--";
				currentTimeString = "--";
			}
		} else if (videoPlayer.isLive() && !videoPlayer.isDVR()) {
			endTimeString = "--";
			currentTimeString = "--";
		} else {
			endTimeString = StringUtil.stringForTime(duration);
			currentTimeString = StringUtil.stringForTime(position);
		}
		
		if (endTime != null) {
			endTime.setText(endTimeString);
		}
		
		if (currentTime != null) {
			currentTime.setText(currentTimeString);
		}
		
	}
	
	/**
	 * Performs a seek operation using the eventEmitter to the seek position. This function is
	 * different based on the player being in FullEpisodes Mode, as it emits a different event.
	 * 
	 * @param newPosition The position to seek it (in milliseconds)
	 */
    protected void performSeek(int newPosition) {
        // Positions are in milliseconds and negatives are clamped to 0; full-episode mode emits
        // fullEpisodeSeekTo with the same seekPosition property instead of seekTo.
        if (newPosition < 0) {
            newPosition = 0;
        }
        
        Map<String, Object> properties = new HashMap<String, Object>();
        if (videoPlayer.isFullEpisode()) {
            properties.put("seekPosition", newPosition);
            eventEmitter.emit("fullEpisodeSeekTo", properties);
        } else {
            properties.put("seekPosition", newPosition);
            eventEmitter.emit("seekTo", properties);
        }
    }
	
	/**
	 * Shows the social menu that contains the social network logos.
	 */
	protected void showSocialMenu() {
        // Does nothing before makeUpperView has created the popup or while it is already showing.
        if (socialMenu != null && !socialMenu.isShowing()) {
            socialMenu.showAsDropDown(shareButton);
        }
    }
    
    /**
     * Hides the social menu if the menu is there and is showing.
     */
    protected void hideSocialMenu() {
        if (socialMenu != null && socialMenu.isShowing()) {
            socialMenu.dismiss();
        }
    }
    
    // Requires buildControls to have created the dialog. measure(0, 0) passes unspecified specs so
    // the content reports its natural size, and the popup is then centered on the player.
    protected void showStreamEndedDialog() {
        if (!streamEndedDialog.isShowing()) {
            int[] location = new int[2];
            this.videoPlayer.getLocationInWindow(location);
            View dialog = streamEndedDialog.getContentView();
            dialog.measure(0, 0);
            int width = dialog.getMeasuredWidth();
            int height = dialog.getMeasuredHeight();
    
            // The first coordinate passed is the window x plus half the spare width, the second
            // the window y plus half the spare height; a player at x 100, 800 wide, with a
            // 400-wide dialog gives 300.
            int anchoredY = location[0] + (this.videoPlayer.getWidth() - width) / 2;
            int anchoredX = location[1] + (this.videoPlayer.getHeight() - height) / 2;
            streamEndedDialog.showAtLocation(this.videoPlayer, Gravity.NO_GRAVITY, anchoredY, anchoredX);
        }
    }
    
    protected void hideStreamEndedDialog() {
        if (streamEndedDialog.isShowing()) {
            streamEndedDialog.dismiss();
        }
    }

	/**
	 * Listener for clicking into the screen, which is going to hide or show both controllers at the same time.
	 */
	protected View.OnTouchListener touchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			// Only ACTION_DOWN toggles the bars. A press outside both bars while they show hides
			// them; any other press shows them or restarts their countdown. Hit rects are in the
			// player's coordinates, the same as the event's.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				boolean didClickControl = false;
				Rect didClickLowerBar = new Rect();
				if (null != lowerBar) {
					lowerBar.getHitRect(didClickLowerBar);
					didClickControl = didClickLowerBar.contains((int)event.getX(), (int)event.getY());
				}
				Rect didClickUpperBar = new Rect();
				if (null != upperBar) {
					upperBar.getHitRect(didClickUpperBar);
					didClickControl |= didClickUpperBar.contains((int)event.getX(), (int)event.getY());
				}
				if (isShowing() && !didClickControl) {
					hide();
				} else {
					show();
				}
			}
			// Any touch on the player dismisses the social menu; returning false leaves the event
			// to other handlers.
			hideSocialMenu();
			return false;
		}

	};
	
	/**
	 * Changes the UI elements of the controller according to the availability of Closed Captions, both in player and media controller level.
	 * @param captionsAvailable in player level
	 */
    protected void setVideoHasCaptions(Boolean captionsAvailable) {
        // The flag is stored even when the button is missing, so setCaptionsEnabled can reapply it
        // once the button exists.
        hasCaptions = captionsAvailable;
        if (closedCaptionsButton != null) {
            if (captionsAvailable) {
                closedCaptionsButton.setImageResource(R.drawable.cc_btn_on);
            } else {
                closedCaptionsButton.setImageResource(R.drawable.cc_btn_off);
            }
        }
    }

    // Enabling reapplies the stored hasCaptions to the icon; disabling removes the click listener
    // along with the button.
    protected void setCaptionsEnabled(Boolean enabled) {
        if (enabled) {
            closedCaptionsButton.setOnClickListener(closedCaptionClickListener);
            closedCaptionsButton.setVisibility(View.VISIBLE);
            setVideoHasCaptions(hasCaptions);
        } else {
            closedCaptionsButton.setOnClickListener(null);
            closedCaptionsButton.setVisibility(View.GONE);
        }
    }

	/** A listener for the setFullScreenState event.
	 * Changes the drawable that is showed in the full_screen button of the media controller. 
	 * */
	protected EventListener fullScreenStateListener = new EventListener() {

		@Override
		public void processEvent(Event event) {
			// Reads the state from the player rather than from the event's properties.
			if (videoPlayer.isFullscreenShowing()) {
                fullScreenButton.setImageResource(R.drawable.av_return_from_full_screen);
			} else {
                fullScreenButton.setImageResource(R.drawable.av_full_screen);
			}
		}
	};
	
	/**
	 * Listens to the didPlay, didStop and completed events and correspondingly updates the ui.
	 */
	protected EventListener playPauseEventListener = new EventListener() {

		@Override
		public void processEvent(Event event) {
			updatePausePlay();
		}
	};
	
    /**
     * Listens to the didSeekTo and didFullEpisodeSeekTo events and updates the {@link SeekBar} controller.
     */
    protected EventListener seekListener = new EventListener() {

        @Override
        public void processEvent(Event event) {
            if (videoPlayer != null) {
                // didSeekTo is ignored while playing
                if (videoPlayer.isPlaying() && event.getType().equals("didSeekTo")) {
                    return;
                }

                int seekPosition = event.getIntegerProperty("seekPosition");
                updateProgress(seekPosition, videoPlayer.getDuration());
            }
        }
    };
	
    protected EventListener didPauseEventListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            updatePausePlay(false);
        }
    };
	
	protected EventListener stopListener = new EventListener() {

		@Override
		public void processEvent(Event event) {
			updatePausePlay(false);
		}
	};
	
    /**
     * Listens to the progress and fullEpisodeProgress events and updates the correspondent progress bar.
     */
    protected EventListener progressListener = new EventListener() {
        
        @Override
        public void processEvent(Event event) {
            // Progress is ignored during a drag or a player seek, so the bar does not jump to a
            // stale position under the user.
            if (dragging || (videoPlayer != null && videoPlayer.isSeeking())) {
                return;
            }
            
            if (event.getType().equals("progress")) {
                // While a full episode plays, plain progress events are ignored and
                // fullEpisodeProgress drives the bar instead.
                if (videoPlayer != null && !(videoPlayer.isFullEpisode() && videoPlayer.isPlaying())) {
                    int playheadPosition = event.getIntegerProperty("playheadPosition");
                    int duration = event.getIntegerProperty("duration");

                    if (videoPlayer.isLive() && videoPlayer.isDVR()) {
                        // for LiveDVR, the maxPosition property is used as the duration
                        duration = event.getIntegerProperty("maxPosition");
                        // For example, a maxPosition of 600000 and a playhead of 580000 leave
                        // 20000, under LIVE_DELTA, so the live image is shown.
                        if (duration - playheadPosition < LIVE_DELTA) {
                            liveStatusButton.setImageResource(R.drawable.live_txt);
                        } else {
                            liveStatusButton.setImageResource(R.drawable.go_live_txt);
                        }
                    }

                    updateProgress(playheadPosition, duration);
                }
            } else {
                // Only the two progress event types are registered here, so this branch handles
                // fullEpisodeProgress.
                int newPosition = event.getIntegerProperty("fullEpisodePosition");
                int duration = event.getIntegerProperty("fullEpisodeDuration");
                updateProgress(newPosition, duration);
            }
        }
    };
	
	/**
	 * Listens to the didSetSource event and changes the seek bar accordingly.
	 */
	protected EventListener mediaGenVideoLoadedListener = new EventListener() {
		
		public void processEvent(Event event) {
            // Requires the controls to be built. Live streams without DVR get a disabled seek bar
            // with an invisible thumb and no rewind; DVR live keeps both. Both live cases force
            // captions on, while other content takes captions from the config and sets the end
            // label.
            progressBar.setThumb(seekBarThumb);
			if (!videoPlayer.isDVR() && videoPlayer.isLive()) {
				progressBar.setEnabled(false);
				seekBarThumb.setAlpha(0);
                thirtyBackButton.setVisibility(View.GONE);
				liveStatusButton.setVisibility(View.VISIBLE);
				setCaptionsEnabled(true);
			}
			else if (videoPlayer.isDVR() && videoPlayer.isLive()) {
				progressBar.setEnabled(true);
				seekBarThumb.setAlpha(255);
				liveStatusButton.setVisibility(View.VISIBLE);
                thirtyBackButton.setVisibility(View.VISIBLE);
				setCaptionsEnabled(true);
			}
			else {
				progressBar.setEnabled(true);
				seekBarThumb.setAlpha(255);
                thirtyBackButton.setVisibility(View.VISIBLE);
                liveStatusButton.setVisibility(View.GONE);
				PlayerConfig config = videoPlayer.getPlayerConfig();

				if (config != null) {
					setCaptionsEnabled(config.isClosedCaptioningEnabled());
				}
				
				if (null != endTime) {
					endTime.setText(StringUtil.stringForTime(videoPlayer.getDuration()));
				}
			}
		}
	};
	
	/**
	 * Listens to the setCaptionsAvailable event and correspondingly 
	 * changes drawable for CC button.
	 */
	protected EventListener captionsAvailableListener = new EventListener() {

		@Override
		public void processEvent(Event event) {
			// The availability flag travels under the "boolean" property.
			Boolean captionsAvailable = (Boolean) event.properties.get("boolean");
			setVideoHasCaptions(captionsAvailable);
		}
	};

	/**
	 * This listener is triggered when the video is completed, so it can set
	 * lower bar progress to 0.
	 */
	protected EventListener videoCompletedListener = new EventListener() {
		public void processEvent(Event event) {
			// On completion, the bar and labels go back to position 0 against the full duration.
			updateProgress(0, videoPlayer.getDuration());
		}
	};	
}
