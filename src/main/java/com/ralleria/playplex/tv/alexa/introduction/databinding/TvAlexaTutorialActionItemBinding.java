/*
 * Declares the typed handle to the action-item layout. A subclass supplies setViewModel, and the
 * static methods either inflate the layout or attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. Both paths end in the library's inflateInternal or bind, keyed by
 * R.layout.tv_alexa_tutorial_action_item.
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
 * Binding for R.layout.tv_alexa_tutorial_action_item: one voice command with its description.
 */
public abstract class TvAlexaTutorialActionItemBinding extends ViewDataBinding {

  /**
   * Holds the item last passed to setViewModel, which the subclass reads when it rebinds.
   * getViewModel returns it unchanged, and it is null before the first call.
   */
  @Bindable
  protected AlexaTutorialItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes straight to
   * the library base.
   */
  protected TvAlexaTutorialActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setViewModel(@Nullable AlexaTutorialItemViewModel viewModel);

  @Nullable
  public AlexaTutorialItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvAlexaTutorialActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvAlexaTutorialActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<TvAlexaTutorialActionItemBinding>inflateInternal(inflater, R.layout.tv_alexa_tutorial_action_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvAlexaTutorialActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvAlexaTutorialActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TvAlexaTutorialActionItemBinding>inflateInternal(inflater, R.layout.tv_alexa_tutorial_action_item, null, false, component);
  }

  @NonNull
  public static TvAlexaTutorialActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvAlexaTutorialActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one, and
    // casts the library's result to this type.
    return (TvAlexaTutorialActionItemBinding)bind(component, view, R.layout.tv_alexa_tutorial_action_item);
  }
}
