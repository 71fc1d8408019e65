/*
 * Base binding of the player's error container layout. The inflate and bind methods produce an
 * instance for the layout's views, using the default binding component unless one is passed.
 */
package com.quadafen.playplex.tv.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.player.common.R;

/**
 * Base binding for tv_player_common_video_error_container, the player's error container. It
 * declares no variables.
 */
public abstract class TvPlayerCommonVideoErrorContainerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass watches; this layout's
   * implementation passes 0.
   */
  protected TvPlayerCommonVideoErrorContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TvPlayerCommonVideoErrorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvPlayerCommonVideoErrorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates tv_player_common_video_error_container into root, attaching it when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<TvPlayerCommonVideoErrorContainerBinding>inflateInternal(inflater, R.layout.tv_player_common_video_error_container, root, attachToRoot, component);
  }

  public static TvPlayerCommonVideoErrorContainerBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvPlayerCommonVideoErrorContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (TvPlayerCommonVideoErrorContainerBinding)bind(component, view, R.layout.tv_player_common_video_error_container);
  }
}
