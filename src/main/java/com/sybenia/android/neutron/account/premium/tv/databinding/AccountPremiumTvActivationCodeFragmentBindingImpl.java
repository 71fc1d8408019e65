/*
 * Builds its views from the 12 binding slots that mapBindings returns and keeps the two buttons as
 * plain Views. Whenever a field is set, mDirty is marked and a rebind is requested.
 * executeBindings then clears the flag, registers the view model's code LiveData in slot 0 and
 * copies the current values into the views. A later change to the code reports BR._all, which sets
 * mDirty again and triggers another pass.
 */
package com.sybenia.android.neutron.account.premium.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.account.premium.tv.BR;
import com.sybenia.android.neutron.account.premium.tv.R;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.activation.ActivationCodeBindingAdapterKt;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.activation.TvPremiumActivationCodeViewModel;

/**
 * Shows viewModel.subheaderText and viewModel.code in the code's cells (activationCode adapter);
 * the sign-in and register buttons call the view model.
 */
public class AccountPremiumTvActivationCodeFragmentBindingImpl extends AccountPremiumTvActivationCodeFragmentBinding {

  /**
   * This layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The character cells are looked up by the activationCode adapter, not bound one by one.
    sViewsWithIds = new SparseIntArray();
    // The value is the view's slot in the bindings array. Slots 0 to 2 are the tagged bound views,
    // so the id-only views take slots 3 to 11.
    sViewsWithIds.put(R.id.char1, 3);
    sViewsWithIds.put(R.id.char2, 4);
    sViewsWithIds.put(R.id.char3, 5);
    sViewsWithIds.put(R.id.char4, 6);
    sViewsWithIds.put(R.id.char5, 7);
    sViewsWithIds.put(R.id.char6, 8);
    sViewsWithIds.put(R.id.char7, 9);
    sViewsWithIds.put(R.id.ac_sign_in_button, 10);
    sViewsWithIds.put(R.id.ac_register_button, 11);
  }

  /**
   * Starts as true so that the first executeBindings call runs in full.
   */
  private boolean mDirty = true;

  /** The sign-in and register buttons: they call the view model's onSignInClick / onRegisterClick. */
  private final View signInButton;

  private final View registerButton;

  public AccountPremiumTvActivationCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: 3 tagged views plus 9 views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AccountPremiumTvActivationCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed field: 0 code.
    super(bindingComponent, root, 1,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.TextView) bindings[1],
        (android.widget.LinearLayout) bindings[2]);
    // Slots 10 and 11, as given in sViewsWithIds.
    signInButton = (View) bindings[10];
    registerButton = (View) bindings[11];
    // Clears the tags that mapBindings used to find the three bound views. setRootTag then gives
    // the root the tag that identifies it as bound by this binding.
    for (int i = 0; i < 3; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirty holds this object's lock.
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
    // Accepts only BR.viewModel. The false return for any other id tells the caller that the
    // variable is not part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((TvPremiumActivationCodeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable TvPremiumActivationCodeViewModel viewModel) {
    this.mViewModel = viewModel;
    // A null view model removes both listeners. Otherwise each lambda keeps the view model passed
    // here and ignores later changes to mViewModel.
    signInButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onSignInClick());
    registerButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onRegisterClick());
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only changes reported with BR._all mark the binding dirty. Returning true asks the base
    // class to schedule a rebind.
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
      // The flag is cleared before the values are read. A change that arrives during this pass
      // sets it again, so a later pass picks that change up.
      mDirty = false;
    }
    TvPremiumActivationCodeViewModel viewModel = mViewModel;
    // With no view model, the pass returns early and the views keep whatever they showed last.
    if (viewModel == null) {
      return;
    }
    LiveData<String> code = viewModel.getCode();
    // Replaces whatever LiveData was in slot 0 with this one, so its updates come back through
    // onFieldChange.
    updateLiveDataRegistration(0, code);
    acSubheader.setText(viewModel.getSubheaderText().get(getRoot().getResources()));
    // Before the LiveData has a value, the adapter receives null.
    ActivationCodeBindingAdapterKt.setActivationCode(acCode, code.getValue());
  }
}
