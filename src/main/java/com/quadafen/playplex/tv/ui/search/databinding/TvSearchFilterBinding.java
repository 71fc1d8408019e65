/*
 * Declares the binding for the tv_search_filter layout. It exposes the TvSelector view and the
 * FilterItemViewModel that view shows, and leaves setViewModel to the concrete binding that
 * updates the views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.quadafen.playplex.tv.ui.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.TvSelector;
import com.quadafen.playplex.tv.ui.search.R;
import com.quadafen.playplex.tv.ui.search.internal.filters.FilterItemViewModel;

public abstract class TvSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TvSelector tvSelector;

  @Bindable
  protected FilterItemViewModel mViewModel;

  protected TvSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvSelector tvSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelector = tvSelector;
  }

  public abstract void setViewModel(@Nullable FilterItemViewModel viewModel);

  @Nullable
  public FilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvSearchFilterBinding>inflateInternal(inflater, R.layout.tv_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static TvSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<TvSearchFilterBinding>inflateInternal(inflater, R.layout.tv_search_filter, null, false, component);
  }

  public static TvSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from tv_search_filter instead of inflating a new one.
    return (TvSearchFilterBinding)bind(component, view, R.layout.tv_search_filter);
  }
}
