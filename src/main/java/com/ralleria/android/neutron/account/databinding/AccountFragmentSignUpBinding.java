/*
 * Inflates the sign-up layout and wires its views to a SignUpViewModel by hand, not through
 * binding expressions. Text watchers copy every edit of the e-mail and password fields into the
 * view model's state flows, and the button calls onSubmit. The view model can be set after
 * inflation; until then edits and clicks are dropped. The binding hooks below are empty, so
 * setVariable with any id does nothing and setViewModel is the only way to attach a view model.
 */
package com.ralleria.android.neutron.account.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.account.R;
import com.ralleria.android.neutron.account.signup.SignUpViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binding of account_fragment_sign_up: the e-mail and password fields write into the sign-up
 * view model's fields, the sign-up button submits the form.
 */
public class AccountFragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button signUp;

  @Nullable
  protected SignUpViewModel mViewModel;

  protected AccountFragmentSignUpBinding(View root) {
    // No binding component and zero observed local fields, which matches onFieldChange always
    // returning false.
    super(null, root, 0);
    // The layout must hold all three ids; a missing one leaves a null field, and the listener
    // calls below then throw.
    email = root.findViewById(R.id.email);
    password = root.findViewById(R.id.password);
    signUp = root.findViewById(R.id.sign_up);
    email.addTextChangedListener(new FieldWatcher(true));
    password.addTextChangedListener(new FieldWatcher(false));
    signUp.setOnClickListener(v -> {
      if (mViewModel != null) mViewModel.onSubmit();
    });
  }

  @NonNull
  public static AccountFragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated detached and added by hand, so attachToRoot with a null root just returns an
    // unattached view.
    View view = inflater.inflate(R.layout.account_fragment_sign_up, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return new AccountFragmentSignUpBinding(view);
  }

  public void setViewModel(@Nullable SignUpViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /** Writes a field's text into the view model's e-mail or password. */
  private final class FieldWatcher implements TextWatcher {
    private final boolean isEmail;

    FieldWatcher(boolean isEmail) {
      this.isEmail = isEmail;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Text typed before setViewModel is not pushed later, so the view model only sees edits made
      // after it is set.
      if (mViewModel == null) return;
      MutableStateFlow<String> field = isEmail ? mViewModel.getEmail() : mViewModel.getPassword();
      field.setValue(s.toString());
    }
  }
}
