/*
 * Runs a popup over the video player for turning closed captions on or off, and talks to the
 * player through its event bus. Clicking either radio button emits toggleCaptions with the chosen
 * state under the key "boolean". setCaptionsAvailable events carry a boolean that switches the
 * popup between offering the buttons and showing an unavailable message. The popup is built once
 * in the constructor. Showing it centres it on the player and sets the media controller timeout to
 * 0, saving the old value so hiding can restore it.
 */
package com.quadafen.android.comedycentral.player;

import android.app.FragmentManager;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.android.widgets.CaptionsOptionsDialog;
import com.quadafen.android.widgets.VMNMediaController;

import java.util.HashMap;
import java.util.Map;

@Emits(events = {"toggleCaptions"})
@ListensFor(events = {"setCaptionsAvailable"})
public class CCCaptionsDialogController implements Component {
    private static final String TAG = CCCaptionsDialogController.class.getSimpleName();
    
    private VideoPlayer videoPlayer;
    private RadioButton disableCaptionsButton;
    private RadioButton enableCaptionsButton;
    private PopupWindow captionsDialog;
    private TextView captionDialogMessage;
    private Button captionDialogButton;
    private TextView advancedOptionsLink;
    private int oldTimeout;
    private Context context;
    private EventEmitter eventEmitter;

    // Both radio buttons share this listener. The state is true only when the clicked view is the
    // enable button, so any other id sends false.
    protected View.OnClickListener setCaptionStateListener = new View.OnClickListener() {
        @Override
        public void onClick( View view ){
            boolean newCaptionState = view.getId() == R.id.enable_captions_btn;
            Log.d(TAG, "SETTING CAPTION STATE: " + newCaptionState +" : "+ toString());
            Map<String, Object> props = new HashMap<>();
            props.put("boolean", newCaptionState);
            eventEmitter.emit("toggleCaptions", props);
        }
    };

    // The value under "boolean" is unboxed in setVideoHasCaptions, so the event must carry it.
    protected EventListener captionsAvailableListener = new EventListener() {
        @Override
        public void processEvent( Event event ){
            Boolean captionsAvailable = (Boolean) event.properties.get("boolean");
            setVideoHasCaptions(captionsAvailable);
        }
    };

    public CCCaptionsDialogController(VideoPlayer videoPlayer, Context context) {
        this.context = context ;
        this.videoPlayer = videoPlayer ;
        // The listener must be registered on this wrapped emitter, which is why initEventListeners
        // runs only after the emitter is built.
        this.eventEmitter = RegisteringEventEmitter.build(this.videoPlayer.getEventEmitter(), getClass());
        initEventListeners();
        makeCaptionsDialog();
    }

