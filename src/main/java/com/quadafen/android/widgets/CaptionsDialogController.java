/*
 * Builds and runs a popup over the video player that turns captions on or off and opens an
 * advanced caption options dialog. The constructor wraps the player's event emitter, subscribes to
 * "setCaptionsAvailable" and inflates the popup once. That listener then rewrites the message and
 * shows or hides the radio buttons and options link. Choosing a radio button emits
 * "toggleCaptions" with a "boolean" property, and the close button toggles the popup. Showing the
 * popup first matches the radio buttons to the player's current captioning state and centres it
 * over the player.
 */
package com.quadafen.android.widgets;

import android.app.FragmentManager;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.quadafen.android.R;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.util.AndroidUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * These annotations list the same event names used with emit and on below, so keep the two in step
 * when renaming an event.
 */
@Emits(events = {"toggleCaptions"})
@ListensFor(events = {"setCaptionsAvailable"})
public class CaptionsDialogController implements Component {
    private static final String TAG = CaptionsDialogController.class.getSimpleName();

    protected Context context;
    protected VideoPlayer videoPlayer;
    protected PopupWindow captionsDialog;
    protected TextView captionDialogMessage;
    protected Button captionDialogButton;
    protected RadioButton enableCaptionsButton;
    protected RadioButton disableCaptionsButton;
    protected TextView advancedOptionsLink;
    // Built in the constructor around the player's emitter; every registration and emit in this
    // class goes through it.
    protected EventEmitter eventEmitter;

    // Both radio buttons share this listener and the clicked view's id sets the value: the enable
    // button sends true and any other view, here the disable button, sends false.
    protected View.OnClickListener setCaptionStateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean captionsEnabled = (v.getId() == R.id.enable_captions_btn ? true : false);

