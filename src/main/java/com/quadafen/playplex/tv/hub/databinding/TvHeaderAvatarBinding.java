/*
 * Binding base for the tv_header_avatar layout. It holds typed references to an avatar view, an
 * info LinearLayout and title and subtitle TextViews, plus one SwitchProfileViewModel variable.
 * The setter is abstract so a concrete binding can mark the variable dirty and rebind, while
 * getViewModel only returns the last value set, possibly null. The static inflate and bind
 * overloads all resolve to the library's inflateInternal or bind with R.layout.tv_header_avatar,
 * using DataBindingUtil's default component when none is passed.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView;
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel;
import com.quadafen.playplex.tv.hub.R;

public abstract class TvHeaderAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout avatarInfo;

  @NonNull
  public final TextView subtitleAvatar;

  @NonNull
  public final TextView titleAvatar;

  @Bindable
  protected SwitchProfileViewModel mViewModel;

  protected TvHeaderAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, LinearLayout avatarInfo, TextView subtitleAvatar, TextView titleAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarInfo = avatarInfo;
    this.subtitleAvatar = subtitleAvatar;
    this.titleAvatar = titleAvatar;
  }

  public abstract void setViewModel(@Nullable SwitchProfileViewModel viewModel);

  @Nullable
  public SwitchProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned view is not added
   * to it.
   */
  @NonNull
  public static TvHeaderAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvHeaderAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvHeaderAvatarBinding>inflateInternal(inflater, R.layout.tv_header_avatar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view itself.
   */
  @NonNull
  public static TvHeaderAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvHeaderAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvHeaderAvatarBinding>inflateInternal(inflater, R.layout.tv_header_avatar, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from tv_header_avatar.
   */
  public static TvHeaderAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvHeaderAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvHeaderAvatarBinding)bind(component, view, R.layout.tv_header_avatar);
  }
}
