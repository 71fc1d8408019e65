/*
 * Declares the views of the account details layout as final fields, plus the two view model
 * variables. The setters and the decision of when the views refresh are left to
 * TvAccountDetailsBindingImpl. inflate builds the layout through the data binding runtime, which
 * returns the binding class for that layout id. Until a view model is set, the views it drives
 * keep the values written in the layout.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.account.settings.R;
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel;
import com.ralleria.playplex.tv.account.settings.internal.profiles.ProfilesSectionViewModel;

/**
 * Binding for the tv_account_details layout, the account pane's details section: the e-mail with
 * its not-verified notice and resend button, the edit e-mail, edit password, manage devices and
 * sign-out buttons, and the profiles message, bound to an AccountSettingsViewModel and a
 * ProfilesSectionViewModel.
 */
public abstract class TvAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountEmail;

  @NonNull
  public final TextView accountEmailNotVerified;

  @NonNull
  public final Button accountResendEmail;

  @NonNull
  public final Button accountEditEmail;

  @NonNull
  public final Button accountEditPassword;

  @NonNull
  public final Button accountManageDevices;

  @NonNull
  public final Button accountSignOut;

  @NonNull
  public final TextView profilesMessage;

  /**
   * Read by getViewModel and written by the subclass's setter, which also triggers a rebind.
   */
  @Bindable
  protected AccountSettingsViewModel mViewModel;

  @Bindable
  protected ProfilesSectionViewModel mProfilesViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers LiveData into. The
   * eight views arrive from the subclass in this fixed order and are stored as given.
   */
  protected TvAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountEmail, TextView accountEmailNotVerified, Button accountResendEmail, Button accountEditEmail,
      Button accountEditPassword, Button accountManageDevices, Button accountSignOut, TextView profilesMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEmail = accountEmail;
    this.accountEmailNotVerified = accountEmailNotVerified;
    this.accountResendEmail = accountResendEmail;
    this.accountEditEmail = accountEditEmail;
    this.accountEditPassword = accountEditPassword;
    this.accountManageDevices = accountManageDevices;
    this.accountSignOut = accountSignOut;
    this.profilesMessage = profilesMessage;
  }

  /**
   * Implementations store the value, notify BR.viewModel and schedule a rebind. Null is accepted,
   * and in that case the account views are not updated.
   */
  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);

  public abstract void setProfilesViewModel(@Nullable ProfilesSectionViewModel profilesViewModel);

  @Nullable
  public AccountSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ProfilesSectionViewModel getProfilesViewModel() {
    return mProfilesViewModel;
  }

  /**
   * Inflates R.layout.tv_account_details with the default DataBindingComponent. root and
   * attachToRoot follow LayoutInflater's rules, so root may be null.
   */
  @NonNull
  public static TvAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TvAccountDetailsBinding>inflateInternal(inflater,
        R.layout.tv_account_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
