/*
 * mDirtyFlags is a bit set of pending work. 0x1 marks a new view model, invalidateAll sets 0x2 and
 * 0x4, and 0x4 alone marks a change in the observed error text. executeBindings reads and clears
 * the set under the lock: the form setup runs on 0x1 or 0x2, and the error line on any bit.
 * setViewModel and onFieldChange only set bits and call requestRebind, so changes made before the
 * next pass are handled together.
 */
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
import androidx.databinding.ViewDataBindingKtx;
import com.ralleria.android.neutron.account.signup.SignUpViewModel;
import com.ralleria.android.neutron.account.signup.factories.Gender;
import com.sybenia.shared.android.util.text.IText;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

/**
 * Binds the enhanced sign-up form to its view model: the header and the legal text (its links
 * clickable) from viewModel.uiConfig, the e-mail and password fields into viewModel.email and
 * viewModel.password as they are typed, and the buttons to onSubmit and onSignInPressed. While
 * viewModel.birthDateAndGenderVisible, the birth date field (dd/MM/yyyy, hinted with the date
 * picker's header) puts the date it reads into viewModel.dateOfBirth and the gender choices call
 * viewModel.onGenderSelected. viewModel.errorText is observed (local field 0) into the error line.
 */
public class AccountSignupUiFragmentBindingImpl extends AccountSignupUiFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public AccountSignupUiFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 10 tagged views by index: 0 root, 1 header, 2 legal
        // text, 3 e-mail, 4 password, 5 submit, 6 sign-in, 7 birth date, 8 gender group, 9 error
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AccountSignupUiFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, local field 0, which is viewModel.errorText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.ViewGroup) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        this.birthDate.setTag(null);
        this.email.setTag(null);
        this.errorText.setTag(null);
        this.gender.setTag(null);
        this.headerTitle.setTag(null);
        this.legalText.setTag(null);
        this.password.setTag(null);
        this.rootView.setTag(null);
        this.signIn.setTag(null);
        this.submit.setTag(null);
        // The per-view tags are cleared once mapBindings is done with them; the root tag ties the
        // root to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x6 leaves 0x1 clear. 0x2 still triggers the form setup and 0x4 the error line.
            mDirtyFlags = 0x6L;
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
        // Only the viewModel variable is known. Any other id answers false, so the caller can tell
        // it was not set.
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
        // Only local field 0 with change id 0 counts; anything else returns false and sets no bit.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared together, so a change that arrives during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SignUpViewModel viewModel = mViewModel;
        // Nothing is bound while the view model is null. Setting one later sets 0x1 and brings a
        // new pass.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.headerTitle.setText(viewModel.getUiConfig().getHeaderText().get(getRoot().getResources()));
            this.legalText.setText(viewModel.getUiConfig().getLegalText());
            this.legalText.setMovementMethod(LinkMovementMethod.getInstance());
            this.email.addTextChangedListener(new FieldWatcher(viewModel.getEmail()));
            this.password.addTextChangedListener(new FieldWatcher(viewModel.getPassword()));
            this.submit.setOnClickListener(v -> viewModel.onSubmit());
            this.signIn.setText(viewModel.getUiConfig().getAlreadyHaveAccountText().get(getRoot().getResources()));
            this.signIn.setOnClickListener(v -> viewModel.onSignInPressed());
            int birthDateAndGender = viewModel.getBirthDateAndGenderVisible() ? View.VISIBLE : View.GONE;
            this.birthDate.setVisibility(birthDateAndGender);
            this.birthDate.setHint(viewModel.initialDatePickerData().getHeader().get(getRoot().getResources()));
            this.birthDate.addTextChangedListener(new DateWatcher(viewModel));
            this.gender.setVisibility(birthDateAndGender);
            // Emptied first, so a second setup pass does not add the choices twice.
            this.gender.removeAllViews();
            List<Gender> genders = viewModel.getUiConfig().getGenders();
            for (int i = 0; i < genders.size(); i++) {
                android.widget.RadioButton choice = new android.widget.RadioButton(getRoot().getContext());
                choice.setId(View.generateViewId());
                choice.setText(genders.get(i).getLabelRes());
                this.gender.addView(choice);
            }
            this.gender.setOnCheckedChangeListener((group, checkedId) -> {
                // Buttons are added in list order, so a button's position in the group is its
                // index in genders: checking the second button gives genders.get(1). A cleared
                // check (id -1) finds no view, so indexOfChild gives -1 and nothing is reported.
                int index = group.indexOfChild(group.findViewById(checkedId));
                if (index >= 0) {
                    viewModel.onGenderSelected(genders.get(index));
                }
            });
        }
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // Registers the errorText StateFlow as local field 0, so each new value reaches
            // onFieldChange and sets 0x4. The current value is read at once for this pass.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModel.getErrorText());
            IText error = viewModel.getErrorText().getValue();
            // A null error clears the text and hides the line; otherwise the IText is resolved
            // with the root's resources.
            this.errorText.setText(error != null ? error.get(getRoot().getResources()) : null);
            this.errorText.setVisibility(error != null ? View.VISIBLE : View.GONE);
        }
    }

    /** Puts the date of a full "dd/MM/yyyy" text into viewModel.dateOfBirth, or null while there is none. */
    private static final class DateWatcher implements TextWatcher {
        /**
         * dd and MM take exactly two digits, so "5/3/2000" gives null, while "05/03/2000" gives 5
         * March 2000.
         */
        private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        private final SignUpViewModel viewModel;

        DateWatcher(SignUpViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit sends a value, so shortening the text to "05/03" clears a date entered
            // before.
            LocalDate date = null;
            try {
                date = LocalDate.parse(s.toString(), FORMAT);
            } catch (DateTimeParseException e) {
                // Not a full date yet, or not one: no date.
            }
            viewModel.getDateOfBirth().setValue(date);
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
            // Every edit sets the whole text, including the empty string once the field is
            // cleared.
            value.setValue(s.toString());
        }
    }
}
