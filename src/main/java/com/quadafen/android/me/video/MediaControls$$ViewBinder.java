/*
 * Connects the view fields of a MediaControls instance to views inside a source view. The bind
 * method looks up each view by its resource id and casts it to the field's declared type. The
 * unbind method clears the same ten fields back to null. Binding has to happen before
 * MediaControls reads any of these fields.
 */
package com.quadafen.android.me.video;

import android.view.View;

import butterknife.ButterKnife;

import com.quadafen.android.bento.R;

// Generated code from Butter Knife. Do not modify!
public class MediaControls$$ViewBinder<T extends com.quadafen.android.me.video.MediaControls> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field gets two calls: findRequiredView, then castView. Butter Knife throws if the view is
   * missing or has the wrong type, and the quoted string names the field in that error. Fields run
   * in order, so an exception leaves the earlier fields assigned and the later ones unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.controls_play_pause, "field 'playPauseButton'");
    target.playPauseButton = finder.castView(view, R.id.controls_play_pause, "field 'playPauseButton'");
    view = finder.findRequiredView(source, R.id.controls_time_container, "field 'progressContainer'");
    target.progressContainer = finder.castView(view, R.id.controls_time_container, "field 'progressContainer'");
    // This id and the scrubber and controls_container ids come from a second R class. The import
    // at the top of the file only covers the other ids.
    view = finder.findRequiredView(source, com.quadafen.android.comedycentral.R.id.controls_full_screen_button, "field 'fullScreenButton'");
    target.fullScreenButton = finder.castView(view, com.quadafen.android.comedycentral.R.id.controls_full_screen_button, "field 'fullScreenButton'");
    view = finder.findRequiredView(source, R.id.controls_progress_bar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.controls_progress_bar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.controls_current_time, "field 'currentTime'");
    target.currentTime = finder.castView(view, R.id.controls_current_time, "field 'currentTime'");
    view = finder.findRequiredView(source, com.quadafen.android.comedycentral.R.id.scrubber, "field 'seekBarContainer'");
    target.seekBarContainer = finder.castView(view, com.quadafen.android.comedycentral.R.id.scrubber, "field 'seekBarContainer'");
    view = finder.findRequiredView(source, R.id.controls_end_time, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.controls_end_time, "field 'endTime'");
    view = finder.findRequiredView(source, com.quadafen.android.comedycentral.R.id.controls_container, "field 'container'");
    target.container = finder.castView(view, com.quadafen.android.comedycentral.R.id.controls_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.show_hide_pane, "field 'touchPane'");
    // No cast is needed because touchPane is declared as a plain View.
    target.touchPane = view;
    view = finder.findRequiredView(source, R.id.lower_controls_root, "field 'controlsWrapper'");
    target.controlsWrapper = finder.castView(view, R.id.lower_controls_root, "field 'controlsWrapper'");
  }

  /**
   * After unbind, any MediaControls method that dereferences one of these fields without a null
   * check, such as hideSeekThumb or toggleControls, would throw.
   */
  @Override public void unbind(T target) {
    target.playPauseButton = null;
    target.progressContainer = null;
    target.fullScreenButton = null;
    target.seekBar = null;
    target.currentTime = null;
    target.seekBarContainer = null;
    target.endTime = null;
    target.container = null;
    target.touchPane = null;
    target.controlsWrapper = null;
  }
}
