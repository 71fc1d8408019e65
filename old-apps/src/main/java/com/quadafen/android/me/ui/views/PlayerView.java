package com.quadafen.android.me.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quadafen.android.me.ui.display.DisplayConfig;
import com.quadafen.android.me.video.PlayerController;
import com.quadafen.android.player.VideoPlayer;
import com.quadafen.android.player.view.VideoSurfaceView;

/**
 * A screen that shows the player: binds its views once inflated; full screen hides the system
 * bars (and moves the series title clear of the navigation bar), leaving it shows them again.
 * The subclass hands over the player's views and controller.
 */
public abstract class PlayerView extends FrameLayout {

    /** The colour behind the player's controls and its bar (translucent black). */
    protected int controlsBackground = Color.argb(0x99, 0, 0, 0);

    private static final int FULLSCREEN_FLAGS = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public PlayerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void onFullscreenEntered() {
        setSystemUiVisibility(FULLSCREEN_FLAGS);
        if (getNavBarLocation() == DisplayConfig.NavBarLocation.RIGHT) {
            setSeriesTitlePadding(0, 0, getNavBarHeight(), 0);
        }
    }

    public void onFullscreenExited() {
        resetControls();
        setSeriesTitlePadding(0, 0, 0, 0);
    }

    /** The system bars and the player's surface are shown again. */
    protected void resetControls() {
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getVideoSurfaceViewContainer().setVisibility(View.VISIBLE);
    }

    protected DisplayConfig.NavBarLocation getNavBarLocation() {
        return DisplayConfig.getNavBarLocation(getContext());
    }

    protected int getNavBarHeight() {
        return DisplayConfig.getNavBarHeight(getContext());
    }

    public abstract RelativeLayout getVideoSurfaceViewContainer();

    protected abstract PlayerController getPlayerController();

    protected abstract VideoPlayer getVideoPlayer();

    protected abstract void setSeriesTitlePadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    public abstract VideoSurfaceView getVideoSurfaceView();

    public abstract FrameLayout getAdContainerView();

    protected abstract Button getLearnMoreButton();
}
