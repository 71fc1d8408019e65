/*
 * Inflates or binds video_ad_controls and returns the typed binding. The two-argument and
 * three-argument forms pass the default binding component; the deprecated forms take the component
 * explicitly.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.player.R;

/**
 * Base binding for video_ad_controls, the player's ad controls container. It declares no
 * variables.
 */
public abstract class VideoAdControlsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected VideoAdControlsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoAdControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoAdControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoAdControlsBinding>inflateInternal(inflater, R.layout.video_ad_controls, root, attachToRoot, component);
  }

  public static VideoAdControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAdControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against R.layout.video_ad_controls, instead of
    // inflating a new one.
    return (VideoAdControlsBinding)bind(component, view, R.layout.video_ad_controls);
  }
}
