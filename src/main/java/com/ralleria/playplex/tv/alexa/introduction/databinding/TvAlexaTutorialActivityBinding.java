/*
 * Declares the typed handle to the tutorial screen layout. It exposes the layout's RecyclerView as
 * alexaTutorialList and leaves the AlexaTutorialViewModel setter to a subclass. The static inflate
 * and bind methods without a component route through DataBindingUtil.getDefaultComponent() to
 * their deprecated twins. Those twins call the library's inflateInternal or bind with
 * R.layout.tv_alexa_tutorial_activity.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialViewModel;
import com.ralleria.playplex.tv.alexa.introduction.R;

/**
 * Binding for R.layout.tv_alexa_tutorial_activity: the tutorial's list of commands.
 */
public abstract class TvAlexaTutorialActivityBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor. It is the target of the layout manager provider, the
   * item event listener and the smooth snap bound by the subclass.
   */
  @NonNull
  public final RecyclerView alexaTutorialList;

  /**
   * Last value given to setViewModel; getViewModel returns it unchanged, null until set.
   */
  @Bindable
  protected AlexaTutorialViewModel mViewModel;

  protected TvAlexaTutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView alexaTutorialList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alexaTutorialList = alexaTutorialList;
  }

  public abstract void setViewModel(@Nullable AlexaTutorialViewModel viewModel);

  @Nullable
  public AlexaTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvAlexaTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvAlexaTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new view detached, with root supplying only layout parameters.
    return ViewDataBinding.<TvAlexaTutorialActivityBinding>inflateInternal(inflater, R.layout.tv_alexa_tutorial_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TvAlexaTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvAlexaTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TvAlexaTutorialActivityBinding>inflateInternal(inflater, R.layout.tv_alexa_tutorial_activity, null, false, component);
  }

  @NonNull
  public static TvAlexaTutorialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvAlexaTutorialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the library's result to this
    // type.
    return (TvAlexaTutorialActivityBinding)bind(component, view, R.layout.tv_alexa_tutorial_activity);
  }
}
