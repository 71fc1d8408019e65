/*
 * Drives an on-screen video control bar from player events. The constructor binds the views and
 * registers a PlayerEventListener, but only when both the player and the root view are non-null.
 * The listener hides the control container when ads begin and after each ad instance. It calls
 * resetControls when an ad instance starts, when ads end, and when a clip starts. resetControls
 * shows the controls and posts an auto-hide hideDelay milliseconds later on controlsWrapper. Any
 * visibility change the wrapper reports cancels that pending hide. Showing and hiding are done by
 * sending a synthetic touch to touchPane.
 */
package com.quadafen.android.me.video;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.ui.widgets.MediaControlsWrapper;
import com.quadafen.android.player.PlayerListener;
import com.quadafen.android.player.VideoPlayer;
import com.quadafen.android.player.content.Clip;
import com.quadafen.android.player.content.ContentItem;

public class MediaControls implements MediaControlsWrapper.VisibilityListener {

	/**
	 * The delay is in milliseconds, as passed to postDelayed. It is static, so a change affects
	 * the later scheduleHide calls of every instance.
	 */
	public static int hideDelay = 3000;

	private final VideoPlayer player;
	/**
	 * Holds at most one pending auto-hide. createHideRunnable replaces it, and onVisibilityChanged
	 * clears it to null.
	 */
	private Runnable hideRunnable;
	private View rootView;


	@Bind(com.quadafen.android.bento.R.id.controls_play_pause) ImageButton playPauseButton;
	@Bind(com.quadafen.android.bento.R.id.controls_time_container) LinearLayout progressContainer;
	@Bind(R.id.controls_full_screen_button) ImageButton fullScreenButton;
	@Bind(com.quadafen.android.bento.R.id.controls_progress_bar) LockableSeekbar seekBar;
	@Bind(com.quadafen.android.bento.R.id.controls_current_time) TextView currentTime;
	@Bind(R.id.scrubber) RelativeLayout seekBarContainer;
	@Bind(com.quadafen.android.bento.R.id.controls_end_time) TextView endTime;
	@Bind(R.id.controls_container) LinearLayout container;
	@Bind(com.quadafen.android.bento.R.id.show_hide_pane) View touchPane;
	@Bind(com.quadafen.android.bento.R.id.lower_controls_root) MediaControlsWrapper controlsWrapper;

	/**
	 * If either argument is null, nothing is bound and the view fields stay null. resetControls
	 * and the other methods without null checks would then throw. The container starts hidden
	 * until the first reset.
	 */
	public MediaControls(VideoPlayer player, View rootView) {
		this.player = player;
		this.rootView = rootView;

		if (player != null && rootView != null) {
			ButterKnife.bind(this, rootView);
			setContainerVisible(false);
			player.addListener(new PlayerEventListener());
		}
	}

	/**
	 * The runnable is created after showIfHidden. Any cancellation caused by showing the controls
	 * therefore runs before the new runnable exists and cannot remove it.
	 */
	public void resetControls() {
		hideSeekThumb();
		setFullScreenVisible(true);
		setContainerVisible(true);
		showIfHidden();

		currentTime.setTypeface(Typeface.MONOSPACE);
		endTime.setTypeface(Typeface.MONOSPACE);
		createHideRunnable();
		scheduleHide();
		registerWrapperListener();
	}

	/**
	 * Removing the old runnable first stops an earlier scheduled hide from still firing after it
	 * is replaced.
	 */
	private void createHideRunnable() {
		if (controlsWrapper != null && hideRunnable != null) {
			controlsWrapper.removeCallbacks(hideRunnable);
		}
		hideRunnable = new Runnable() {
			@Override
			public void run() {
				// isShown is true only when the wrapper and all its ancestors are visible. If the
				// controls are already hidden, the auto-hide does nothing.
				if (controlsWrapper != null && controlsWrapper.isShown()) {
					controlsWrapper.setVisibility(View.GONE);
					toggleControls();
				}
			}
		};
	}

	private void scheduleHide() {
		if (controlsWrapper != null && hideRunnable != null) {
			controlsWrapper.postDelayed(hideRunnable, hideDelay);
		}
	}

	private void registerWrapperListener() {
		if (controlsWrapper != null) {
			controlsWrapper.setVisibilityListener(this);
		}
	}

	/**
	 * Every visibility value cancels the hide, not just GONE. Because the field becomes null,
	 * scheduleHide does nothing until createHideRunnable runs again.
	 */
	@Override
	public void onVisibilityChanged(int visibility) {

		// Cancel the pending auto-hide
		if (controlsWrapper != null && hideRunnable != null) {
			controlsWrapper.removeCallbacks(hideRunnable);
			hideRunnable = null;
		}

	}


