/*
 * Gives typed access to the bottom navigation layout. inflate builds the view tree and passes it
 * to bind, which finds the bottom_nav view or fails. The binding then holds the root and that
 * view.
 */
package com.sybenia.android.neutron.bottom.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sybenia.android.neutron.bottom.navigation.R;

/**
 * View binding of R.layout.fragment_bottomnav: the screens' host above the bottom navigation bar.
 */
public final class FragmentBottomnavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  private FragmentBottomnavBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigationView bottomNav) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomnavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand below, so root is always the layout's own root.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bottomnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomnavBinding bind(@NonNull View rootView) {
    // bind needs a FrameLayout root that contains the bottom_nav view. A missing view throws a
    // NullPointerException that names its resource, and any other root type throws a
    // ClassCastException.
    BottomNavigationView bottomNav = rootView.findViewById(R.id.bottom_nav);
    if (bottomNav == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottom_nav));
    }
    return new FragmentBottomnavBinding((FrameLayout) rootView, bottomNav);
  }
}
