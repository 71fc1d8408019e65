/*
 * Declares the typed binding for the onboarding screen: one public final field per view in
 * activity_onboarding plus a bindable view model. Static factories either inflate the layout or
 * wrap an existing view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_onboarding, which DataBinderMapperImpl resolves to
 * ActivityOnboardingBindingImpl. The abstract setViewModel is left to that subclass, which also
 * schedules the rebind.
 */
package com.ralleria.playplex.tv.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.TvButton;
import com.ralleria.playplex.tv.onboarding.R;
import com.ralleria.playplex.tv.onboarding.internal.OnboardingViewModel;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final View backgroundOverlay;

  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final TvButton getStarted;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The layout's top-level ConstraintLayout; the subclass fills it from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView secondSubheader;

  @NonNull
  public final TvButton signIn;

  @NonNull
  public final AppCompatTextView signedMessage;

  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks (3 in
   * ActivityOnboardingBindingImpl). Each view field is assigned once here and is annotated
   * non-null.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, View backgroundOverlay, AppCompatImageView brandLogo,
      AppCompatTextView emailText, TvButton getStarted, AppCompatTextView headerTitle,
      AppCompatTextView messageText, ConstraintLayout rootView, AppCompatTextView secondSubheader,
      TvButton signIn, AppCompatTextView signedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.backgroundOverlay = backgroundOverlay;
    this.brandLogo = brandLogo;
    this.emailText = emailText;
    this.getStarted = getStarted;
    this.headerTitle = headerTitle;
    this.messageText = messageText;
    this.rootView = rootView;
    this.secondSubheader = secondSubheader;
    this.signIn = signIn;
    this.signedMessage = signedMessage;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind, so views update on
   * the next executeBindings rather than immediately.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the overload that takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with root null no parent layout
    // params apply.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is fixed to activity_onboarding:
    // DataBinderMapperImpl.getDataBinder either returns ActivityOnboardingBindingImpl or throws
    // when the view's tag is missing or differs.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
