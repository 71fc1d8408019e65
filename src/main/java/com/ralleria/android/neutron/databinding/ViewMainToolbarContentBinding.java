/*
 * Declares typed handles for the main toolbar layout's views and its two bindable variables, plus
 * static factories that inflate or bind that layout. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding for
 * view_main_toolbar_content. The setters are abstract, so a subclass must implement storing the
 * variables.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel;

/**
 * Base binding for view_main_toolbar_content: the phone home toolbar's settings button (an
 * included layout), logo, cast button slot and search button, bound to the toolbar's viewModel and
 * badgeViewModel.
 */
public abstract class ViewMainToolbarContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainLogo;

  /**
   * A proxy around a ViewStub: the cast button exists only once the stub has been inflated, so
   * code must check or inflate the stub before reaching the button.
   */
  @NonNull
  public final ViewStubProxy mediaRouteButtonStub;

  @NonNull
  public final ImageView search;

  /**
   * The included settings layout's own binding; its settingsIcon is reached through this binding,
   * not as a field of this class.
   */
  @NonNull
  public final ViewToolbarSettingsBinding settingsLayout;

  /**
   * Read back by getViewModel; only a subclass can assign it, since setViewModel is abstract, so
   * it stays null if never set.
   */
  @Bindable
    protected ToolbarViewModel mViewModel;

  @Bindable
    protected BadgeViewModel mBadgeViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values this binding tracks; the
   * four views are passed in already found in the inflated tree.
   */
  protected ViewMainToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainLogo, ViewStubProxy mediaRouteButtonStub, ImageView search,
      ViewToolbarSettingsBinding settingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLogo = mainLogo;
    this.mediaRouteButtonStub = mediaRouteButtonStub;
    this.search = search;
    this.settingsLayout = settingsLayout;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBadgeViewModel(@Nullable BadgeViewModel badgeViewModel);

  @Nullable
  public BadgeViewModel getBadgeViewModel() {
    return mBadgeViewModel;
  }

  @NonNull
  public static ViewMainToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainToolbarContentBinding>inflateInternal(inflater, R.layout.view_main_toolbar_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root layout attributes from XML are not applied and
   * the result is not attached to anything.
   */
  @NonNull
  public static ViewMainToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainToolbarContentBinding>inflateInternal(inflater, R.layout.view_main_toolbar_content, null, false, component);
  }

  @NonNull
  public static ViewMainToolbarContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainToolbarContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_main_toolbar_content, otherwise the cast fails.
    return (ViewMainToolbarContentBinding)bind(component, view, R.layout.view_main_toolbar_content);
  }
}
