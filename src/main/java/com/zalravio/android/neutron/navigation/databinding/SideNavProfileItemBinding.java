/*
 * View binding for side_nav_profile_item, whose views are inflated straight into a given parent
 * that then serves as the root. bind looks up the avatar, the subtitle text and the title text in
 * that order. If one is absent, it throws a NullPointerException naming that view's resource, and
 * the binding holds all three views only when every lookup succeeds.
 */
package com.zalravio.android.neutron.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravio.android.neutron.navigation.R;
import com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView;

public final class SideNavProfileItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView subtitleAvatar;

  @NonNull
  public final TextView titleAvatar;

  private SideNavProfileItemBinding(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull TextView subtitleAvatar, @NonNull TextView titleAvatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.subtitleAvatar = subtitleAvatar;
    this.titleAvatar = titleAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SideNavProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", because inflation attaches to it and
    // bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so bind(parent) finds them as children, and the view that
    // inflate returns is not needed.
    inflater.inflate(R.layout.side_nav_profile_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SideNavProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: avatar, subtitle_avatar, title_avatar. id always holds the one
    // being searched, so a break reports the first missing view. For example, with the avatar
    // present but both texts absent, the error names subtitle_avatar only.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.subtitle_avatar;
      TextView subtitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAvatar == null) {
        break missingId;
      }

      id = R.id.title_avatar;
      TextView titleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (titleAvatar == null) {
        break missingId;
      }

      return new SideNavProfileItemBinding(rootView, avatar, subtitleAvatar, titleAvatar);
    }
    // Resolves the failing id to its resource name for the exception message. Only the first
    // missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
