package com.quadafen.android.widgets;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.quadafen.android.VideoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Owns one CaptionsView added to the player. It keeps the view's visibility in line with the
 * stored captions preference and pads it clear of the player bars and overlay ads. Turning
 * captions on or off goes out as a toggleCaptions event and is applied when that event is handled.
 */
@Emits(events = {"toggleCaptions"})
@ListensFor(events = {
        "play",
        "progress",
        "fullEpisodeProgress",
        "toggleCaptions",
        "adInstanceStarted",
        "adInstanceEnded",
        "setMediaControlsState"

})
public class OverlayLayoutManager implements Component {
    /**
     * Name of the SharedPreferences file
     */
    public static final String VIDEO_PLAYER_PREF = "VideoPlayerPref";
    /**
     * Key to store the closed captions preference under
     */
    public static final String CC_ENABLED_STATE = "ccEnabledState";
    protected static final String TAG = OverlayLayoutManager.class.getSimpleName();
    protected EventEmitter eventEmitter;

    // Mirrors the stored preference; only updateCaptionsState changes it after construction.
    protected Boolean isCaptioningEnabled = false;
    protected Application application;
    protected VideoPlayer videoPlayer;
    protected CaptionsView captionsView;
    protected int upperControlsHeight;
    protected int lowerControlsHeight;
    protected int adOverlayHeight;
    protected EventListener toggleCaptionsListener = new EventListener() {
        @Override
        public void processEvent(Event e) {
            // A toggleCaptions event without a boolean property is dropped, leaving the state and
            // the saved preference unchanged.
            if (!e.properties.containsKey("boolean")) {
                Log.w(TAG, "No boolean value provided for Event: type=" + e.getType());
                return;
            }
            Boolean enable = (Boolean) e.properties.get("boolean");
            updateCaptionsState(enable);
        }
    };
    protected EventListener playListener = new EventListener() {
        @Override
        public void processEvent(Event e) {
            // Re-shows the view while captions are on, and bringToFront puts it back above any
            // views the player added since.
            if (isCaptioningEnabled) {
                captionsView.setVisibility(View.VISIBLE);
                captionsView.bringToFront();
            }
        }
    };

    protected EventListener adStartedListener = new EventListener() {
        @Override
        public void processEvent(Event e) {
            String type = (String) e.properties.get("adType");
            // adHeight is read for every ad type but applied only to overlay ads; other ad types
            // leave the padding alone.
            int height = (Integer) e.properties.get("adHeight");
            if ("overlay".equals(type)) {
                adOverlayHeight = height;
                updateCaptionsViewLayout();
            }
        }
    };

    protected EventListener adEndedListener = new EventListener() {
        @Override
        public void processEvent(Event e) {
            String type = (String) e.properties.get("adType");
            int height = (Integer) e.properties.get("adHeight");
            if ("overlay".equals(type)) {
                // Ending an overlay ad clears its height whatever adHeight says, so the bottom
                // padding drops back to the safe area plus the lower bar.
                adOverlayHeight = 0;
                updateCaptionsViewLayout();
            }
        }
    };

    protected EventListener setMediaControlsListener = new EventListener() {
        @Override
        @Default
        public void processEvent(Event e) {
            // Bar heights are read only while the controls are shown; hidden controls zero both,
            // so the captions return to the safe area edges.
            boolean isVisible = (Boolean) e.properties.get("boolean");
            if (isVisible) {
                upperControlsHeight = (Integer) e.properties.get("upperBarHeight");
                lowerControlsHeight = (Integer) e.properties.get("lowerBarHeight");
            } else {
                upperControlsHeight = 0;
                lowerControlsHeight = 0;
            }
            updateCaptionsViewLayout();
        }
    };


    /**
     * Creates a new OverlayLayoutManager that adds a CaptionsView on top of the video and shows,
     * hides and positions it based on player events.
     *
     * @param internalEventEmitter An event emitter used for closed captioning related events
     * @param application          Used for storing the closed captions preference
     * @param videoPlayer          The player the CaptionsView is added to and laid out against.
     */
    public OverlayLayoutManager(EventEmitter internalEventEmitter, Application application, VideoPlayer videoPlayer) {
        Log.d(TAG, "initializing");
        // Built against this class, whose annotations list the events it emits and listens for.
        eventEmitter = RegisteringEventEmitter.build(internalEventEmitter, OverlayLayoutManager.class);
        this.application = application;
        this.videoPlayer = videoPlayer;

        captionsView = new CaptionsView(videoPlayer.getContext());
        captionsView.initialize(eventEmitter, videoPlayer);
        // Stays hidden until a toggle turns captions on.
        captionsView.setVisibility(View.GONE);
        captionsView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        videoPlayer.addView(captionsView);
        isCaptioningEnabled = readCaptionState();
        Log.d(TAG, "read captions preference: " + isCaptioningEnabled);
        eventEmitter.on("toggleCaptions", toggleCaptionsListener);
        // Sends the stored preference as a toggleCaptions event instead of setting the view
        // directly.
        setClosedCaptionsEnabled(isCaptioningEnabled);

        // The play, progress and fullEpisodeProgress events share one listener, which only
        // re-shows the view when captions are on.
        eventEmitter.on("play", playListener);
        eventEmitter.on("progress", playListener);
        eventEmitter.on("fullEpisodeProgress", playListener);
        eventEmitter.on("adInstanceStarted", adStartedListener);
        eventEmitter.on("adInstanceEnded", adEndedListener);
        eventEmitter.on("setMediaControlsState", setMediaControlsListener);
    }

