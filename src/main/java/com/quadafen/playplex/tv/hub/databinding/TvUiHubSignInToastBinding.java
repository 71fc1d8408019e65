/*
 * Exposes the views of the tv_ui_hub_sign_in_toast layout: a banner image and a success text
 * inside a ConstraintLayout. It also offers static helpers that inflate that layout or attach to
 * an existing view. Each helper without a component argument fills in DataBindingUtil's default
 * component and delegates to the matching variant, which passes the layout id to ViewDataBinding.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.hub.R;

public abstract class TvUiHubSignInToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout successAuthMessage;

  @NonNull
  public final TextView successAuthText;

  protected TvUiHubSignInToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, ConstraintLayout successAuthMessage, TextView successAuthText) {
    // The local field count goes to the base class so it can size its observer slots, and each
    // subclass chooses the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.successAuthMessage = successAuthMessage;
    this.successAuthText = successAuthText;
  }

  @NonNull
  public static TvUiHubSignInToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_ui_hub_sign_in_toast, parent, attachToParent, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TvUiHubSignInToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks the concrete binding, which comes back typed as this abstract class, so
    // callers use the public view fields without knowing the subclass.
    return ViewDataBinding.<TvUiHubSignInToastBinding>inflateInternal(inflater, R.layout.tv_ui_hub_sign_in_toast, parent, attachToParent, component);
  }

  @NonNull
  public static TvUiHubSignInToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_ui_hub_sign_in_toast, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TvUiHubSignInToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false yields a root that the caller must add to a view
    // hierarchy.
    return ViewDataBinding.<TvUiHubSignInToastBinding>inflateInternal(inflater, R.layout.tv_ui_hub_sign_in_toast, null, false, component);
  }

  public static TvUiHubSignInToastBinding bind(@NonNull View view) {
    // This is the counterpart of the inflate helpers for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static TvUiHubSignInToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (TvUiHubSignInToastBinding)bind(component, view, R.layout.tv_ui_hub_sign_in_toast);
  }
}
