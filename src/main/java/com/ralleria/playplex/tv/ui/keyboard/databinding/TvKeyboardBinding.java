/*
 * Typed binding for the tv_keyboard layout. It exposes the RecyclerView named keys and holds the
 * KeyboardViewModelImpl variable, while the subclass decides how setting that variable refreshes
 * the views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.tv_keyboard, and the bind overloads cast the base bind result for that same layout. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralleria.playplex.tv.ui.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.playplex.tv.ui.keyboard.R;
import com.ralleria.playplex.tv.ui.keyboard.internal.KeyboardViewModelImpl;

public abstract class TvKeyboardBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the layout, and final, so the same
   * RecyclerView serves for the whole life of the binding.
   */
  public final RecyclerView keys;

  @Bindable
  protected KeyboardViewModelImpl mViewModel;

  protected TvKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView keys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keys = keys;
  }

  /**
   * The subclass stores the model, accepts null, and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable KeyboardViewModelImpl viewModel);

  @Nullable
  public KeyboardViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvKeyboardBinding>inflateInternal(inflater, R.layout.tv_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static TvKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, the same as passing attachToRoot false.
    return ViewDataBinding.<TvKeyboardBinding>inflateInternal(inflater, R.layout.tv_keyboard, null, false, component);
  }

  @NonNull
  public static TvKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvKeyboardBinding)bind(component, view, R.layout.tv_keyboard);
  }
}