	// setters
	public void setProgressVisible(boolean showProgress) {
		if (progressContainer != null) {
			progressContainer.setVisibility(showProgress ? View.VISIBLE : View.GONE);
		}
	}

	public void setFullScreenVisible(boolean showFullScreen) {
		if (fullScreenButton != null) {
			fullScreenButton.setVisibility(showFullScreen ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * The replacement thumb is an invisible ColorDrawable, so no thumb is drawn. seekBar must
	 * already be bound.
	 */
	public void hideSeekThumb() {
		ColorDrawable colorDrawable = new ColorDrawable();
		colorDrawable.setVisible(false, false);
		seekBar.setThumb(colorDrawable);
	}

	public void setContainerVisible(boolean visible) {
		if (container != null) {
			// INVISIBLE keeps the container's layout space, unlike the GONE used by
			// setProgressVisible.
			container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public void setPlayPauseVisible(boolean visible) {
		if (playPauseButton != null) {
			playPauseButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public void setWrapperPadding(int left, int top, int right, int bottom) {
		controlsWrapper.setPadding(left, top, right, bottom);
	}

	public void setWrapperMargins(int left, int top, int right, int bottom){
		// The cast needs the wrapper's parent to supply MarginLayoutParams. Calling
		// setLayoutParams applies the changed margins.
		ViewGroup.MarginLayoutParams params =
			(ViewGroup.MarginLayoutParams)controlsWrapper.getLayoutParams();
		params.setMargins(left, top, right, bottom);
		controlsWrapper.setLayoutParams(params);
	}


	public void showIfHidden() {
		if (!controlsWrapper.isShown()) {
			toggleControls();
		}
	}

	public void hideIfShown() {
		if (controlsWrapper.isShown()) {
			toggleControls();
		}
	}

	/*
	hack to toggle the controls: simulates a touch in the middle of the touch pane
	 */
	private void toggleControls() {
		// Action 0 is ACTION_DOWN, aimed at the pane's centre. For a 1080 by 200 pane, the touch
		// lands at (540, 100).
		MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(),
			SystemClock.uptimeMillis(), 0, touchPane.getWidth() / 2, touchPane.getHeight() / 2, 0);
		touchPane.dispatchTouchEvent(event);
	}

	public void setFullScreenClickListener(View.OnClickListener clickListener) {
		if (fullScreenButton != null) {
			fullScreenButton.setOnClickListener(clickListener);
		}
	}

	public void setFullScreenIcon(FullScreenIconSource fullScreenIconSource) {
		if (fullScreenButton != null) {
			// The icon source supplies a drawable resource id.
			fullScreenButton.setImageResource(fullScreenIconSource.getImageRes());
		}
	}


	private class PlayerEventListener extends PlayerListener {

		@Override
		public void didLoadContentItem(ContentItem item) {
			// Each newly loaded item starts with the seek bar at position 0 and its progress
			// cleared.
			MediaControls.this.seekBar.setPosition(0);
			MediaControls.this.seekBar.resetProgress();
		}

		@Override
		public void didBeginAds(ContentItem item, String collectionUri) {
			// The container stays hidden until the next ad instance or the end of ads calls
			// resetControls.
			MediaControls.this.setContainerVisible(false);
		}

		@Override
		public void didBeginAdInstance(ContentItem item, String collectionUri, String instanceUri) {
			MediaControls.this.resetControls();
		}

		@Override
		public void didEndAdInstance(ContentItem item, String collectionUri, String instanceUri, boolean userInitiated) {
			MediaControls.this.setContainerVisible(false);
		}

		@Override
		public void didEndAds(ContentItem item, String collectionUri, boolean userInitiated) {
			MediaControls.this.resetControls();
		}

		@Override
		public void didStartClip(ContentItem item, Clip clip) {

			// Progress updates start again on every clip start, before the visibility choice
			// below.
			MediaControls.this.seekBar.startProgressUpdates();

			// For a live item, play/pause and the scrubber are made INVISIBLE, keeping their
			// space. Otherwise both are shown. Either way, resetControls follows.
			if (item.isLive()) {
				/* This item is live. The seek bar should be hidden.*/
				MediaControls.this.setPlayPauseVisible(false);
				MediaControls.this.seekBarContainer.setVisibility(View.INVISIBLE);
			} else {
				MediaControls.this.setPlayPauseVisible(true);
				MediaControls.this.seekBarContainer.setVisibility(View.VISIBLE);
			}
			MediaControls.this.resetControls();
		}


	}
}
