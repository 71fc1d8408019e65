/*
 * Declares the typed binding for the activity_see_all layout: an app bar, a text view and a
 * RecyclerView, plus two bindable variables, a layout manager and a ModuleViewModel. The setters
 * are abstract and are implemented by a concrete binding that tracks changes and rebinds. The
 * getters return the last stored value. Every static inflate and bind overload resolves
 * R.layout.activity_see_all through ViewDataBinding, using the default binding component unless
 * one is passed.
 */
package com.ralleria.android.neutron.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel;

public abstract class ActivitySeeAllBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView module;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setLayoutManager in the implementing class; null until set.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected ModuleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable variables the subclass registers change listeners
   * for.
   */
  protected ActivitySeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView module, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.module = module;
    this.recyclerView = recyclerView;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public ModuleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ModuleViewModel viewModel);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Passes a null component through to the four-argument overload by taking DataBindingUtil's
   * default.
   */
  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeAllBinding>inflateInternal(inflater, R.layout.activity_see_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeAllBinding>inflateInternal(inflater, R.layout.activity_see_all, null, false, component);
  }

  /**
   * Expects the root view of an activity_see_all layout; the result of the two-argument bind is
   * cast to this class.
   */
  public static ActivitySeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeeAllBinding)bind(component, view, R.layout.activity_see_all);
  }
}
