/*
 * Declares the typed binding for the fragment_home_host layout: fixed references to the app bar,
 * brand selector, coordinator root, home toolbar and ViewPager2, five nullable bound variables
 * read through getters and written through abstract setters, and static factories that inflate the
 * layout or bind an existing root view. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the component-taking overload, which passes
 * R.layout.fragment_home_host to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.main.BrandSelectorViewModel;
import com.ralleria.android.neutron.main.HomeScreenAppearanceViewModel;
import com.ralleria.android.neutron.main.view.BrandSelectorView;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.ralleria.android.neutron.ui.PrivacyViewModel;
import com.ralleria.android.neutron.ui.toolbar.HomeToolbar;
import com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel;

public abstract class FragmentHomeHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BrandSelectorView brandSelector;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final HomeToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds a BrandSelectorViewModel, exposed as the plain viewModel variable rather than under its
   * type name.
   */
  @Bindable
  protected BrandSelectorViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected PrivacyViewModel mPrivacyViewModel;

  @Bindable
  protected HomeScreenAppearanceViewModel mHomeScreenAppearanceViewModel;

  @Bindable
  protected BadgeViewModel mBadgeViewModel;

  /**
   * Views arrive already resolved from the inflated layout and are never reassigned;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentHomeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BrandSelectorView brandSelector, CoordinatorLayout mainView,
      HomeToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.brandSelector = brandSelector;
    this.mainView = mainView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Only a subclass stores the value; each getter returns whatever was last set, or null before
   * that.
   */
  public abstract void setViewModel(@Nullable BrandSelectorViewModel viewModel);

  @Nullable
  public BrandSelectorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setPrivacyViewModel(@Nullable PrivacyViewModel privacyViewModel);

  @Nullable
  public PrivacyViewModel getPrivacyViewModel() {
    return mPrivacyViewModel;
  }

  public abstract void setHomeScreenAppearanceViewModel(
      @Nullable HomeScreenAppearanceViewModel homeScreenAppearanceViewModel);

  @Nullable
  public HomeScreenAppearanceViewModel getHomeScreenAppearanceViewModel() {
    return mHomeScreenAppearanceViewModel;
  }

  public abstract void setBadgeViewModel(@Nullable BadgeViewModel badgeViewModel);

  @Nullable
  public BadgeViewModel getBadgeViewModel() {
    return mBadgeViewModel;
  }

  @NonNull
  public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root may be null; with attachToParent false the returned root view is not added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHostBinding>inflateInternal(inflater, R.layout.fragment_home_host, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentHomeHostBinding>inflateInternal(inflater, R.layout.fragment_home_host, null, false, component);
  }

  public static FragmentHomeHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_home_host inflation.
    return (FragmentHomeHostBinding)bind(component, view, R.layout.fragment_home_host);
  }
}
