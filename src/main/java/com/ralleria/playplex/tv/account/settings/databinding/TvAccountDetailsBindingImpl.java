/*
 * Keeps one dirty flag that the setters and observed LiveData changes raise. requestRebind then
 * leads the runtime to executeBindings, which clears the flag and copies the current view model
 * values into the views. The two view models are handled separately, and a null one leaves its
 * views untouched. Click listeners are set once and read mViewModel on each click, so swapping the
 * view model needs no new listeners.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralleria.playplex.tv.account.settings.BR;
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel;
import com.ralleria.playplex.tv.account.settings.internal.profiles.ProfilesSectionViewModel;
import com.sybenia.shared.android.util.text.IText;

/**
 * Shows viewModel.emailId, the not-verified notice and the resend button while
 * viewModel.emailErrorVisible, the edit and sign-out buttons while viewModel.isUserSignedIn, the
 * manage devices button when viewModel.manageDeviceVisible, and profilesViewModel.profileMessage
 * while profilesViewModel.showProfiles. The buttons call the view model's click handlers.
 */
public class TvAccountDetailsBindingImpl extends TvAccountDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts true so that the first pass binds. Every method that reads or writes it does so under
   * the instance lock.
   */
  private boolean mDirty = true;

  public TvAccountDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps nine views by their binding tags, since there are no includes and no id map. Indexes 1
    // to 8 feed the eight fields passed to super; index 0 is not one of them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TvAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed fields: 0 emailId, 1 emailErrorVisible, 2 isUserSignedIn, 3 showProfiles.
    super(bindingComponent, root, 4,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.Button) bindings[3],
        (android.widget.Button) bindings[4],
        (android.widget.Button) bindings[5],
        (android.widget.Button) bindings[6],
        (android.widget.Button) bindings[7],
        (android.widget.TextView) bindings[8]);
    // Clears the binding tags on all nine views after mapping. setRootTag then marks the root as
    // owned by this binding.
    for (int i = 0; i < 9; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    // Each listener checks mViewModel at click time, so a click before a view model is set, or
    // after it is set to null, does nothing.
    accountResendEmail.setOnClickListener(view -> {
      if (mViewModel != null) mViewModel.onResendVerificationEmailClicked();
    });
    accountEditEmail.setOnClickListener(view -> {
      if (mViewModel != null) mViewModel.onEditEmailClicked();
    });
    accountEditPassword.setOnClickListener(view -> {
      if (mViewModel != null) mViewModel.onEditPasswordClicked();
    });
    accountManageDevices.setOnClickListener(view -> {
      if (mViewModel != null) mViewModel.onManageDevicesClicked();
    });
    accountSignOut.setOnClickListener(view -> {
      if (mViewModel != null) mViewModel.onSignOutClicked();
    });
    // Schedules the first bind; until it runs, hasPendingBindings reports true.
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

  /**
   * Accepts only BR.viewModel (80) and BR.profilesViewModel (140); any other id returns false. A
   * value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((AccountSettingsViewModel) variable);
      return true;
    }
    if (BR.profilesViewModel == variableId) {
      setProfilesViewModel((ProfilesSectionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AccountSettingsViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  public void setProfilesViewModel(@Nullable ProfilesSectionViewModel profilesViewModel) {
    this.mProfilesViewModel = profilesViewModel;
    notifyPropertyChanged(BR.profilesViewModel);
    invalidateAll();
  }

  /**
   * Only BR._all changes from any of the four slots mark the binding dirty. Returning true makes
   * the runtime request a rebind, while a specific field id returns false and causes none.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  /**
   * Only Boolean.TRUE shows a view; both false and null (a LiveData with no value yet) give GONE.
   */
  private static int visibleIf(Boolean value) {
    return Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before any values are read, so a change that arrives during this pass
      // sets it again and a later pass picks it up.
      mDirty = false;
    }
    AccountSettingsViewModel viewModel = mViewModel;
    if (viewModel != null) {
      LiveData<IText> emailId = viewModel.getEmailId();
      LiveData<Boolean> emailError = viewModel.getEmailErrorVisible();
      LiveData<Boolean> signedIn = viewModel.isUserSignedIn();
      // Registers on every pass, so that a LiveData instance swapped in by a new view model is
      // observed and the old one is dropped. Slot 3 is kept for showProfiles.
      updateLiveDataRegistration(0, emailId);
      updateLiveDataRegistration(1, emailError);
      updateLiveDataRegistration(2, signedIn);
      // An unset emailId gives null text; the IText is resolved with the root view's resources.
      accountEmail.setText(emailId.getValue() != null ? emailId.getValue().get(getRoot().getResources()) : null);
      accountEmailNotVerified.setVisibility(visibleIf(emailError.getValue()));
      accountResendEmail.setVisibility(visibleIf(emailError.getValue()));
      accountEditEmail.setVisibility(visibleIf(signedIn.getValue()));
      accountEditPassword.setVisibility(visibleIf(signedIn.getValue()));
      accountSignOut.setVisibility(visibleIf(signedIn.getValue()));
      // getManageDeviceVisible is a plain value that is read on each pass and not observed, so it
      // refreshes only when something else triggers a rebind.
      accountManageDevices.setVisibility(visibleIf(viewModel.getManageDeviceVisible()));
    }
    ProfilesSectionViewModel profilesViewModel = mProfilesViewModel;
    if (profilesViewModel != null) {
      LiveData<Boolean> showProfiles = profilesViewModel.getShowProfiles();
      updateLiveDataRegistration(3, showProfiles);
      // profileMessage is not observed and is read on each pass. Because get is called on it
      // directly, a null from getProfileMessage would throw NullPointerException.
      profilesMessage.setText(profilesViewModel.getProfileMessage().get(getRoot().getResources()));
      profilesMessage.setVisibility(visibleIf(showProfiles.getValue()));
    }
  }
}
