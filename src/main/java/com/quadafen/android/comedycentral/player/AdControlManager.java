/*
 * Keeps the watch screen in step with the ad controls. A global-layout listener on the player view
 * watches the visibility of the bottom ad control bar and tells the activity only when that
 * visibility changes. expand and collapse swap the fullscreen button icon and set the right
 * padding of both ad bars. showFullControls forwards to the ad helper reached through the player.
 * All views are looked up from the activity in the constructor, so the activity's layout must
 * already be set when this object is built.
 */
package com.quadafen.android.comedycentral.player;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import com.quadafen.android.VideoPlayerHelper;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.maestro.MaestroHelper;
import com.quadafen.android.maestro.ads.FreeWheelHelper;

public class AdControlManager {
    private final VideoPlayerFragment mVideoPlayerFragment;
    private final WatchActivity mWatchActivity;
    private final ImageButton mAdFullscreenButton;
    private final View mAdControlsBottom;
    private final View mAdControlsTop;

    public AdControlManager(WatchActivity watchActivity, VideoPlayerFragment videoPlayerFragment){
        mWatchActivity = watchActivity;
        mVideoPlayerFragment = videoPlayerFragment;
        mAdControlsBottom = mWatchActivity.findViewById(R.id.ad_controls_bottom);
        mAdControlsTop = mWatchActivity.findViewById(R.id.ad_controls_top);
        mAdFullscreenButton = (ImageButton) mWatchActivity.findViewById(R.id.ad_full_screen);
        setupVisibilityObserver();
    }
    
    private void setupVisibilityObserver(){
        
        // Layout passes fire often, so the listener caches the last visibility it saw and reacts
        // only to a change. The cache starts at 0, which equals View.VISIBLE, so a bar that is
        // visible from the start sends no shown() call until its visibility first changes.
        mVideoPlayerFragment.getPlayer().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int oldVisibility;
            @Override
            public void onGlobalLayout() {
                int visibility = mAdControlsBottom.getVisibility();
                if(oldVisibility != visibility){
                    setUiForAdControlState(visibility);
                    oldVisibility = visibility;
                }
            }
        });
    }
    
    /**
     * INVISIBLE is ignored here: only VISIBLE and GONE reach the activity.
     */
    private void setUiForAdControlState(int visibility) {
        if (visibility == View.VISIBLE) {
            adControlsShown();
        }
        else if (visibility == View.GONE) {
            adControlsHidden();
        }
    }

    private void adControlsHidden() {
        mWatchActivity.hidden();
    }

    private void adControlsShown() {
        mWatchActivity.shown();
    }

    /**
     * The right edge of the video region becomes the right padding of both bars. For example, a
     * region with right = 1280 pads each bar by 1280 px. A null region changes only the icon.
     */
    public void expand(Rect videoViewRegion){
        mAdFullscreenButton.setImageResource(R.drawable.av_return_from_full_screen);
        if(videoViewRegion != null){
            mAdControlsBottom.setPadding(0, 0, videoViewRegion.right, 0);
            mAdControlsTop.setPadding(0, 0, videoViewRegion.right, 0);
        }
    }
    
    /**
     * Undoes expand by restoring the fullscreen icon and clearing all padding on both bars.
     */
    public void collapse(){
        mAdFullscreenButton.setImageResource(R.drawable.av_full_screen);
        mAdControlsBottom.setPadding(0, 0, 0, 0);
        mAdControlsTop.setPadding(0, 0, 0, 0);
    }

    public void showFullControls() {
        FreeWheelHelper.showFullControls(MaestroHelper.getFreewheel(VideoPlayerHelper.getMaestro(mVideoPlayerFragment.getPlayer())));
    }

    public void setFullscreenClickListener(View.OnClickListener fullscreenClickListener) {
        mAdFullscreenButton.setOnClickListener(fullscreenClickListener);
    }
}
