/*
 * Holds typed references to the views of the TV player's lower media controls layout and the
 * factory methods that create it. The generated subclass supplies the view model setter. The
 * inflate overloads without a component fill in the default component from DataBindingUtil and
 * delegate to the deprecated overloads, which inflate tv_player_lower_controls through
 * ViewDataBinding. bind does the same for a view that is already inflated. The constructor stores
 * each view once in a final field, so the references stay fixed for the binding's lifetime.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralleria.playplex.tv.player.R;
import com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel;
import com.ralleria.playplex.tv.player.internal.mediacontrols.MediaControlsButton;
import com.ralleria.playplex.tv.player.internal.mediacontrols.PlayPauseButton;
import com.ralleria.playplex.tv.player.internal.mediacontrols.VideoSeekBar;

public abstract class TvPlayerLowerControlsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ccContainer;

  @NonNull
  public final FrameLayout controlsButtonsContainer;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final AppCompatTextView controlsCurrentTime;

  @NonNull
  public final FrameLayout controlsCurrentTimeAccessibilityWrapper;

  @NonNull
  public final MediaControlsButton controlsForward;

  @NonNull
  public final PlayPauseButton controlsPlayPause;

  @NonNull
  public final FrameLayout controlsPlayPauseBackground;

  @NonNull
  public final VideoSeekBar controlsProgressBar;

  @NonNull
  public final AppCompatTextView controlsRemainingTime;

  @NonNull
  public final FrameLayout controlsRemainingTimeAccessibilityWrapper;

  @NonNull
  public final MediaControlsButton controlsRewind;

  @NonNull
  public final FrameLayout controlsThumbnailContainer;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * A ViewStubProxy rather than a view, because the menu button's views and binding exist only
   * after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy trackSelectionMenuButtonStub;

  @NonNull
  public final FrameLayout tvForwardBackground;

  @NonNull
  public final FrameLayout tvRewindBackground;

  /**
   * Marked bindable so property-change observers can track it; it starts as null.
   */
  @Bindable
  protected LowerControlsViewModel mLowerControlsViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected TvPlayerLowerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ccContainer, FrameLayout controlsButtonsContainer,
      ConstraintLayout controlsContainer, AppCompatTextView controlsCurrentTime,
      FrameLayout controlsCurrentTimeAccessibilityWrapper, MediaControlsButton controlsForward,
      PlayPauseButton controlsPlayPause, FrameLayout controlsPlayPauseBackground,
      VideoSeekBar controlsProgressBar, AppCompatTextView controlsRemainingTime,
      FrameLayout controlsRemainingTimeAccessibilityWrapper, MediaControlsButton controlsRewind,
      FrameLayout controlsThumbnailContainer, FrameLayout progressContainer,
      ViewStubProxy trackSelectionMenuButtonStub, FrameLayout tvForwardBackground,
      FrameLayout tvRewindBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccContainer = ccContainer;
    this.controlsButtonsContainer = controlsButtonsContainer;
    this.controlsContainer = controlsContainer;
    this.controlsCurrentTime = controlsCurrentTime;
    this.controlsCurrentTimeAccessibilityWrapper = controlsCurrentTimeAccessibilityWrapper;
    this.controlsForward = controlsForward;
    this.controlsPlayPause = controlsPlayPause;
    this.controlsPlayPauseBackground = controlsPlayPauseBackground;
    this.controlsProgressBar = controlsProgressBar;
    this.controlsRemainingTime = controlsRemainingTime;
    this.controlsRemainingTimeAccessibilityWrapper = controlsRemainingTimeAccessibilityWrapper;
    this.controlsRewind = controlsRewind;
    this.controlsThumbnailContainer = controlsThumbnailContainer;
    this.progressContainer = progressContainer;
    this.trackSelectionMenuButtonStub = trackSelectionMenuButtonStub;
    this.tvForwardBackground = tvForwardBackground;
    this.tvRewindBackground = tvRewindBackground;
  }

  /**
   * Abstract so the layout-specific subclass can handle rebinding; a null argument is allowed.
   */
  public abstract void setLowerControlsViewModel(@Nullable LowerControlsViewModel lowerControlsViewModel);

  @Nullable
  public LowerControlsViewModel getLowerControlsViewModel() {
    // Returns whatever was last stored in the bindable field, or null if nothing was.
    return mLowerControlsViewModel;
  }

  @NonNull
  public static TvPlayerLowerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvPlayerLowerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root; root also supplies
    // layout parameters for the inflated view.
    return ViewDataBinding.<TvPlayerLowerControlsBinding>inflateInternal(inflater, R.layout.tv_player_lower_controls, root, attachToRoot, component);
  }

  @NonNull
  public static TvPlayerLowerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvPlayerLowerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<TvPlayerLowerControlsBinding>inflateInternal(inflater, R.layout.tv_player_lower_controls, null, false, component);
  }

  public static TvPlayerLowerControlsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvPlayerLowerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from tv_player_lower_controls; the cast assumes the view came
    // from that layout.
    return (TvPlayerLowerControlsBinding)bind(component, view, R.layout.tv_player_lower_controls);
  }
}