            Map<String,Object> properties = new HashMap<>();
            // The flag goes under the key "boolean", the same key captionsAvailableListener reads
            // from incoming events.
            properties.put("boolean", captionsEnabled);
            eventEmitter.emit("toggleCaptions", properties);
        }
    };

    protected EventListener captionsAvailableListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            // If the event has no "boolean" property this is null, and comparing it in
            // setVideoHasCaptions throws NullPointerException.
            Boolean videoHasCaptions = (Boolean)event.properties.get("boolean");
            setVideoHasCaptions(videoHasCaptions);
        }
    };

    protected View.OnClickListener closedCaptionDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The close button sits inside the popup, so the popup is showing when this runs and
            // the toggle hides it.
            captionsDialogVisibleStatus();
        }
    };

    // Opens the options dialog in tablet or phone form and pauses playback if it is running; the
    // caption popup itself is left open.
    private View.OnClickListener advancedOptionsClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.i("ClosedCaptionsDialog", "Advanced Options clicked.");
            FragmentManager fm = videoPlayer.getFragmentManager();
            boolean isTablet = AndroidUtil.isTablet(context);
            CaptionsOptionsDialog captionsOptionsDialog = new CaptionsOptionsDialog(isTablet);
            captionsOptionsDialog.show(fm, "CaptionsOptionsDialog");

            if (videoPlayer.isPlaying()) {
                videoPlayer.pause();
            }
        }
    };

    // Order matters: the emitter must exist before initEventListeners registers on it, and
    // makeCaptionsDialog must run before any show, hide or setVideoHasCaptions call, since those
    // use the views it creates.
    public CaptionsDialogController(VideoPlayer videoPlayer, Context context) {
        this.context = context;
        this.videoPlayer = videoPlayer;
        eventEmitter = RegisteringEventEmitter.build(this.videoPlayer.getEventEmitter(), getClass());
        initEventListeners();
        makeCaptionsDialog();
    }

    public void makeCaptionsDialog() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, layout params on the layout's root are not applied, so the popup's
        // size is set by the wrap-content calls below.
        View dialogView = inflater.inflate(R.layout.caption_dialog, null);

        captionDialogMessage = (TextView) dialogView.findViewById(R.id.captions_dialog_msg);
        captionDialogButton = (Button) dialogView.findViewById(R.id.captions_dialog_btn);
        enableCaptionsButton = (RadioButton) dialogView.findViewById(R.id.enable_captions_btn);
        disableCaptionsButton = (RadioButton) dialogView.findViewById(R.id.disable_captions_btn);
        advancedOptionsLink = (TextView) dialogView.findViewById(R.id.captions_dialog_options_link);

        captionDialogButton.setOnClickListener(closedCaptionDialogClickListener);
        enableCaptionsButton.setOnClickListener(setCaptionStateListener);
        disableCaptionsButton.setOnClickListener(setCaptionStateListener);
        advancedOptionsLink.setOnClickListener(advancedOptionsClickedListener);

        captionsDialog = new PopupWindow(context);
        captionsDialog.setContentView(dialogView);
        captionsDialog.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        captionsDialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        captionsDialog.setBackgroundDrawable(null);
    }

    protected void initEventListeners() {
        this.eventEmitter.on("setCaptionsAvailable", captionsAvailableListener);
    }

    public void hideCaptionsDialog() {
        // Only a popup that is showing is dismissed, and the player is then asked to update its
        // orientation.
        if (captionsDialog.isShowing()){
            captionsDialog.dismiss();
            if(null != videoPlayer) {
                videoPlayer.updateOrientation();
            }
        }
    }

    public void captionsDialogVisibleStatus() {
        if (captionsDialog.isShowing()) {
            hideCaptionsDialog();
        } else {
            showCaptionsDialog();
        }
    }

    public void showCaptionsDialog() {
        if (captionsDialog.isShowing())
            return;
        // Both radio buttons are reset from the player each time the popup opens, so a captioning
        // change made elsewhere shows up here.
        enableCaptionsButton.setChecked(videoPlayer.isCaptioningEnabled());
        disableCaptionsButton.setChecked(!videoPlayer.isCaptioningEnabled());
        int[] location = new int[2];
        videoPlayer.getLocationInWindow(location);
        /* Measure the properties of a PopupWindow */
        View currentContentView = captionsDialog.getContentView();
        // Passing 0 for both specs means UNSPECIFIED, so the unattached view reports its natural
        // size before the popup is ever laid out.
        currentContentView.measure(0,0);
        int measuredWidth = currentContentView.getMeasuredWidth();
        int measuredHeight = currentContentView.getMeasuredHeight();
        /* Calculate PopupWindow position based on the VideoPlayer position */
        int x = location[0] + (videoPlayer.getWidth() - measuredWidth)/2;
        int y = location[1] + (videoPlayer.getHeight() - measuredHeight)/2;
        // With NO_GRAVITY, x and y are window coordinates, matching the getLocationInWindow values
        // used above.
        captionsDialog.showAtLocation(videoPlayer, Gravity.NO_GRAVITY, x, y);
    }

    public void setVideoHasCaptions(Boolean b) {
        // True shows the available message, both radio buttons and the options link. False shows
        // the unavailable message and uses GONE so the hidden views take no space.
        if (b == true) {
            setCaptionDialogMessage(R.string.captions_available);
            setVisibility(Button.VISIBLE);
            advancedOptionsLink.setVisibility(Button.VISIBLE);
        } else {
            setCaptionDialogMessage(R.string.captions_unavailable);
            setVisibility(Button.GONE);
            advancedOptionsLink.setVisibility(Button.GONE);
        }
    }

    protected void setCaptionDialogMessage(int msgId) {
        captionDialogMessage.setText(msgId);
    }

    // This affects only the two radio buttons; setVideoHasCaptions sets the options link's
    // visibility separately.
    protected void setVisibility(int visibility) {
        enableCaptionsButton.setVisibility(visibility);
        disableCaptionsButton.setVisibility(visibility);
    }
    protected void setAdvancedOptionsVisibility(boolean hasCaptions) {
    }
}
