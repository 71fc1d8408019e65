/*
 * Typed binding for the tv_keyboard_item layout. It exposes the layout's two key views and holds
 * the KeyItemViewModel variable that the subclass applies to them. Every inflate overload goes
 * through ViewDataBinding.inflateInternal with R.layout.tv_keyboard_item, and the bind overloads
 * cast the base bind result for that layout. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralleria.playplex.tv.ui.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.ui.keyboard.R;
import com.ralleria.playplex.tv.ui.keyboard.internal.KeyItemViewModel;

public abstract class TvKeyboardItemBinding extends ViewDataBinding {
  /**
   * Image button for function keys; the subclass sets its drawable and its visibility from the
   * model.
   */
  @NonNull
  public final AppCompatImageButton functionKey;

  /**
   * Text view that receives the model's key code as its text. Its visibility follows the model's
   * number-key flag.
   */
  @NonNull
  public final AppCompatTextView numberKey;

  @Bindable
  protected KeyItemViewModel mViewModel;

  protected TvKeyboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton functionKey, AppCompatTextView numberKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionKey = functionKey;
    this.numberKey = numberKey;
  }

  /**
   * Accepts null; the subclass then binds defaults such as null text, no drawable and not
   * selected.
   */
  public abstract void setViewModel(@Nullable KeyItemViewModel viewModel);

  @Nullable
  public KeyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvKeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvKeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvKeyboardItemBinding>inflateInternal(inflater, R.layout.tv_keyboard_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvKeyboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvKeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the view.
    return ViewDataBinding.<TvKeyboardItemBinding>inflateInternal(inflater, R.layout.tv_keyboard_item, null, false, component);
  }

  @NonNull
  public static TvKeyboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvKeyboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvKeyboardItemBinding)bind(component, view, R.layout.tv_keyboard_item);
  }
}
