/*
 * Declares the typed binding for the module row layout. It holds the row's title text, its See All
 * text and its item list view, plus the bound view model. Every static inflate and bind method
 * ends in ViewDataBinding with R.layout.module, so the subclass only has to supply setViewModel
 * and the actual binding of values to views.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.moduleui.R;
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel;

/**
 * Base binding for module (one row of modules): its title, its See All link and its item list,
 * bound to the row's viewModel.
 */
public abstract class ModuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView module;

  @NonNull
  public final TextView moduleSeeAll;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ModuleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views come
   * from the layout's view map and are final, so they stay the same for the life of the binding.
   */
  protected ModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView module, TextView moduleSeeAll, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.module = module;
    this.moduleSeeAll = moduleSeeAll;
    this.recyclerView = recyclerView;
  }

  /**
   * An implementation stores the model in mViewModel and schedules a rebind; until one is set,
   * getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable ModuleViewModel viewModel);

  @Nullable
  public ModuleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shorter overloads fill in the default binding component, so every inflate path reaches
   * inflateInternal with the same layout id.
   */
  @NonNull
  public static ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ModuleBinding>inflateInternal(inflater, R.layout.module, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and not attached: the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ModuleBinding>inflateInternal(inflater, R.layout.module, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated module layout for the cast to the row binding to
   * hold.
   */
  @Deprecated
  public static ModuleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ModuleBinding)bind(bindingComponent, view, R.layout.module);
  }
}
