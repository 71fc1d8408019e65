/*
 * Declares the base binding for the tv_video_player layout: one final field per view or view stub,
 * each set once by the constructor, and two bindable view models whose setters are left to a
 * subclass. The static inflate and bind methods create or attach a binding for
 * R.layout.tv_video_player. Each has two forms: one uses the default binding component and the
 * other takes a component passed in.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.melvezo.android.player.ui.VideoSurfaceView;
import com.quadafen.playplex.video.widget.LoadingProgressBar;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.playplex.tv.player.R;
import com.ralleria.playplex.tv.player.internal.TvPlayerViewModel;
import com.quadafen.android.player.controls.interaction.MediaControlsTriggerRelativeLayout;

public abstract class TvVideoPlayerBinding extends ViewDataBinding {
  /**
   * Fields typed ViewStubProxy wrap view stubs whose layouts are inflated on demand, so the real
   * view is reached through the proxy instead of being held directly.
   */
  @NonNull
  public final ViewStubProxy areYouStillWatchingContainerStub;

  @NonNull
  public final FrameLayout daiUiContainer;

  @NonNull
  public final FrameLayout errorSlateContainer;

  @NonNull
  public final FrameLayout fwAdFrame;

  @NonNull
  public final ViewStubProxy innovidViewStub;

  @NonNull
  public final LoadingProgressBar loadingPanel;

  @NonNull
  public final FrameLayout lowerControlsRoot;

  @NonNull
  public final ViewStubProxy lowerControlsStub;

  @NonNull
  public final RelativeLayout mediagenOverlayRoot;

  @NonNull
  public final ViewStubProxy pauseAdViewStub;

  @NonNull
  public final ViewStubProxy posterViewStub;

  @NonNull
  public final View showHidePane;

  @NonNull
  public final ViewStubProxy subtitleViewStub;

  @NonNull
  public final FrameLayout upperControlsRoot;

  @NonNull
  public final ViewStubProxy upperControlsStub;

  @NonNull
  public final MediaControlsTriggerRelativeLayout videoController;

  @NonNull
  public final View videoControlsBottomGradient;

  @NonNull
  public final VideoSurfaceView videoPlayer;

  /**
   * Nothing in this class assigns these two fields; the getters return whatever the subclass's
   * setter stored, or null if none did.
   */
  @Bindable
  protected ErrorSlateViewModel mErrorViewModel;

  @Bindable
  protected TvPlayerViewModel mTvPlayerViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it is passed unchanged
   * to ViewDataBinding.
   */
  protected TvVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy areYouStillWatchingContainerStub, FrameLayout daiUiContainer,
      FrameLayout errorSlateContainer, FrameLayout fwAdFrame, ViewStubProxy innovidViewStub,
      LoadingProgressBar loadingPanel, FrameLayout lowerControlsRoot,
      ViewStubProxy lowerControlsStub, RelativeLayout mediagenOverlayRoot,
      ViewStubProxy pauseAdViewStub, ViewStubProxy posterViewStub, View showHidePane,
      ViewStubProxy subtitleViewStub, FrameLayout upperControlsRoot, ViewStubProxy upperControlsStub,
      MediaControlsTriggerRelativeLayout videoController, View videoControlsBottomGradient,
      VideoSurfaceView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areYouStillWatchingContainerStub = areYouStillWatchingContainerStub;
    this.daiUiContainer = daiUiContainer;
    this.errorSlateContainer = errorSlateContainer;
    this.fwAdFrame = fwAdFrame;
    this.innovidViewStub = innovidViewStub;
    this.loadingPanel = loadingPanel;
    this.lowerControlsRoot = lowerControlsRoot;
    this.lowerControlsStub = lowerControlsStub;
    this.mediagenOverlayRoot = mediagenOverlayRoot;
    this.pauseAdViewStub = pauseAdViewStub;
    this.posterViewStub = posterViewStub;
    this.showHidePane = showHidePane;
    this.subtitleViewStub = subtitleViewStub;
    this.upperControlsRoot = upperControlsRoot;
    this.upperControlsStub = upperControlsStub;
    this.videoController = videoController;
    this.videoControlsBottomGradient = videoControlsBottomGradient;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setErrorViewModel(@Nullable ErrorSlateViewModel errorViewModel);

  @Nullable
  public ErrorSlateViewModel getErrorViewModel() {
    return mErrorViewModel;
  }

  public abstract void setTvPlayerViewModel(@Nullable TvPlayerViewModel tvPlayerViewModel);

  @Nullable
  public TvPlayerViewModel getTvPlayerViewModel() {
    return mTvPlayerViewModel;
  }

  @NonNull
  public static TvVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil; the four-argument overload
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when it is true, the inflated layout is added
    // to root.
    return ViewDataBinding.<TvVideoPlayerBinding>inflateInternal(inflater, R.layout.tv_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static TvVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<TvVideoPlayerBinding>inflateInternal(inflater, R.layout.tv_video_player, null, false, component);
  }

  @NonNull
  public static TvVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tv_video_player; the layout id tells the data
    // binding mapper which binding class to build.
    return (TvVideoPlayerBinding)bind(component, view, R.layout.tv_video_player);
  }
}
