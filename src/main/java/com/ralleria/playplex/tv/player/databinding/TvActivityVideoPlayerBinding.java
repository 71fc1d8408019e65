/*
 * Abstract binding for the tv_activity_video_player layout. It holds the views taken from that
 * layout and three bindable view models, while the concrete setters live in the subclass that
 * DataBinderMapperImpl creates for the tag layout/tv_activity_video_player_0. Callers either
 * inflate the layout through one of the inflate overloads or attach to an existing view with bind;
 * both routes end in the data-binding runtime, which picks the subclass from the layout id. The
 * getters return whatever the last setter stored, which is null until a setter runs.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel;
import com.ralleria.playplex.tv.player.R;
import com.ralleria.playplex.tv.player.internal.TvPlayerLayout;
import com.ralleria.playplex.tv.player.internal.TvPlayerViewModel;

public abstract class TvActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView paladinToast;

  @NonNull
  public final ViewStubProxy singleRecommendationContainerStub;

  @NonNull
  public final ImageView singleRecommendationFullScreenIcon;

  @NonNull
  public final ConstraintLayout singleRecommendationResizableContainer;

  @NonNull
  public final ViewStubProxy upNextStub;

  @NonNull
  public final TvPlayerLayout videoContainer;

  @Bindable
  protected TvSingleRecommendationViewModel mSingleRecommendationViewModel;

  @Bindable
  protected ErrorSlateViewModel mErrorViewModel;

  @Bindable
  protected TvPlayerViewModel mTvPlayerViewModel;

  /**
   * Receives the already located child views from the subclass and stores them in final fields, so
   * each reference is fixed for the binding's life. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected TvActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView paladinToast, ViewStubProxy singleRecommendationContainerStub,
      ImageView singleRecommendationFullScreenIcon,
      ConstraintLayout singleRecommendationResizableContainer, ViewStubProxy upNextStub,
      TvPlayerLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paladinToast = paladinToast;
    this.singleRecommendationContainerStub = singleRecommendationContainerStub;
    this.singleRecommendationFullScreenIcon = singleRecommendationFullScreenIcon;
    this.singleRecommendationResizableContainer = singleRecommendationResizableContainer;
    this.upNextStub = upNextStub;
    this.videoContainer = videoContainer;
  }

  public abstract void setSingleRecommendationViewModel(
      @Nullable TvSingleRecommendationViewModel singleRecommendationViewModel);

  @Nullable
  public TvSingleRecommendationViewModel getSingleRecommendationViewModel() {
    return mSingleRecommendationViewModel;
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
  public static TvActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent, so they behave like
    // the deprecated forms given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.tv_activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static TvActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<TvActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.tv_activity_video_player, null, false, component);
  }

  @NonNull
  public static TvActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, which routes through the registered mappers. A view whose
    // tag does not match this layout makes DataBinderMapperImpl throw, and the cast relies on the
    // result being a subclass of this type.
    return (TvActivityVideoPlayerBinding)bind(component, view, R.layout.tv_activity_video_player);
  }
}
