/*
 * Holds the views of the tv_auth_mvpd_step_fragment layout and the StepViewModel variable, and
 * leaves setViewModel to the concrete subclass. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the result is cast to this
 * type. The forms that take no component fill in DataBindingUtil's default one. Every view field
 * is final and set once in the constructor, so it keeps the same view for the binding's whole
 * life.
 */
package com.ralleria.playplex.tv.auth.mvpd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for tv_auth_mvpd_step_fragment: the views and variables that TvAuthMvpdStepFragmentBindingImpl binds.
 */
public abstract class TvAuthMvpdStepFragmentBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub: the container view exists only once the stub inflates, and it is reached
   * through this proxy.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy actionMenuContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  /**
   * Positions other views in the layout; it draws nothing and takes no bound value.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineCenter;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @Bindable
  protected com.ralleria.playplex.tv.auth.mvpd.internal.StepViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected TvAuthMvpdStepFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.databinding.ViewStubProxy actionMenuContainer,
      androidx.appcompat.widget.AppCompatTextView description,
      androidx.constraintlayout.widget.Guideline guidelineCenter,
      android.widget.ImageView logo,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuContainer = actionMenuContainer;
    this.description = description;
    this.guidelineCenter = guidelineCenter;
    this.logo = logo;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable com.ralleria.playplex.tv.auth.mvpd.internal.StepViewModel viewModel);

  @Nullable
  public com.ralleria.playplex.tv.auth.mvpd.internal.StepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvAuthMvpdStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvAuthMvpdStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvAuthMvpdStepFragmentBinding>inflateInternal(inflater, com.ralleria.playplex.tv.auth.mvpd.R.layout.tv_auth_mvpd_step_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static TvAuthMvpdStepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvAuthMvpdStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvAuthMvpdStepFragmentBinding>inflateInternal(inflater, com.ralleria.playplex.tv.auth.mvpd.R.layout.tv_auth_mvpd_step_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static TvAuthMvpdStepFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvAuthMvpdStepFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvAuthMvpdStepFragmentBinding)bind(component, view, com.ralleria.playplex.tv.auth.mvpd.R.layout.tv_auth_mvpd_step_fragment);
  }
}
