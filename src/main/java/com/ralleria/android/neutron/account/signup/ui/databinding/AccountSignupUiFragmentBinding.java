/*
 * The layout's views are final fields set once by the constructor, and the bound view model sits
 * in mViewModel. A subclass receives the views already found and implements setViewModel to
 * schedule a rebind; getViewModel only reads the field. inflate goes through
 * ViewDataBinding.inflateInternal with this layout id and the default binding component, so data
 * binding picks the concrete class for the layout.
 */
package com.ralleria.android.neutron.account.signup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for account_signup_ui_fragment: the views and the variable that
 * AccountSignupUiFragmentBindingImpl binds (the birth date and gender fields are shown while the
 * form asks for them, the error line while there is an error).
 */
public abstract class AccountSignupUiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText birthDate;

  @NonNull
  public final android.widget.EditText email;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.RadioGroup gender;

  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final android.widget.TextView legalText;

  @NonNull
  public final android.widget.EditText password;

  @NonNull
  public final android.view.ViewGroup rootView;

  @NonNull
  public final android.widget.Button signIn;

  @NonNull
  public final android.widget.Button submit;

  @Bindable
  protected com.ralleria.android.neutron.account.signup.SignUpViewModel mViewModel;

  protected AccountSignupUiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText birthDate, android.widget.EditText email, android.widget.TextView errorText,
      android.widget.RadioGroup gender, android.widget.TextView headerTitle, android.widget.TextView legalText,
      android.widget.EditText password, android.view.ViewGroup rootView, android.widget.Button signIn,
      android.widget.Button submit) {
    // _localFieldCount is the number of observed values the subclass registers.
    // AccountSignupUiFragmentBindingImpl passes 1, for the error text flow.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.email = email;
    this.errorText = errorText;
    this.gender = gender;
    this.headerTitle = headerTitle;
    this.legalText = legalText;
    this.password = password;
    this.rootView = rootView;
    this.signIn = signIn;
    this.submit = submit;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.account.signup.SignUpViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.account.signup.SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountSignupUiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the views are inflated detached, ready for a
    // fragment to return the binding's root.
    return ViewDataBinding.<AccountSignupUiFragmentBinding>inflateInternal(inflater,
        com.ralleria.android.neutron.account.signup.ui.R.layout.account_signup_ui_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
