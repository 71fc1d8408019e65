/*
 * Declares the typed handle and bindable view model of the toolbar settings layout, with static
 * factories that inflate or bind it. The non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding for view_toolbar_settings. A
 * subclass implements setViewModel.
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

import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel;

/**
 * Base binding for view_toolbar_settings: the toolbar's settings button, bound to its viewModel.
 */
public abstract class ViewToolbarSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingsIcon;

  /**
   * Only a subclass can assign this, since setViewModel is abstract; getViewModel returns it, or
   * null if it was never set.
   */
  @Bindable
    protected ToolbarViewModel mViewModel;

  protected ViewToolbarSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsIcon = settingsIcon;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static ViewToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarSettingsBinding>inflateInternal(inflater, R.layout.view_toolbar_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the layout's root layout attributes are dropped and nothing is attached;
    // the caller must add the view and give it parameters.
    return ViewDataBinding.<ViewToolbarSettingsBinding>inflateInternal(inflater, R.layout.view_toolbar_settings, null, false, component);
  }

  /**
   * Binds a view already inflated from view_toolbar_settings, such as one brought in through an
   * include, instead of inflating a new one.
   */
  @NonNull
  public static ViewToolbarSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_toolbar_settings, otherwise the cast fails.
    return (ViewToolbarSettingsBinding)bind(component, view, R.layout.view_toolbar_settings);
  }
}
