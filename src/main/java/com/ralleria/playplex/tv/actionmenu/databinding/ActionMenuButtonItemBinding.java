/*
 * Declares the binding for the action_menu_button_item layout: one bindable
 * ActionMenuItemViewModel, plus static helpers that inflate the layout or bind a view already
 * inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the work
 * through ViewDataBinding. Storing the view model is left to the subclass's setViewModel, which
 * must also schedule a rebind.
 */
package com.ralleria.playplex.tv.actionmenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.actionmenu.R;
import com.ralleria.playplex.tv.actionmenu.internal.ActionMenuItemViewModel;

public abstract class ActionMenuButtonItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it may be null.
   */
  @Bindable
  protected ActionMenuItemViewModel mViewModel;

  protected ActionMenuButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActionMenuItemViewModel viewModel);

  @Nullable
  public ActionMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionMenuButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActionMenuButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal build the matching binding. The inflated view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActionMenuButtonItemBinding>inflateInternal(inflater, R.layout.action_menu_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionMenuButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActionMenuButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a hierarchy.
    return ViewDataBinding.<ActionMenuButtonItemBinding>inflateInternal(inflater, R.layout.action_menu_button_item, null, false, component);
  }

  @NonNull
  public static ActionMenuButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActionMenuButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from action_menu_button_item, since bind resolves the
    // binding by that layout id.
    return (ActionMenuButtonItemBinding)bind(component, view, R.layout.action_menu_button_item);
  }
}
