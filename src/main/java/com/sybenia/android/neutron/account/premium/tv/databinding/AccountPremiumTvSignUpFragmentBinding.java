/*
 * Holds typed references to the views of the TV premium sign-up layout and to the two view models
 * bound to it. It also offers static entry points that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call into
 * ViewDataBinding. The concrete subclass supplies the views through the protected constructor and
 * implements the two abstract setters, while the getters just return the protected fields.
 */
package com.sybenia.android.neutron.account.premium.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.account.premium.tv.R;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.signup.TvPremiumAccountDateInput;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.signup.TvPremiumSignUpTextsViewModel;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signup.PremiumAccountSignUpViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;

@SuppressWarnings("unused")
public abstract class AccountPremiumTvSignUpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TvPremiumAccountDateInput birthDateInput;

  @NonNull
  public final PaladinTextInput emailInput;

  @NonNull
  public final PaladinCheckbox emailMarketingCheckbox;

  @NonNull
  public final DialogShowingView errorDialog;

  @NonNull
  public final PaladinTextInput firstNameInput;

  @NonNull
  public final TextView header;

  @NonNull
  public final PaladinTextInput lastNameInput;

  @NonNull
  public final PaladinButton loginButton;

  @NonNull
  public final PaladinTextInput passwordInput;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  @NonNull
  public final ConstraintLayout screenContainer;

  @NonNull
  public final Guideline signInGuideline;

  @NonNull
  public final TextView signInHeader;

  @NonNull
  public final PaladinButton submitButton;

  @NonNull
  public final PaladinCheckbox termsCheckbox;

  @NonNull
  public final TextView termsOfUseButton;

  @Bindable
  protected PremiumAccountSignUpViewModel mViewModel;

  /**
   * Follows the same null-until-set rule as mViewModel, and holds the texts view model separately
   * from the sign-up view model.
   */
  @Bindable
  protected TvPremiumSignUpTextsViewModel mTextsViewModel;

  protected AccountPremiumTvSignUpFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TvPremiumAccountDateInput birthDateInput,
      PaladinTextInput emailInput, PaladinCheckbox emailMarketingCheckbox,
      DialogShowingView errorDialog, PaladinTextInput firstNameInput, TextView header,
      PaladinTextInput lastNameInput, PaladinButton loginButton, PaladinTextInput passwordInput,
      PaladinSpinnerOverlay progressOverlay, ConstraintLayout screenContainer,
      Guideline signInGuideline, TextView signInHeader, PaladinButton submitButton,
      PaladinCheckbox termsCheckbox, TextView termsOfUseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateInput = birthDateInput;
    this.emailInput = emailInput;
    this.emailMarketingCheckbox = emailMarketingCheckbox;
    this.errorDialog = errorDialog;
    this.firstNameInput = firstNameInput;
    this.header = header;
    this.lastNameInput = lastNameInput;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.progressOverlay = progressOverlay;
    this.screenContainer = screenContainer;
    this.signInGuideline = signInGuideline;
    this.signInHeader = signInHeader;
    this.submitButton = submitButton;
    this.termsCheckbox = termsCheckbox;
    this.termsOfUseButton = termsOfUseButton;
  }

  /**
   * Abstract, so storing the value and reacting to it are left to the concrete subclass; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable PremiumAccountSignUpViewModel viewModel);

  @Nullable
  public PremiumAccountSignUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTextsViewModel(@Nullable TvPremiumSignUpTextsViewModel textsViewModel);

  @Nullable
  public TvPremiumSignUpTextsViewModel getTextsViewModel() {
    return mTextsViewModel;
  }

  /**
   * Uses DataBindingUtil's default binding component, then follows the same path as the deprecated
   * overload below.
   */
  @NonNull
  public static AccountPremiumTvSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPremiumTvSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always receives this class's fixed layout id, so the returned binding
    // matches the fields declared above; root and attachToRoot are passed on unchanged.
    return ViewDataBinding.<AccountPremiumTvSignUpFragmentBinding>inflateInternal(inflater, R.layout.account_premium_tv_sign_up_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountPremiumTvSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPremiumTvSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must attach
    // it.
    return ViewDataBinding.<AccountPremiumTvSignUpFragmentBinding>inflateInternal(inflater, R.layout.account_premium_tv_sign_up_fragment, null, false, component);
  }

  @NonNull
  public static AccountPremiumTvSignUpFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout; the existing tree is reused and no new
    // one is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPremiumTvSignUpFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the same layout id that inflate uses; the base method returns ViewDataBinding, hence
    // the cast.
    return (AccountPremiumTvSignUpFragmentBinding)bind(component, view, R.layout.account_premium_tv_sign_up_fragment);
  }
}
