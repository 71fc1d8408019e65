/*
 * Holds typed references to the reset screen's views (an email form stub, logo, submit button,
 * subtitle and title) and its bindable ResetViewModel. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_reset, and each bind overload ends in the
 * base bind with the same layout. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract so a concrete subclass controls
 * how a new model triggers rebinding, while getViewModel returns the stored field.
 */
package com.sybenia.playplex.tv.account.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.account.edit.R;
import com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetViewModel;
import com.sybenia.playplex.tv.common.ui.TvButton;

public abstract class ActivityResetBinding extends ViewDataBinding {
  /**
   * The email form is a ViewStubProxy, so its views and inner binding exist only once the stub is
   * inflated.
   */
  public final ViewStubProxy emailForm;

  public final AppCompatImageView logo;

  public final TvButton submit;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  @Bindable
  protected ResetViewModel mViewModel;

  /**
   * A subclass supplies its observed-field count and the views in this parameter order.
   */
  protected ActivityResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy emailForm, AppCompatImageView logo, TvButton submit, AppCompatTextView subtitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailForm = emailForm;
    this.logo = logo;
    this.submit = submit;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ResetViewModel viewModel);

  @Nullable
  public ResetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the layout take that parent's layout parameters; the view is attached
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached.
    return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, null, false, component);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_reset.
    return (ActivityResetBinding)bind(component, view, R.layout.activity_reset);
  }
}
