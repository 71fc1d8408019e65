/*
 * Declares the typed binding for the fragment_home_brand layout: fixed references to the app bar,
 * home toolbar and coordinator root, four nullable bound variables with getters and abstract
 * setters, and static factories that inflate the layout or bind an existing view. Each inflate or
 * bind overload without a component argument supplies DataBindingUtil's default component and
 * delegates to the overload that takes one, which passes R.layout.fragment_home_brand to
 * ViewDataBinding.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.brand.BrandViewModel;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.ui.toolbar.HomeToolbar;
import com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel;

public abstract class FragmentHomeBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final HomeToolbar homeToolbar;

  @NonNull
  public final CoordinatorLayout mainView;

  /**
   * Bound variables are written only through the subclass setters; the getters below return the
   * last value set, or null before any set.
   */
  @Bindable
  protected BrandViewModel mBrandViewModel;

  @Bindable
  protected DialogUiConfig mDialogUiConfig;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected BadgeViewModel mBadgeViewModel;

  /**
   * The three view references are assigned once here and never reassigned; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected FragmentHomeBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, HomeToolbar homeToolbar, CoordinatorLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.homeToolbar = homeToolbar;
    this.mainView = mainView;
  }

  /**
   * Implemented in FragmentHomeBrandBindingImpl, which stores the value, marks it changed and
   * requests a rebind.
   */
  public abstract void setBrandViewModel(@Nullable BrandViewModel brandViewModel);

  @Nullable
  public BrandViewModel getBrandViewModel() {
    return mBrandViewModel;
  }

  public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

  @Nullable
  public DialogUiConfig getDialogUiConfig() {
    return mDialogUiConfig;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setBadgeViewModel(@Nullable BadgeViewModel badgeViewModel);

  @Nullable
  public BadgeViewModel getBadgeViewModel() {
    return mBadgeViewModel;
  }

  @NonNull
  public static FragmentHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // root may be null; with attachToParent false the returned root view is not added to root.
    return ViewDataBinding.<FragmentHomeBrandBinding>inflateInternal(inflater, R.layout.fragment_home_brand, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToParent false, so the caller must add
    // the returned root view to a container itself.
    return ViewDataBinding.<FragmentHomeBrandBinding>inflateInternal(inflater, R.layout.fragment_home_brand, null, false, component);
  }

  public static FragmentHomeBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_home_brand inflation.
    return (FragmentHomeBrandBinding)bind(component, view, R.layout.fragment_home_brand);
  }
}
