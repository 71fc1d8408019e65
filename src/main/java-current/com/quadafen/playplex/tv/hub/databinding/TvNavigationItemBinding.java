/*
 * Abstract data binding for one top menu item: it keeps the image, title and underline views found
 * by the implementation and the single NavigationItemViewModel variable. The static inflate and
 * bind entry points fill in DataBindingUtil's default component and pass the layout id, so the
 * mapper builds the concrete binding. setViewModel is abstract so that the implementation can
 * cache the model's delay LiveData and request a rebind.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.hub.R;
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.NavigationItemViewModel;

/**
 * Typed access to the views of tv_navigation_item (one entry of the top menu: icon, title and
 * focus underline) and its view model; TvNavigationItemBindingImpl binds them. The first commit's
 * TvNavigationItemBindingImpl at this name is an older android.databinding version of this item.
 */
public abstract class TvNavigationItemBinding extends ViewDataBinding {
  /**
   * Final and set once from the constructor's arguments.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underline;

  /**
   * Written by the implementation's setter before it requests a rebind, so the getter and the next
   * pass see the same model.
   */
  @Bindable
  protected NavigationItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass may observe; the implementation
   * passes 5.
   */
  protected TvNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView title, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.underline = underline;
  }

  public abstract void setViewModel(@Nullable NavigationItemViewModel viewModel);

  @Nullable
  public NavigationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tv_navigation_item under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<TvNavigationItemBinding>inflateInternal(inflater, R.layout.tv_navigation_item, root, attachToRoot, component);
  }

  public static TvNavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvNavigationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tv_navigation_item, since the mapper picks the
    // binding class by that id.
    return (TvNavigationItemBinding) bind(component, view, R.layout.tv_navigation_item);
  }
}
