/*
 * Binding base for the tv_activity_main layout with no variables; it only holds typed references
 * to two fragment containers and the root FrameLayout. The static inflate and bind overloads all
 * resolve to the library's inflateInternal or bind with R.layout.tv_activity_main, using
 * DataBindingUtil's default component when none is given.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quadafen.playplex.tv.hub.R;

public abstract class TvActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FragmentContainerView paladinToast;

  /**
   * The root FrameLayout itself, which the concrete binding takes from bindings[0].
   */
  @NonNull
  public final FrameLayout rootView;

  protected TvActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, FragmentContainerView paladinToast,
      FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.paladinToast = paladinToast;
    this.rootView = rootView;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view.
   */
  @NonNull
  public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvActivityMainBinding>inflateInternal(inflater, R.layout.tv_activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvActivityMainBinding>inflateInternal(inflater, R.layout.tv_activity_main, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from tv_activity_main.
   */
  public static TvActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvActivityMainBinding)bind(component, view, R.layout.tv_activity_main);
  }
}
