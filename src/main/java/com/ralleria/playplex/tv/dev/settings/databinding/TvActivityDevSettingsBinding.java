/*
 * Declares the binding for the dev settings activity layout: four view references fixed at
 * construction, plus a bindable TvDevSettingsViewModel that a subclass writes into the views. The
 * static inflate and bind methods pass the layout resource to ViewDataBinding, which creates the
 * concrete binding, so callers get this type without naming the implementation.
 */
package com.ralleria.playplex.tv.dev.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.playplex.tv.dev.settings.R;
import com.ralleria.playplex.tv.dev.settings.internal.TvDevSettingsViewModel;

public abstract class TvActivityDevSettingsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView brandIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected TvDevSettingsViewModel mViewModel;

  /**
   * Parameters come in the order brand icon, separator, recycler, title, and the subclass must
   * pass views from its bindings array in that same order.
   */
  protected TvActivityDevSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView brandIcon, View headerSeparator, RecyclerView recyclerView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIcon = brandIcon;
    this.headerSeparator = headerSeparator;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * This is abstract because storing the model and scheduling a rebind depend on the dirty flags
   * kept in the subclass.
   */
  public abstract void setViewModel(@Nullable TvDevSettingsViewModel viewModel);

  @Nullable
  public TvDevSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the view is not added to root.
   */
  @NonNull
  public static TvActivityDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvActivityDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvActivityDevSettingsBinding>inflateInternal(inflater, R.layout.tv_activity_dev_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as the four-argument overload called
   * with null and false.
   */
  @NonNull
  public static TvActivityDevSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvActivityDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvActivityDevSettingsBinding>inflateInternal(inflater, R.layout.tv_activity_dev_settings, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * tv_activity_dev_settings.
   */
  public static TvActivityDevSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvActivityDevSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvActivityDevSettingsBinding)bind(component, view, R.layout.tv_activity_dev_settings);
  }
}
