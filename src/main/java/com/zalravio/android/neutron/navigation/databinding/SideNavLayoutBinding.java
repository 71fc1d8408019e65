/*
 * View binding for side_nav_layout, whose views are inflated straight into a given parent; that
 * parent then serves as the binding's root. bind finds the content overlay and the side menu by
 * id. If either is absent, it throws a NullPointerException naming the missing view's resource.
 */
package com.zalravio.android.neutron.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravio.android.neutron.navigation.R;

public final class SideNavLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View contentOverlay;

  @NonNull
  public final ConstraintLayout sideMenu;

  private SideNavLayoutBinding(@NonNull View rootView, @NonNull View contentOverlay,
      @NonNull ConstraintLayout sideMenu) {
    this.rootView = rootView;
    this.contentOverlay = contentOverlay;
    this.sideMenu = sideMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SideNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because inflation attaches to
    // it and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its return value is ignored;
    // bind works on parent directly.
    inflater.inflate(R.layout.side_nav_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SideNavLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id holding the first view
    // that was not found. For example, if content_overlay is found but side_menu is not, id is
    // R.id.side_menu.
    missingId: {
      id = R.id.content_overlay;
      View contentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (contentOverlay == null) {
        break missingId;
      }

      id = R.id.side_menu;
      ConstraintLayout sideMenu = ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }

      return new SideNavLayoutBinding(rootView, contentOverlay, sideMenu);
    }
    // Turns the failing id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
