/*
 * Declares the binding for the action_menu_button_row layout, exposing one bindable
 * ActionMenuViewModelImpl and static entry points that inflate that layout or attach to an
 * existing view of it. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which pass the layout
 * id to ViewDataBinding. The subclass's setViewModel stores the model and requests a rebind.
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
import com.ralleria.playplex.tv.actionmenu.internal.ActionMenuViewModelImpl;

public abstract class ActionMenuButtonRowBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel and returned unchanged by getViewModel; it may be
   * null.
   */
  @Bindable
  protected ActionMenuViewModelImpl mViewModel;

  protected ActionMenuButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActionMenuViewModelImpl viewModel);

  @Nullable
  public ActionMenuViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionMenuButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActionMenuButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActionMenuButtonRowBinding>inflateInternal(inflater, R.layout.action_menu_button_row, root, attachToRoot, component);
  }

  @NonNull
  public static ActionMenuButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActionMenuButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout_ attributes on the root tag are not applied and the
    // caller must attach the view itself.
    return ViewDataBinding.<ActionMenuButtonRowBinding>inflateInternal(inflater, R.layout.action_menu_button_row, null, false, component);
  }

  @NonNull
  public static ActionMenuButtonRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActionMenuButtonRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from action_menu_button_row.
    return (ActionMenuButtonRowBinding)bind(component, view, R.layout.action_menu_button_row);
  }
}
