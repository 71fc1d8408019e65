/*
 * Declares the typed binding for the modules screen layout. It holds the list of module rows and
 * the screen's list view model. Each static inflate or bind method resolves to ViewDataBinding
 * with R.layout.modules_fragment, and the subclass fills in how the model's values reach the list.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.moduleui.R;
import com.ralleria.android.neutron.moduleui.ui.ModuleListViewModel;

/**
 * Base binding for modules_fragment: the screen's list of module rows, bound to its
 * ModuleListViewModel.
 */
public abstract class ModulesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ModuleListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * list view is fixed at construction.
   */
  protected ModulesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * An implementation stores the model in mViewModel and requests a rebind; getViewModel returns
   * null before that.
   */
  public abstract void setViewModel(@Nullable ModuleListViewModel viewModel);

  @Nullable
  public ModuleListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component, so callers without a component of their own get the same
   * result as the four-argument form.
   */
  @NonNull
  public static ModulesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModulesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ModulesFragmentBinding>inflateInternal(inflater, R.layout.modules_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModulesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModulesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated without a parent and left unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ModulesFragmentBinding>inflateInternal(inflater, R.layout.modules_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ModulesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated modules_fragment layout, or the returned binding is
   * not of this type.
   */
  @Deprecated
  public static ModulesFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ModulesFragmentBinding)bind(bindingComponent, view, R.layout.modules_fragment);
  }
}
