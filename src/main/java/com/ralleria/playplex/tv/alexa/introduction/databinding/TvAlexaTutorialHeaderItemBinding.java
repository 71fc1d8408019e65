/*
 * Declares the typed handle to the header-item layout, with an AlexaTutorialItemViewModel whose
 * setter a subclass supplies. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls the library's
 * inflateInternal or bind with R.layout.tv_alexa_tutorial_header_item.
 */
package com.ralleria.playplex.tv.alexa.introduction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialItemViewModel;
import com.ralleria.playplex.tv.alexa.introduction.R;

/**
 * Binding for R.layout.tv_alexa_tutorial_header_item: the tutorial's header or footer line.
 */
public abstract class TvAlexaTutorialHeaderItemBinding extends ViewDataBinding {

  /**
   * Last item passed to setViewModel; getViewModel returns it unchanged, null until set.
   */
  @Bindable
  protected AlexaTutorialItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the library base; the subclass passes 0, since it watches no
   * observable.
   */
  protected TvAlexaTutorialHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setViewModel(@Nullable AlexaTutorialItemViewModel viewModel);

  @Nullable
  public AlexaTutorialItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvAlexaTutorialHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvAlexaTutorialHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<TvAlexaTutorialHeaderItemBinding>inflateInternal(inflater, R.layout.tv_alexa_tutorial_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvAlexaTutorialHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvAlexaTutorialHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TvAlexaTutorialHeaderItemBinding>inflateInternal(inflater, R.layout.tv_alexa_tutorial_header_item, null, false, component);
  }

  @NonNull
  public static TvAlexaTutorialHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvAlexaTutorialHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the library's result to this
    // type.
    return (TvAlexaTutorialHeaderItemBinding)bind(component, view, R.layout.tv_alexa_tutorial_header_item);
  }
}
