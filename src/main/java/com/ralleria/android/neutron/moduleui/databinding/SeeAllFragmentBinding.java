/*
 * Declares the binding type for the see_all_fragment layout. It exposes the title TextView and the
 * RecyclerView and holds bindable view model and layout manager fields, whose setters a subclass
 * implements. Its static inflate and bind methods all target that one layout and use the default
 * binding component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.ralleria.android.neutron.moduleui.R;
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel;

public abstract class SeeAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView module;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ModuleViewModel mViewModel;

  @Bindable
  protected LayoutManager mLayoutManager;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks, passed to
   * ViewDataBinding unchanged.
   */
  protected SeeAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView module, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.module = module;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ModuleViewModel viewModel);

  @Nullable
  public ModuleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static SeeAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeeAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SeeAllFragmentBinding>inflateInternal(inflater, R.layout.see_all_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SeeAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeeAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<SeeAllFragmentBinding>inflateInternal(inflater, R.layout.see_all_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static SeeAllFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeeAllFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must carry the see_all_fragment root tag; with another non-null tag the module
    // mapper throws IllegalArgumentException, and the result is cast to this type.
    return (SeeAllFragmentBinding)bind(bindingComponent, view, R.layout.see_all_fragment);
  }
}
