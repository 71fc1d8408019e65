/*
 * Declares typed references to the views of the activity_signup layout and holds its
 * SignUpViewModel variable. The static inflate and bind methods all funnel into ViewDataBinding
 * with that layout's id, which yields the concrete subclass. The overloads without a component use
 * DataBindingUtil's default one. Three of the forms are ViewStubProxy fields, so their views exist
 * only after the stub has been inflated.
 */
package com.sybenia.playplex.tv.account.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_signup: the views and variables that ActivitySignupBindingImpl binds.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final com.sybenia.playplex.tv.common.ui.TvButton agreeContinue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView alreadyAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView byContinueText;

  /**
   * A proxy for a ViewStub: the e-mail form's views do not exist until the stub is inflated, so
   * check isInflated() or use getBinding() before touching them.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy emailForm;

  /**
   * Like emailForm, this stub's content is inflated on demand and may be absent.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy grownupNameForm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerTitle;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox marketingOptInCheckbox;

  /**
   * Also a stub proxy; the password form is not in the view tree until it is inflated.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy passwordForm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.sybenia.playplex.tv.common.ui.TvButton signIn;

  @NonNull
  public final android.view.View viewLine;

  @Bindable
  protected com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is the number of
   * observable fields the binding tracks, passed on to ViewDataBinding.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sybenia.playplex.tv.common.ui.TvButton agreeContinue,
      androidx.appcompat.widget.AppCompatTextView alreadyAccount,
      androidx.appcompat.widget.AppCompatTextView byContinueText,
      androidx.databinding.ViewStubProxy emailForm,
      androidx.databinding.ViewStubProxy grownupNameForm,
      androidx.appcompat.widget.AppCompatTextView headerMessage,
      androidx.appcompat.widget.AppCompatTextView headerTitle,
      com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox marketingOptInCheckbox,
      androidx.databinding.ViewStubProxy passwordForm,
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      com.sybenia.playplex.tv.common.ui.TvButton signIn,
      android.view.View viewLine) {
    // The superclass must be set up before the view fields are assigned, as Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeContinue = agreeContinue;
    this.alreadyAccount = alreadyAccount;
    this.byContinueText = byContinueText;
    this.emailForm = emailForm;
    this.grownupNameForm = grownupNameForm;
    this.headerMessage = headerMessage;
    this.headerTitle = headerTitle;
    this.marketingOptInCheckbox = marketingOptInCheckbox;
    this.passwordForm = passwordForm;
    this.rootView = rootView;
    this.signIn = signIn;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the layout-specific subclass can store the model and schedule a rebind; passing
   * null clears the variable.
   */
  public abstract void setViewModel(@Nullable com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel viewModel);

  @Nullable
  public com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot mean what they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_signup and creates its binding in one step, with the given
    // component.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, com.sybenia.playplex.tv.account.signup.R.layout.activity_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, com.sybenia.playplex.tv.account.signup.R.layout.activity_signup, null, false, component);
  }

  /**
   * For a view that was already inflated; it must be the root of an activity_signup layout.
   */
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's id; the cast holds because the mapper creates the activity_signup
    // binding for that id.
    return (ActivitySignupBinding)bind(component, view, com.sybenia.playplex.tv.account.signup.R.layout.activity_signup);
  }
}
