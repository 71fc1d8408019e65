package com.ralleria.android.neutron.account.signup.ui.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.account.signup.SignUpViewModel;

/**
 * Binds the enhanced sign-up form to its view model: the header and the legal text (its links
 * clickable) from viewModel.uiConfig, the e-mail and password fields into viewModel.email and
 * viewModel.password as they are typed, and the buttons to onSubmit and onSignInPressed. Nothing
 * is observed, so the local field count is 0.
 */
public class AccountSignupUiFragmentBindingImpl extends AccountSignupUiFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public AccountSignupUiFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountSignupUiFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.ViewGroup) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        this.email.setTag(null);
        this.headerTitle.setTag(null);
        this.legalText.setTag(null);
        this.password.setTag(null);
        this.rootView.setTag(null);
        this.signIn.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.ralleria.android.neutron.account.signup.ui.BR.viewModel == variableId) {
            setViewModel((SignUpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralleria.android.neutron.account.signup.ui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SignUpViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.headerTitle.setText(viewModel.getUiConfig().getHeaderText().get(getRoot().getResources()));
            this.legalText.setText(viewModel.getUiConfig().getLegalText());
            this.legalText.setMovementMethod(LinkMovementMethod.getInstance());
            this.email.addTextChangedListener(new FieldWatcher(viewModel.getEmail()));
            this.password.addTextChangedListener(new FieldWatcher(viewModel.getPassword()));
            this.submit.setOnClickListener(v -> viewModel.onSubmit());
            this.signIn.setText(viewModel.getUiConfig().getAlreadyHaveAccountText().get(getRoot().getResources()));
            this.signIn.setOnClickListener(v -> viewModel.onSignInPressed());
        }
    }

    /** Puts each change of a field's text into the view model's value of it. */
    private static final class FieldWatcher implements TextWatcher {
        private final kotlinx.coroutines.flow.MutableStateFlow<String> value;

        FieldWatcher(kotlinx.coroutines.flow.MutableStateFlow<String> value) {
            this.value = value;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            value.setValue(s.toString());
        }
    }
}
