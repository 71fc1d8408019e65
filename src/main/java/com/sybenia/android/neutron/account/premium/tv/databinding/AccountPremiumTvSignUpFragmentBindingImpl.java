/*
 * Maps 16 slots (the root plus 15 views by id) and puts a TextView, created in code, inside the
 * error dialog. setViewModel stores the view model and attaches the input listeners right away.
 * setTextsViewModel only stores its value and requests a rebind. Each executeBindings pass sets
 * the fixed hints and checkbox texts, then registers the error LiveData in slot 0 and the loading
 * LiveData in slot 1 and shows their current values. Later changes to either LiveData reach
 * onFieldChange and cause another pass.
 */
package com.sybenia.android.neutron.account.premium.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.account.premium.commons.R;
import com.sybenia.android.neutron.account.premium.tv.BR;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.signup.TvPremiumSignUpTextsViewModel;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signup.PremiumAccountSignUpViewModel;
import com.sybenia.shared.android.util.text.IText;

/**
 * Binds the premium sign-up form to its view model: the fields and boxes write into it, the
 * buttons call it, and its error message (shown as the error dialog's text) and loading state come
 * back to the form. The texts view model gives the birth date's hint.
 */
public class AccountPremiumTvSignUpFragmentBindingImpl extends AccountPremiumTvSignUpFragmentBinding {

  /**
   * No included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The values are binding slots 1 to 15. Slot 0 is the root, which is found by its tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.birth_date_input, 1);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.email_input, 2);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.email_marketing_checkbox, 3);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.error_dialog, 4);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.first_name_input, 5);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.header, 6);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.last_name_input, 7);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.login_button, 8);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.password_input, 9);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.progress_overlay, 10);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.sign_in_guideline, 11);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.sign_in_header, 12);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.submit_button, 13);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.terms_checkbox, 14);
    sViewsWithIds.put(com.sybenia.android.neutron.account.premium.tv.R.id.terms_of_use_button, 15);
  }

  /**
   * Starts as true so that the first pass runs.
   */
  private boolean mDirty = true;

  /**
   * Not in the layout: it is created in the constructor and is the only view this class adds to
   * errorDialog.
   */
  private final android.widget.TextView errorText;

  public AccountPremiumTvSignUpFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus 15 views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private AccountPremiumTvSignUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed fields: 0 errorMessage, 1 loading.
    super(bindingComponent, root, 2,
        (com.sybenia.android.neutron.account.premium.tv.internal.ui.signup.TvPremiumAccountDateInput) bindings[1],
        (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[2],
        (com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox) bindings[3],
        (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[4],
        (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[5],
        (android.widget.TextView) bindings[6],
        (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[7],
        (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[8],
        (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[9],
        (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[10],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.constraintlayout.widget.Guideline) bindings[11],
        (android.widget.TextView) bindings[12],
        (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[13],
        (com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox) bindings[14],
        (android.widget.TextView) bindings[15]);
    // The root is the only tagged view here, so its tag is cleared before setRootTag marks it with
    // the binding.
    screenContainer.setTag(null);
    errorText = new android.widget.TextView(root.getContext());
    // Ties errorText to the dialog, so the dialog's visibility decides whether the message can be
    // seen.
    errorDialog.addView(errorText);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Two variables are accepted: BR.viewModel and BR.textsViewModel. Any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((PremiumAccountSignUpViewModel) variable);
      return true;
    }
    if (BR.textsViewModel == variableId) {
      setTextsViewModel((TvPremiumSignUpTextsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PremiumAccountSignUpViewModel viewModel) {
    this.mViewModel = viewModel;
    // The listeners are attached here, when the view model is set, not during a binding pass. They
    // keep the view model passed at this point.
    bindInputs(viewModel);
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  public void setTextsViewModel(@Nullable TvPremiumSignUpTextsViewModel textsViewModel) {
    // Does not touch the listeners. It only affects the birth date hint on the next pass.
    this.mTextsViewModel = textsViewModel;
    notifyPropertyChanged(BR.textsViewModel);
    invalidateAll();
  }

  /** The two-way part: each field and box writes its value into the view model. */
  private void bindInputs(@Nullable final PremiumAccountSignUpViewModel vm) {
    // For null, nothing is attached or removed, so listeners from an earlier view model stay in
    // place.
    if (vm == null) {
      return;
    }
    // The callback is a Kotlin function type that returns Unit, so the Java lambda must return
    // Unit.INSTANCE.
    firstNameInput.setAfterTextChanged(text -> { vm.getFirstName().setValue(text); return kotlin.Unit.INSTANCE; });
    lastNameInput.setAfterTextChanged(text -> { vm.getLastName().setValue(text); return kotlin.Unit.INSTANCE; });
    emailInput.setAfterTextChanged(text -> { vm.getEmail().setValue(text); return kotlin.Unit.INSTANCE; });
    passwordInput.setAfterTextChanged(text -> { vm.getPassword().setValue(text); return kotlin.Unit.INSTANCE; });
    birthDateInput.setAfterDateChanged(date -> vm.getBirthDate().setValue(date));
    // Each change to a checkbox writes its new state into the matching LiveData in the view model.
    termsCheckbox.setOnCheckedChangeListener(checked -> vm.getTermsAccepted().setValue(checked));
    emailMarketingCheckbox.setOnCheckedChangeListener(checked -> vm.getEmailMarketingAccepted().setValue(checked));
    submitButton.setOnClickListener(v -> vm.onSubmitClick());
    loginButton.setOnClickListener(v -> vm.onSignInClick());
    termsOfUseButton.setOnClickListener(v -> vm.onTermsOfUseClick());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all marks the binding dirty, as in the activation binding.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first, so a change that arrives during the pass schedules another one.
      mDirty = false;
    }
    android.content.res.Resources res = getRoot().getResources();
    // These ids come from the commons module's R imported above. The view ids in this file are
    // written out with the tv module's R.
    firstNameInput.getEditText().setHint(R.string.account_premium_commons_sign_up_first_name);
    lastNameInput.getEditText().setHint(R.string.account_premium_commons_sign_up_last_name);
    emailInput.getEditText().setHint(R.string.account_premium_commons_sign_in_email);
    passwordInput.getEditText().setHint(R.string.account_premium_commons_sign_in_password);
    // The texts are set on every pass, whether or not a view model is present.
    termsCheckbox.setText(res.getString(R.string.account_premium_commons_sign_up_terms));
    emailMarketingCheckbox.setText(res.getString(R.string.account_premium_commons_sign_up_email_marketing));
    TvPremiumSignUpTextsViewModel texts = mTextsViewModel;
    // Without a texts view model, the birth date hint is left untouched.
    if (texts != null) {
      birthDateInput.getEditText().setHint(texts.getBirthdateHint().get(res));
    }
    PremiumAccountSignUpViewModel viewModel = mViewModel;
    // Without a view model, the error and loading state are not bound and keep their last values.
    if (viewModel == null) {
      return;
    }
    LiveData<IText> error = viewModel.getErrorMessage();
    // Slot 0 holds the error message and slot 1 holds loading. Registering a different LiveData
    // replaces whatever was in that slot before.
    updateLiveDataRegistration(0, error);
    LiveData<Boolean> loading = viewModel.getLoading();
    updateLiveDataRegistration(1, loading);
    IText message = error.getValue();
    // A null message clears the text and hides the dialog. A message is resolved against the
    // resources and makes the dialog visible.
    errorText.setText(message == null ? null : message.get(res));
    errorDialog.setVisibility(message == null ? View.GONE : View.VISIBLE);
    // A loading value of null counts as not loading.
    progressOverlay.setLoading(Boolean.TRUE.equals(loading.getValue()));
  }
}
