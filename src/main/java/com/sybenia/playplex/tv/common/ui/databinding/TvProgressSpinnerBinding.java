/*
 * Declares the spinner's binding type and the static ways to get one: inflate the
 * tv_progress_spinner layout, with or without a parent, or bind a view already inflated from it.
 * Each inflate and bind that takes no component passes the data-binding default component to the
 * overload that does, and that overload does the work.
 */
package com.sybenia.playplex.tv.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.R;

/**
 * Base binding for tv_progress_spinner, the loading spinner that screens include over their
 * content. Its one variable shows the spinner (true) or removes it from the layout.
 */
public abstract class TvProgressSpinnerBinding extends ViewDataBinding {
  /**
   * Set only through setVisibleOrGone. Null hides the spinner.
   */
  @Bindable
  protected Boolean mVisibleOrGone;

  protected TvProgressSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and requests a rebind, so the view changes when the bindings
   * next run, not during this call.
   */
  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  @NonNull
  public static TvProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvProgressSpinnerBinding>inflateInternal(inflater, R.layout.tv_progress_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static TvProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<TvProgressSpinnerBinding>inflateInternal(inflater, R.layout.tv_progress_spinner, null, false, component);
  }

  public static TvProgressSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvProgressSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tv_progress_spinner layout; the cast assumes the binding
    // found for it is this type.
    return (TvProgressSpinnerBinding)bind(component, view, R.layout.tv_progress_spinner);
  }
}
