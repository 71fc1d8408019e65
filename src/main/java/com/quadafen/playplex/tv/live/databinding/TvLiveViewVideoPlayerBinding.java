/*
 * Inflates or binds tv_live_view_video_player through data binding. The shorter inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated ones, which hand the
 * layout id to ViewDataBinding. ViewDataBinding then creates the binding class registered for that
 * layout.
 */
package com.quadafen.playplex.tv.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.live.R;

/**
 * Base binding for tv_live_view_video_player, the player view the live screen includes in its video
 * container. It declares no variables.
 */
public abstract class TvLiveViewVideoPlayerBinding extends ViewDataBinding {
  /**
   * Subclasses pass the count of observed fields; the implementation passes 0.
   */
  protected TvLiveViewVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TvLiveViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvLiveViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<TvLiveViewVideoPlayerBinding>inflateInternal(inflater, R.layout.tv_live_view_video_player, root, attachToRoot, component);
  }

  public static TvLiveViewVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvLiveViewVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, which makes the created binding
    // this type.
    return (TvLiveViewVideoPlayerBinding)bind(component, view, R.layout.tv_live_view_video_player);
  }
}
