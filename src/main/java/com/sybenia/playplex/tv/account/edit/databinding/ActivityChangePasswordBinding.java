/*
 * Holds typed references to the change-password screen's views and its bindable
 * ChangePasswordViewModel, and builds instances from R.layout.activity_change_password. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout, and both bind
 * overloads end in the base bind with the same layout, so callers get the concrete subclass
 * without naming it. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the
 * component. setViewModel is left abstract so the subclass decides how a new model marks views for
 * rebinding; getViewModel only reads the stored field.
 */
package com.sybenia.playplex.tv.account.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.account.edit.R;
import com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordViewModel;
import com.sybenia.playplex.tv.common.ui.TvButton;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * The three password forms are ViewStubProxy slots, so their layouts and inner bindings exist
   * only after each stub is inflated.
   */
  public final ViewStubProxy confirmPasswordForm;

  public final ViewStubProxy currentPasswordForm;

  public final AppCompatTextView headerMessage;

  public final AppCompatTextView headerTitle;

  public final ViewStubProxy newPasswordForm;

  public final ConstraintLayout rootView;

  public final TvButton updateButton;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * The subclass passes the number of observable fields it tracks as _localFieldCount, and its
   * views in this parameter order.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy confirmPasswordForm, ViewStubProxy currentPasswordForm,
      AppCompatTextView headerMessage, AppCompatTextView headerTitle,
      ViewStubProxy newPasswordForm, ConstraintLayout rootView, TvButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordForm = confirmPasswordForm;
    this.currentPasswordForm = currentPasswordForm;
    this.headerMessage = headerMessage;
    this.headerTitle = headerTitle;
    this.newPasswordForm = newPasswordForm;
    this.rootView = rootView;
    this.updateButton = updateButton;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout parameters of root are used, and the view is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose layout parameters are
    // not taken from any parent.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_change_password for the
    // cast to hold.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
