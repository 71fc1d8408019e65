/*
 * Defines the typed binding base for the main toolbar layout: it exposes the toolbar view, holds
 * the toolbar and badge view models as bindable fields read through getters, and leaves their
 * setters to a subclass. The static inflate and bind factories route through ViewDataBinding using
 * the default component unless one is supplied.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel;

public abstract class ViewMainToolbarBinding extends ViewDataBinding {
  @NonNull
    public final Toolbar toolbar;

  @Bindable
    protected ToolbarViewModel mViewModel;

  @Bindable
    protected BadgeViewModel mBadgeViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ViewMainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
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
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the matching
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainToolbarBinding>inflateInternal(inflater, R.layout.view_main_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached.
    return ViewDataBinding.<ViewMainToolbarBinding>inflateInternal(inflater, R.layout.view_main_toolbar, null, false, component);
  }

  @NonNull
  public static ViewMainToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_main_toolbar, or the cast to this binding type fails.
    return (ViewMainToolbarBinding)bind(component, view, R.layout.view_main_toolbar);
  }
}
