package com.quadafen.android.widgets;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadafen.android.R;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.model.MediaGenVideoError;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.util.StringUtil;

/** The error slate: a message over the player that hides the video until it is removed. */
public class ErrorSlateController {
    /** The generic message ("video unavailable"). */
    public static final int DEFAULT_ERROR_RESOURCE_ID = R.string.error_video_unavailable;

    private final VideoPlayer videoPlayer;
    private TextView slate;

    public ErrorSlateController(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public void createErrorSlate(int messageResId) {
        createErrorSlate(videoPlayer.getContext().getString(messageResId));
    }

    /** The configuration's own error slate message, or the generic one when it has none. */
    public void createErrorSlate(PlayerConfig playerConfig) {
        String message = playerConfig == null ? null : playerConfig.getErrorSlateMsg();
        if (StringUtil.isEmpty(message)) {
            createErrorSlate(DEFAULT_ERROR_RESOURCE_ID);
        } else {
            createErrorSlate(message);
        }
    }

    public void createErrorSlate(String message) {
        removeErrorSlate();
        slate = new TextView(videoPlayer.getContext());
        slate.setText(message);
        slate.setTextColor(Color.WHITE);
        slate.setBackgroundColor(Color.BLACK);
        slate.setGravity(Gravity.CENTER);
        videoPlayer.addView(slate, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        showErrorSlate();
    }

    public void showErrorSlate() {
        if (slate != null) {
            slate.setVisibility(View.VISIBLE);
            slate.bringToFront();
        }
    }

    public void removeErrorSlate() {
        if (slate != null) {
            videoPlayer.removeView(slate);
            slate = null;
        }
    }

    public boolean isShowing() {
        return slate != null && slate.getVisibility() == View.VISIBLE;
    }

    /** The slate text the player configuration gives for MediaGen errors, "" when it gives none (the caller
     * then shows the error's own text). */
    public String getErrorSlateMsgFromUrl(MediaGenVideoError error) {
        PlayerConfig config = videoPlayer.getPlayerConfig();
        String message = config == null ? null : config.getErrorSlateMsg();
        return message == null ? "" : message;
    }
}