    // The layout is inflated with no parent because a PopupWindow hosts it. WRAP_CONTENT sizing,
    // together with the measure in showCaptionsDialog, gives the popup its real size. The null
    // background leaves the layout's own drawing as the only backdrop.
    public void makeCaptionsDialog() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE); 
        View layout = inflater.inflate(R.layout.caption_dialog, null);
        captionDialogMessage = (TextView)layout.findViewById( R.id.captions_dialog_msg );
        captionDialogButton = (Button)layout.findViewById( R.id.captions_dialog_btn );
        enableCaptionsButton = (RadioButton)layout.findViewById( R.id.enable_captions_btn );
        disableCaptionsButton = (RadioButton)layout.findViewById( R.id.disable_captions_btn );
        advancedOptionsLink = (TextView)layout.findViewById( R.id.captions_dialog_options_link );
        
        captionDialogButton.setOnClickListener(closedCaptionDialogClickListener);
        enableCaptionsButton.setOnClickListener(setCaptionStateListener);
        disableCaptionsButton.setOnClickListener(setCaptionStateListener);
        advancedOptionsLink.setOnClickListener(advancedOptionsClickedListener);

        captionsDialog = new PopupWindow(context);
        captionsDialog.setContentView(layout);
        captionsDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        captionsDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        captionsDialog.setBackgroundDrawable(null);
    }

    protected void initEventListeners() {
        eventEmitter.on("setCaptionsAvailable", captionsAvailableListener);
    }

    private View.OnClickListener closedCaptionDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) { hideCaptionsDialog(); }
    };

    // Does nothing when the popup is already closed, so a second call has no further effect. After
    // dismissing, it re-applies the player orientation before restoring the timeout.
    public void hideCaptionsDialog() {
        if(captionsDialog.isShowing()){
            captionsDialog.dismiss();
            if(videoPlayer != null){
                videoPlayer.updateOrientation();
                // A saved timeout of 0 or below is treated as nothing to restore.
                if(oldTimeout > 0){
                    // restore the controller timeout saved when the dialog was shown
                    VMNMediaController ctrl = videoPlayer.getVMNMediaController();
                    ((CCMediaController)ctrl).setControllerTimeout(oldTimeout);
                }
            }
        }
    }

    // Toggles the popup: hides it if it is showing, otherwise shows it with the given dismiss
    // listener.
    public void captionsDialogVisibleStatus(final PopupWindow.OnDismissListener dismiss) {
        if(captionsDialog.isShowing()) {
            hideCaptionsDialog();
        }
        else {
            showCaptionsDialog(dismiss);
        }
    }

    public void showCaptionsDialog(final PopupWindow.OnDismissListener dismiss) {
        // The radio states are synced from the player on every show, so they match the player even
        // if captions were changed elsewhere.
        if(!captionsDialog.isShowing()) {
            enableCaptionsButton.setChecked(videoPlayer.isCaptioningEnabled());
            disableCaptionsButton.setChecked(!videoPlayer.isCaptioningEnabled());

            int[] location = new int[2];
            videoPlayer.getLocationInWindow(location);
            View view = captionsDialog.getContentView();

            // An unspecified measure gives the content's natural size, which is then centred on
            // the player. Example: a player at (0, 100) sized 1000x560 and a 400x200 popup give
            // xPos = 0 + (1000-400)/2 = 300 and yPos = 100 + (560-200)/2 = 280.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int itemWidth = view.getMeasuredWidth();
            int itemHeight = view.getMeasuredHeight();
            int xPos = location[0] + ((videoPlayer.getWidth() - itemWidth) / 2);
            int yPos = location[1] + ((videoPlayer.getHeight() - itemHeight)/ 2);

            captionsDialog.showAtLocation(videoPlayer, Gravity.NO_GRAVITY, xPos, yPos);
            captionsDialog.setOnDismissListener(dismiss);
            // The timeout is zeroed only for a CCMediaController. Any other controller keeps its
            // timeout, and oldTimeout keeps whatever value it held before.
            VMNMediaController ctrl = videoPlayer.getVMNMediaController();
            if(ctrl instanceof CCMediaController){
                oldTimeout =  ((CCMediaController)ctrl).getControllerTimeout();
                ((CCMediaController)ctrl).setControllerTimeout(0);
            }

        }
    }


    private View.OnClickListener advancedOptionsClickedListener = new View.OnClickListener() {
        @Override
        public void onClick( View view) {
            Log.i("ClosedCaptionsDialog", "Advanced Options clicked.");
            FragmentManager fm = videoPlayer.getFragmentManager();

            // The result of the tablet check is passed as the options dialog's constructor flag.
            boolean small = AndroidUtil.isTablet(context);
            CaptionsOptionsDialog optionsDialog = new CaptionsOptionsDialog(small);

            optionsDialog.show(fm, "CaptionsOptionsDialog");
            if(videoPlayer.isPlaying()) {
                videoPlayer.pause();
            }
        }
    };

    // With captions available, both radio buttons and the options link are shown. Otherwise they
    // are removed from the layout and only the unavailable message remains.
    public void setVideoHasCaptions( Boolean captionsAvailable ) {
        if (captionsAvailable) {
            setCaptionDialogMessage(R.string.captions_available);
            setVisibility(View.VISIBLE);
            advancedOptionsLink.setVisibility(View.VISIBLE);
        } else {
            setCaptionDialogMessage(R.string.captions_unavailable);
            setVisibility(View.GONE);
            advancedOptionsLink.setVisibility(View.GONE);
        }
    }

    protected void setCaptionDialogMessage(int messageId){
        captionDialogMessage.setText(messageId);
    }
    protected void setVisibility(int visibility){
        enableCaptionsButton.setVisibility(visibility);
        disableCaptionsButton.setVisibility(visibility);
    }

    public boolean isShowing() {
        return captionsDialog.isShowing();
    }
}
