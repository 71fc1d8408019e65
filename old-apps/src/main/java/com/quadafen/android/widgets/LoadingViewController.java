/*
 * Adds one indeterminate ProgressBar to the player, hidden and centred at its own size, when
 * constructed. show and hide only change its visibility, and nothing here removes it, so it stays
 * a child of the player.
 */
package com.quadafen.android.widgets;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.quadafen.android.VideoPlayer;

/** The spinner shown over the player while content loads. */
public class LoadingViewController {
    private final ProgressBar spinner;

    public LoadingViewController(VideoPlayer videoPlayer) {
        spinner = new ProgressBar(videoPlayer.getContext());
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.GONE);
        videoPlayer.addView(spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        spinner.setVisibility(View.VISIBLE);
        // Raises the spinner above children added to the player after it, so it is not covered
        // while shown.
        spinner.bringToFront();
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        spinner.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return spinner.getVisibility() == View.VISIBLE;
    }
}