    /**
     * Reads closed captions preference from shared preferences store.
     *
     * @return Returns true if closed captions were enabled previously, false otherwise
     */
    protected boolean readCaptionState() {
        // Defaults to false when nothing has been saved yet.
        return application.getSharedPreferences(VIDEO_PLAYER_PREF, Context.MODE_PRIVATE)
                .getBoolean(CC_ENABLED_STATE, false);
    }

    /**
     * Saves the current state of closed captions to the shared application store.
     *
     * @param isEnabled The current state of closed captions. True means closed captions are
     *                  enabled, false otherwise.
     */
    protected void saveCaptionState(Boolean isEnabled) {
        // commit() writes synchronously on the calling thread, and it runs on every toggle even
        // when the value is unchanged.
        application.getSharedPreferences(VIDEO_PLAYER_PREF, Context.MODE_PRIVATE)
                .edit().putBoolean(CC_ENABLED_STATE, isEnabled).commit();
    }

    /**
     * Checks whether closed captions are currently enabled, regardless of whether they are being
     * displayed over the frame or not at this moment.
     *
     * @return true if closed captions are enabled, false otherwise.
     */
    public Boolean isCaptioningEnabled() {
        return isCaptioningEnabled;
    }


    /**
     * Enables and disables the closed captions
     *
     * @param enable Should closed captions be enabled or not
     */
    public void setClosedCaptionsEnabled(Boolean enable) {
        // Only emits; the state, the preference and the view change when the toggleCaptions
        // listener handles the event.
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("boolean", enable);

        eventEmitter.emit("toggleCaptions", properties);
    }

    /**
     * Sets the bottom margin of the captions view.
     *
     * @param margin the bottom margin
     * @deprecated
     */
    @Deprecated
    public void setClosedCaptionsBottomMargin(int margin) {
        if (captionsView != null) {
            // The cast holds because the constructor sets FrameLayout params. Layout updates
            // rewrite padding, not margins, so this margin is kept.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) captionsView.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, margin);
            captionsView.setLayoutParams(lp);
        }
    }

    /**
     * Updates the captions.
     *
     * @param enable Updates whether captions should be visible.
     */
    protected void updateCaptionsState(Boolean enable) {
        Log.d(TAG, "updateCaptionsState: isCaptioningEnabled=" + isCaptioningEnabled + " newState=" + enable);
        // Returns before any state changes, so the preference is not saved either.
        if (captionsView == null) {
            Log.d(TAG, "updateCaptionsState: captionsView is null");
            return;
        }

        isCaptioningEnabled = enable;
        // Saved before the view changes, so the next instance reads this value at construction.
        saveCaptionState(isCaptioningEnabled);

        captionsView.setEnabled(isCaptioningEnabled);

        if (isCaptioningEnabled) {
            captionsView.setVisibility(View.VISIBLE);
            captionsView.bringToFront();
        } else {
            captionsView.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes captionsView to the SurfaceView and pads it by the safe area and the visible bars.
     */
    protected void updateCaptionsViewLayout() {
        // Changes the view's own LayoutParams in place. Size and gravity are copied only when the
        // player and its SurfaceView exist; otherwise the previous values stay.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) captionsView.getLayoutParams();
        if (videoPlayer != null) {
            SurfaceView sv = videoPlayer.getSurfaceView();
            if (sv != null) {
                lp.width = sv.getMeasuredWidth();
                lp.height = sv.getMeasuredHeight();
                // The cast expects the SurfaceView's parent to be a FrameLayout.
                lp.gravity = ((FrameLayout.LayoutParams) sv.getLayoutParams()).gravity;
            }
        }
        // padding = safe area
        int paddingHorizontal = captionsView.getSafeAreaWidth();
        int safeAreaHeight = captionsView.getSafeAreaHeight();
        int paddingTop = safeAreaHeight + upperControlsHeight;
        // The bottom padding stacks the safe area, the overlay ad and the lower bar, so 20 + 50 +
        // 40 gives 110. The top padding adds only the upper bar.
        int paddingBottom = safeAreaHeight + adOverlayHeight + lowerControlsHeight;
        // setPadding is called only when a value differs, which avoids a relayout on every event.
        if (captionsView.getPaddingBottom() != paddingBottom ||
                captionsView.getPaddingTop() != paddingTop ||
                captionsView.getPaddingLeft() != paddingHorizontal ||
                captionsView.getPaddingRight() != paddingHorizontal) {
            captionsView.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
        }
    }

    /**
     * To be called upon measurement of the SurfaceView, so the CaptionsView can be positioned
     * to honor the safe area.
     */
    public void surfaceViewMeasured() {
        // Needed because the copied width and height stay zero until the SurfaceView has been
        // measured.
        updateCaptionsViewLayout();
    }

    public void refreshCaptions() {
        captionsView.refreshCaptions();
    }

    public void refreshCaptions(Integer millisecondsSinceMediaStart) {
        captionsView.refreshCaptions(millisecondsSinceMediaStart);
    }
}
