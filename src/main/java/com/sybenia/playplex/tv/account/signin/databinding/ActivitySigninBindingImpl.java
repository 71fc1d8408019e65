/*
 * Binds the sign-in layout: it maps the inflated views into fields, observes four LiveData values
 * from SignInViewModel, and pushes their values and three click actions into the views. Each
 * change is recorded as a bit in mDirtyFlags (0x1 loading, 0x2 submitEnabled, 0x4 submitFocused,
 * 0x8 titleAndMessageIFA, 0x10 view model replaced, 0x20 full refresh). executeBindings snapshots
 * and clears those bits and reapplies only the view groups whose mask they hit. The included
 * progress spinner and the two form stubs are bound after this binding's own views on every pass.
 */
package com.sybenia.playplex.tv.account.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sybenia.playplex.tv.account.signin.BR;
import com.sybenia.playplex.tv.account.signin.internal.SignInViewModel;
import com.sybenia.playplex.tv.common.ui.R;
import com.sybenia.playplex.tv.common.ui.TvButton;
import com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.livedata.NonNullMutableLiveData;

public class ActivitySigninBindingImpl extends ActivitySigninBinding {

    /**
     * Records that slot 0, the root, includes the tv_progress_spinner layout, whose binding goes
     * into slot 6 of the 10-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, each mapped to its slot: the two form stubs
     * at 7 and 8 and the separator at 9.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll resets this to 0x20, and every mask in executeBindings
     * includes 0x20, so the first pass applies everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TvProgressSpinnerBinding tvProgressSpinner;
    /**
     * Cached action wrappers, created on the first pass that has a view model and then reused by
     * pointing them at the current view model.
     */
    private BindingActionImpl mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl1 mViewModelForgotPasswordComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl2 mViewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"tv_progress_spinner"}, new int[] {6}, new int[] {R.layout.tv_progress_spinner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sybenia.playplex.tv.account.signin.R.id.email_form, 7);
        sViewsWithIds.put(com.sybenia.playplex.tv.account.signin.R.id.password_form, 8);
        sViewsWithIds.put(com.sybenia.playplex.tv.account.signin.R.id.line_separator, 9);
    }

    public ActivitySigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 10-entry array: 0 root, 1 header title, 2
        // submit, 3 forgot password, 4 create account, 5 new-to-brand text, 6 spinner binding, 7
        // and 8 form stubs, 9 separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, one for each LiveData that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
                , (TvButton) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[7])
                , (TvButton) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[9]
                , (AppCompatTextView) bindings[5]
                , new ViewStubProxy((ViewStub) bindings[8])
                , (ConstraintLayout) bindings[0]
                , (TvButton) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.createAccount.setTag(null);
        // Links each form stub back to this binding so its binding, once inflated, is tied to this
        // one.
        this.emailForm.setContainingBinding(this);
        this.forgotPassword.setTag(null);
        this.headerTitle.setTag(null);
        this.tvProgressSpinner = (TvProgressSpinnerBinding) bindings[6];
        // Registers the included spinner binding as a child of this binding.
        setContainedBinding(this.tvProgressSpinner);
        this.newToBrand.setTag(null);
        this.passwordForm.setContainingBinding(this);
        this.rootView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no view would get view-model data until some
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x20 alone matches every mask in executeBindings
            // and so covers any pending partial bits.
            mDirtyFlags = 0x20L;
        }
        // The spinner is a separate binding with its own flags, so it has to be invalidated
        // explicitly.
        tvProgressSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits of its own, this binding is still pending while the included
        // spinner has unapplied changes.
        if (tvProgressSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every mask, so each value is re-read from the new model and each
            // LiveData registration moves to that model's instance.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the spinner's LiveData observation follow the same
        // lifecycle as this screen's.
        tvProgressSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 submitEnabled, 2 submitFocused, 3 titleAndMessageIFA. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((NonNullMutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitFocused((NonNullMutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleAndMessageIFA((NonNullMutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true makes the base class schedule a
        // rebind, which then sees bit 0x1; the three handlers below do the same with 0x2, 0x4 and
        // 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(NonNullMutableLiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitFocused(NonNullMutableLiveData<Boolean> ViewModelSubmitFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleAndMessageIFA(NonNullMutableLiveData<Integer> ViewModelTitleAndMessageIFA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the same lock the setters use, so a bit set after this
            // point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views unchanged when the view model or a LiveData is null.
        boolean viewModelLoadingObserveAsBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.util.text.IText viewModelNewToBrand = null;
        java.lang.Boolean viewModelTitleAndMessageIFAGetValueViewModelSubmitEnabledObserveAsBoolean = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelForgotPasswordComSybeniaSharedAndroidDatabindingBindingAction = null;
        int viewModelTitleAndMessageIFAGetValueObserveAsInt = 0;
        boolean viewModelSubmitFocusedGetValueObserveAsBoolean = false;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.playplex.tv.account.signin.internal.SignInViewModel viewModel = mViewModel;
        String viewModelNewToBrandContentDescription = null;
        boolean viewModelSubmitEnabledGetValueObserveAsBoolean = false;
        NonNullMutableLiveData<Integer> viewModelTitleAndMessageIFA = null;
        NonNullMutableLiveData<Boolean> viewModelSubmitEnabled = null;
        NonNullMutableLiveData<Boolean> viewModelSubmitFocused = null;

        // 0x31 means loading, a new view model, or a full refresh. The registration runs even when
        // the model is null, which moves slot 0 off the previous LiveData. safeUnbox turns a null
        // value into false, so an unset loading value passes false to the spinner.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingObserveAsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
        }
        // Plain properties and click actions depend only on the view model itself, so 0x30 is
        // enough. Each cached wrapper's setValue returns null for a null model, but it is only
        // reached here with a non-null one.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onSubmit
                    viewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction = new com.sybenia.playplex.tv.account.signin.databinding.ActivitySigninBindingImpl.BindingActionImpl()) : mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));


                    // read viewModel.newToBrand
                    viewModelNewToBrand = viewModel.getNewToBrand();


                    // read viewModel.newToBrandContentDescription
                    viewModelNewToBrandContentDescription = viewModel.getNewToBrandContentDescription();


                    // read viewModel::forgotPassword
                    viewModelForgotPasswordComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelForgotPasswordComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelForgotPasswordComSybeniaSharedAndroidDatabindingBindingAction = new com.sybenia.playplex.tv.account.signin.databinding.ActivitySigninBindingImpl.BindingActionImpl1()) : mViewModelForgotPasswordComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));


                    // read viewModel::onCreateAccountClicked
                    viewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction = new com.sybenia.playplex.tv.account.signin.databinding.ActivitySigninBindingImpl.BindingActionImpl2()) : mViewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));

                }
        }
        // The value is unboxed to an int, 0 when null, and later becomes the header title's
        // important-for-accessibility mode.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleAndMessageIFA
                    viewModelTitleAndMessageIFA = viewModel.getTitleAndMessageIFA();
                }
                updateLiveDataRegistration(3, viewModelTitleAndMessageIFA);


                if (viewModelTitleAndMessageIFA != null) {
                    // read viewModel.titleAndMessageIFA.getValue()
                    viewModelTitleAndMessageIFAGetValueObserveAsInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleAndMessageIFA.getValue());
                }
        }
        // Keeps both the possibly null Boolean, which goes to _enable, and its unboxed form for
        // setFocusable. For example, a null value gives _enable null and makes the submit button
        // unfocusable.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(1, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelTitleAndMessageIFAGetValueViewModelSubmitEnabledObserveAsBoolean = viewModelSubmitEnabled.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                viewModelSubmitEnabledGetValueObserveAsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleAndMessageIFAGetValueViewModelSubmitEnabledObserveAsBoolean);
        }
        // submitFocused controls the submit button's visibility below, through setVisibleOrGone.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitFocused
                    viewModelSubmitFocused = viewModel.getSubmitFocused();
                }
                updateLiveDataRegistration(2, viewModelSubmitFocused);


                if (viewModelSubmitFocused != null) {
                    // read viewModel.submitFocused.getValue()
                    viewModelSubmitFocusedGetValueObserveAsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitFocused.getValue());
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model, all three actions are null when they are passed to the click
            // handlers.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.createAccount, null, viewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.forgotPassword, null, viewModelForgotPasswordComSybeniaSharedAndroidDatabindingBindingAction, null);
            TextViewTextBindingAdaptersKt._text(this.newToBrand, viewModelNewToBrand);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.newToBrand, viewModelNewToBrandContentDescription, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.submitButton, null, viewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setImportantForAccessibility exists only from API 16, so on older builds the header
            // keeps its current setting.
            if (getBuildSdkInt() >= 16) {
                this.headerTitle.setImportantForAccessibility(viewModelTitleAndMessageIFAGetValueObserveAsInt);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Hands the unboxed loading flag to the included spinner's binding.
            this.tvProgressSpinner.setVisibleOrGone(viewModelLoadingObserveAsBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.submitButton, viewModelTitleAndMessageIFAGetValueViewModelSubmitEnabledObserveAsBoolean);
            this.submitButton.setFocusable(viewModelSubmitEnabledGetValueObserveAsBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.submitButton, null, viewModelSubmitFocusedGetValueObserveAsBoolean);
        }
        // Child bindings run after this binding's own views are set. A form stub has a binding
        // only once it is inflated, so an uninflated form is skipped.
        executeBindingsOn(tvProgressSpinner);
        if (this.emailForm.getBinding() != null) {
            executeBindingsOn(this.emailForm.getBinding());
        }
        if (this.passwordForm.getBinding() != null) {
            executeBindingsOn(this.passwordForm.getBinding());
        }
    }
    /**
     * Adapts SignInViewModel.onSubmit to BindingAction. setValue returns null for a null model, so
     * a missing view model gives no action rather than a wrapper with no target.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.sybenia.playplex.tv.account.signin.internal.SignInViewModel value;
        public BindingActionImpl setValue(com.sybenia.playplex.tv.account.signin.internal.SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onSubmit();
        }
    }
    /**
     * Same pattern, forwarding to forgotPassword.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.sybenia.playplex.tv.account.signin.internal.SignInViewModel value;
        public BindingActionImpl1 setValue(com.sybenia.playplex.tv.account.signin.internal.SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.forgotPassword();
        }
    }
    /**
     * Same pattern, forwarding to onCreateAccountClicked.
     */
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.sybenia.playplex.tv.account.signin.internal.SignInViewModel value;
        public BindingActionImpl2 setValue(com.sybenia.playplex.tv.account.signin.internal.SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onCreateAccountClicked();
        }
    }
}
