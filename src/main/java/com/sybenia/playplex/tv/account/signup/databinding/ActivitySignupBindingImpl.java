/*
 * Binds a signup screen's views to a SignUpViewModel and keeps them in step with it. A 64-bit
 * dirty mask records which inputs changed: setViewModel sets one bit, and onFieldChange sets one
 * bit for each of five observed LiveData values. executeBindings takes a snapshot of the mask and
 * clears it, reads only the view-model values whose bits are set, and pushes them into the views.
 * It then runs the pending bindings of three included layouts and of any inflated ViewStub forms.
 * Click and checked-change listeners are cached wrapper objects that forward each event to the
 * current view model.
 */
package com.sybenia.playplex.tv.account.signup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sybenia.playplex.tv.account.signup.BR;
import com.sybenia.playplex.tv.account.signup.R;
import com.sybenia.playplex.tv.common.ui.databinding.LinkPrivacyPolicyBinding;
import com.sybenia.playplex.tv.common.ui.databinding.LinkTermsOfUseBinding;
import com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.quadafen.util.OperationState;

/**
 * Views come from the parent class's fields, and mViewModel is assigned there too. This class adds
 * the dirty-mask bookkeeping and the code that pushes values into the views.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    /**
     * Tells mapBindings which layouts are included under the root view, and which binding slots
     * their child bindings go into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 binding slots, indexes 0 to 14, matching the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root, slot 0, hosts three includes whose bindings land in slots 8, 9 and 10. The
        // names, slots and layout ids must stay in the same order, or the casts at 87 to 91 would
        // get the wrong binding types.
        sIncludes.setIncludes(0, 
            new String[] {"link_privacy_policy", "link_terms_of_use", "tv_progress_spinner"},
            new int[] {8, 9, 10},
            new int[] {com.sybenia.playplex.tv.common.ui.R.layout.link_privacy_policy,
                com.sybenia.playplex.tv.common.ui.R.layout.link_terms_of_use,
                com.sybenia.playplex.tv.common.ui.R.layout.tv_progress_spinner});
        // These views have ids but no bound expressions, and fill slots 11 to 14. Slots 11, 12 and
        // 13 are ViewStubs that the constructor wraps in ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grownup_name_form, 11);
        sViewsWithIds.put(R.id.email_form, 12);
        sViewsWithIds.put(R.id.password_form, 13);
        sViewsWithIds.put(R.id.view_line, 14);
    }
    // included layouts
    @NonNull
    private final LinkPrivacyPolicyBinding mboundView0;
    @NonNull
    private final LinkTermsOfUseBinding mboundView01;
    @NonNull
    private final TvProgressSpinnerBinding mboundView02;
    // listeners
    @Nullable
    private OnCheckedChangeListenerImpl mViewModelOnMarketingOptInCheckedChangedComSybeniaAndroidNeutronDs20UiCheckboxPaladinCheckboxOnCheckedChangeListener;
    /**
     * Listener wrappers are created lazily in executeBindings. They are then re-pointed at
     * whatever view model is current, so no new object is needed on each rebind.
     */
    @Nullable
    private BindingActionImpl1 mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private BindingActionImpl mViewModelOnSignInClickedComSybeniaSharedAndroidDatabindingBindingAction;
    // Bits: 0x1 submitEnabled, 0x2 submitFocused, 0x4 titleAndMessageIFA, 0x8 isChecked,
    // 0x10 userSignUpState, 0x20 viewModel, 0x40 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 15-element array, indexed by the slots
     * declared in the static block.
     */
    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the parent is the number of observed local fields. It matches cases 0 to 4
     * in onFieldChange and the ids used with updateLiveDataRegistration.
     */
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[11])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[13])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[7]
            , (android.view.View) bindings[14]
            );
        // Each bound view has its tag reset to null once the view has been found and stored in its
        // field.
        this.agreeContinue.setTag(null);
        this.alreadyAccount.setTag(null);
        this.byContinueText.setTag(null);
        // The stub proxies record this binding as their container, so a form's binding can be
        // reached through getBinding() once its stub has been inflated.
        this.emailForm.setContainingBinding(this);
        this.grownupNameForm.setContainingBinding(this);
        this.headerMessage.setTag(null);
        this.headerTitle.setTag(null);
        this.marketingOptInCheckbox.setTag(null);
        // The slot numbers must match the sIncludes arrays: slot 8 is the privacy policy link,
        // slot 9 the terms link and slot 10 the spinner.
        this.mboundView0 = (LinkPrivacyPolicyBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinkTermsOfUseBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (TvProgressSpinnerBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.passwordForm.setContainingBinding(this);
        this.rootView.setTag(null);
        this.signIn.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit and schedules the first pass, so every block in
        // executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet nothing is lost. 0x40 is part of every mask
                // tested in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70 and 0x7f), so this
                // bit alone makes every block run.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, so a full rebind reaches them too.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that writers use when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked in turn; the first one with pending work ends the
        // check.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell that the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the next executeBindings reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every property mask. A new view model (null included) therefore
            // re-reads every property and re-registers all five LiveData observations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested right away, whether or not the view model actually changed.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to the included bindings, so their LiveData
        // observations follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration. For example, id 2 is
        // titleAndMessageIFA, which sets bit 0x4, and that bit drives the accessibility block.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitFocused((NonNullMutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleAndMessageIFA((NonNullMutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsChecked((NonNullMutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUserSignUpState((NonNullMutableLiveData<OperationState<com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo, com.ralleria.android.neutron.modulesapi.core.GenericError>>) object, fieldId);
        }
        // An unknown id returns false, which tells the parent class that no rebind is needed.
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(LiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        // Only the BR._all notification marks the field dirty; any other field id is ignored.
        // Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitFocused(NonNullMutableLiveData<Boolean> ViewModelSubmitFocused, int fieldId) {
        // This follows the same pattern as above, with bit 0x2 for the submit-focused value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleAndMessageIFA(NonNullMutableLiveData<Integer> ViewModelTitleAndMessageIFA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(NonNullMutableLiveData<Boolean> ViewModelIsChecked, int fieldId) {
        // Bit 0x8 re-runs only the checkbox's accessibility label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSignUpState(NonNullMutableLiveData<OperationState<com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo, com.ralleria.android.neutron.modulesapi.core.GenericError>> ViewModelUserSignUpState, int fieldId) {
        // Bit 0x10 re-runs only the spinner visibility, which comes from the in-progress flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one consistent
        // instance.
        com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox.OnCheckedChangeListener viewModelOnMarketingOptInCheckedChangedComSybeniaAndroidNeutronDs20UiCheckboxPaladinCheckboxOnCheckedChangeListener = null;
        com.sybenia.shared.android.util.text.IText viewModelAgreeTermsTextGetValue = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction = null;
        java.lang.String viewModelByContinueAnnouncement = null;
        boolean viewModelMarketingOptInCheckboxVisible = false;
        boolean viewModelSubmitEnabledGetValue = false;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnSignInClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.util.text.IText viewModelMarketingOptInTextGetValue = null;
        boolean viewModelUserSignUpStateGetValueGetInProgress = false;
        boolean viewModelSubmitFocusedGetValue = false;
        int viewModelTitleAndMessageIFAGetValue = 0;
        boolean viewModelIsCheckedGetValue = false;
        com.quadafen.util.OperationState<com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo, com.ralleria.android.neutron.modulesapi.core.GenericError> viewModelUserSignUpStateGetValue = null;
        java.lang.String viewModelHeaderMessageAnnouncement = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue1 = null;
        int viewModelHeaderMessageVisibility = 0;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> viewModelTitleAndMessageIFA = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelSubmitFocused = null;
        java.lang.String viewModelAgreeAndContinueAnnouncement = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelIsChecked = null;
        com.sybenia.shared.android.util.text.IText viewModelHeaderMessageText = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<com.quadafen.util.OperationState<com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo, com.ralleria.android.neutron.modulesapi.core.GenericError>> viewModelUserSignUpState = null;
        com.sybenia.shared.android.util.text.IText viewModelAlreadyHaveAccountText = null;

        // 0x7f covers bits 0x1 to 0x40. When none of them is set, no view-model value is read, and
        // every local keeps its default of null, false or 0.
        if ((dirtyFlags & 0x7fL) != 0L) {

            // Plain properties and listeners are read only when the view model changed or on the
            // first pass. With a null view model they stay null, false or 0, so the click and
            // checked listeners are set to null further down.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                                // read viewModel.agreeTermsText
                                viewModelAgreeTermsTextGetValue = viewModel.getAgreeTermsText();
                                // read viewModel::onSignInClicked
                                if (this.mViewModelOnSignInClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                                    // The wrapper is created once and then reused for every later
                                    // view model.
                                    this.mViewModelOnSignInClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                                }
                                // setValue returns the wrapper itself here, because this branch
                                // only runs with a non-null view model.
                                viewModelOnSignInClickedComSybeniaSharedAndroidDatabindingBindingAction = this.mViewModelOnSignInClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                                // read viewModel.headerMessageAnnouncement
                                viewModelHeaderMessageAnnouncement = viewModel.getHeaderMessageAnnouncement();
                                // read viewModel.alreadyHaveAccountText
                                viewModelAlreadyHaveAccountText = viewModel.getAlreadyHaveAccountText();
                                // read viewModel.byContinueAnnouncement
                                viewModelByContinueAnnouncement = viewModel.getByContinueAnnouncement();
                                // read viewModel::onSubmit
                                if (this.mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction == null) {
                                    this.mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1();
                                }
                                viewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction = this.mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                                // read viewModel.headerMessageVisibility
                                viewModelHeaderMessageVisibility = viewModel.getHeaderMessageVisibility();
                                // read viewModel.agreeAndContinueAnnouncement
                                viewModelAgreeAndContinueAnnouncement = viewModel.getAgreeAndContinueAnnouncement();
                                // read viewModel.headerMessageText
                                viewModelHeaderMessageText = viewModel.getHeaderMessageText();
                                // read viewModel.marketingOptInText
                                viewModelMarketingOptInTextGetValue = viewModel.getMarketingOptInText();
                                // read viewModel::onMarketingOptInCheckedChanged
                                if (this.mViewModelOnMarketingOptInCheckedChangedComSybeniaAndroidNeutronDs20UiCheckboxPaladinCheckboxOnCheckedChangeListener == null) {
                                    this.mViewModelOnMarketingOptInCheckedChangedComSybeniaAndroidNeutronDs20UiCheckboxPaladinCheckboxOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                                }
                                viewModelOnMarketingOptInCheckedChangedComSybeniaAndroidNeutronDs20UiCheckboxPaladinCheckboxOnCheckedChangeListener = this.mViewModelOnMarketingOptInCheckedChangedComSybeniaAndroidNeutronDs20UiCheckboxPaladinCheckboxOnCheckedChangeListener.setValue(viewModel);
                                // read viewModel.marketingOptInCheckboxVisible
                                viewModelMarketingOptInCheckboxVisible = viewModel.getMarketingOptInCheckboxVisible();
            }

                    // The LiveData reference itself is re-read and registered in slot 0, so a new
                    // LiveData instance replaces the old observation. A null view model registers
                    // null and stops observing.
                    if ((dirtyFlags & 0x61L) != 0) {

                                    // read viewModel.submitEnabled
                                    viewModelSubmitEnabled = ((viewModel != null) ? viewModel.getSubmitEnabled() : null);
                                    updateLiveDataRegistration(0, viewModelSubmitEnabled);
                                    // Both forms are kept. The boxed value, possibly null, goes to
                                    // the _enable adapter, and the unboxed one, where null becomes
                                    // false, goes to setFocusable.
                                    viewModelSubmitEnabledGetValue1 = ((viewModelSubmitEnabled != null) ? viewModelSubmitEnabled.getValue() : null);
                                    viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue1);
                            }
                    if ((dirtyFlags & 0x62L) != 0) {

                                    // read viewModel.submitFocused
                                    viewModelSubmitFocused = ((viewModel != null) ? viewModel.getSubmitFocused() : null);
                                    updateLiveDataRegistration(1, viewModelSubmitFocused);
                                    // safeUnbox turns a missing value into false.
                                    viewModelSubmitFocusedGetValue = ViewDataBinding.safeUnbox((viewModelSubmitFocused != null) ? viewModelSubmitFocused.getValue() : null);
                            }
                    if ((dirtyFlags & 0x64L) != 0) {

                                    // read viewModel.titleAndMessageIFA
                                    viewModelTitleAndMessageIFA = ((viewModel != null) ? viewModel.getTitleAndMessageIFA() : null);
                                    updateLiveDataRegistration(2, viewModelTitleAndMessageIFA);
                                    // A missing value unboxes to 0. That 0 is then passed to
                                    // setImportantForAccessibility at 364.
                                    viewModelTitleAndMessageIFAGetValue = ViewDataBinding.safeUnbox((viewModelTitleAndMessageIFA != null) ? viewModelTitleAndMessageIFA.getValue() : null);
                            }
                    if ((dirtyFlags & 0x68L) != 0) {

                                    // read viewModel.isChecked()
                                    viewModelIsChecked = ((viewModel != null) ? viewModel.isChecked() : null);
                                    // The observation goes into slot 3, matching case 3 in
                                    // onFieldChange.
                                    updateLiveDataRegistration(3, viewModelIsChecked);
                                    viewModelIsCheckedGetValue = ViewDataBinding.safeUnbox((viewModelIsChecked != null) ? viewModelIsChecked.getValue() : null);
                            }
                    if ((dirtyFlags & 0x70L) != 0) {

                                    // read viewModel.userSignUpState
                                    viewModelUserSignUpState = ((viewModel != null) ? viewModel.getUserSignUpState() : null);
                                    // The observation goes into slot 4. Both the state value and
                                    // its in-progress flag are read from whatever the LiveData
                                    // holds now.
                                    updateLiveDataRegistration(4, viewModelUserSignUpState);

                                    //         is viewModel.getUserSignUpState().getValue()
                                    viewModelUserSignUpStateGetValue = ((viewModelUserSignUpState != null) ? viewModelUserSignUpState.getValue() : null);

                                    //         is viewModel.getUserSignUpState().getValue().getInProgress()
                                    viewModelUserSignUpStateGetValueGetInProgress = ((viewModelUserSignUpStateGetValue != null) ? viewModelUserSignUpStateGetValue.getInProgress() : false);
                            }
        }
        // Each apply block below uses the same mask as the read block that filled its locals, so a
        // view is only touched when its source changed.
        if ((dirtyFlags & 0x61L) != 0) {

                    com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.agreeContinue, viewModelSubmitEnabledGetValue1);
            this.agreeContinue.setFocusable(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null view model the action is null; OnClickListener wrappers return null in
            // that case rather than a wrapper with no target.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.agreeContinue, null, viewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.agreeContinue, viewModelAgreeAndContinueAnnouncement, null);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.alreadyAccount, viewModelAlreadyHaveAccountText);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.byContinueText, viewModelAgreeTermsTextGetValue);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.byContinueText, viewModelByContinueAnnouncement, null);
            // The visibility is an int, as returned by getHeaderMessageVisibility, and is applied
            // directly.
            this.headerMessage.setVisibility(viewModelHeaderMessageVisibility);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.headerMessage, viewModelHeaderMessageText);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.headerMessage, viewModelHeaderMessageAnnouncement, null);
                    com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckboxBindingAdaptersKt.setListener(this.marketingOptInCheckbox, viewModelOnMarketingOptInCheckedChangedComSybeniaAndroidNeutronDs20UiCheckboxPaladinCheckboxOnCheckedChangeListener);
            this.marketingOptInCheckbox.setText(viewModelMarketingOptInTextGetValue);
                    // The checkbox is made visible or gone from the view model's flag, boxed to
                    // fit the adapter's parameter.
                    com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.marketingOptInCheckbox, java.lang.Boolean.valueOf(viewModelMarketingOptInCheckboxVisible), false);
                    // The included links get the view model here, and they apply it when
                    // executeBindingsOn runs at 381.
                    this.mboundView0.setViewModel(viewModel);
                    this.mboundView01.setViewModel(viewModel);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.signIn, null, viewModelOnSignInClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        // This runs when the submit-focused value or the view model changes, including the first
        // pass.
        if ((dirtyFlags & 0x62L) != 0) {

                    com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.agreeContinue, null, viewModelSubmitFocusedGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setImportantForAccessibility exists only from API level 16, so older builds skip
            // both calls.
            if(getBuildSdkInt() >= 16) {
                // The title and message share one accessibility importance mode, taken from the
                // titleAndMessageIFA value.
                this.headerMessage.setImportantForAccessibility(viewModelTitleAndMessageIFAGetValue);
                this.headerTitle.setImportantForAccessibility(viewModelTitleAndMessageIFAGetValue);
            }
        }
        // This runs on the first pass only. The title text and the checkbox's checked state of
        // true are set once, and no later view-model change re-applies them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.headerTitle.setText(this.headerTitle.getResources().getString(R.string.tv_account_signup_header_title));
                    com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckboxBindingAdaptersKt.setChecked(this.marketingOptInCheckbox, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                    // The accessibility label follows isChecked. It updates whenever that LiveData
                    // or the view model changes.
                    com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt.setAccessibilityActionCheckLabel(this.marketingOptInCheckbox, true, viewModelIsCheckedGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                    // The spinner is shown while sign-up is in progress and hidden otherwise,
                    // including when no state is present.
                    this.mboundView02.setVisibleOrGone(viewModelUserSignUpStateGetValueGetInProgress);
        }
        // The included bindings run after this binding has pushed their variables, so they see the
        // current view model in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        // A stub that has not been inflated has no binding and is skipped; once inflated, its
        // binding runs on each of this binding's passes.
        if (emailForm.getBinding() != null) {
            executeBindingsOn(emailForm.getBinding());
        }
        if (grownupNameForm.getBinding() != null) {
            executeBindingsOn(grownupNameForm.getBinding());
        }
        if (passwordForm.getBinding() != null) {
            executeBindingsOn(passwordForm.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox.OnCheckedChangeListener{
        /**
         * This holds the target view model. It is replaced on each setValue and is not cleared by
         * this class.
         */
        private com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel value;
        /**
         * Returning null for a null view model gives the view no listener at all, so
         * onCheckedChanged never runs without a target.
         */
        public OnCheckedChangeListenerImpl setValue(com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean isChecked) {
            // Forwards the checkbox's new state to the view model unchanged.
            this.value.onMarketingOptInCheckedChanged (isChecked); 
        }
    }
    /**
     * Forwards the submit action to the current view model; it is wired to the agree-and-continue
     * button.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel value;
        /**
         * This follows the same rule as above: a null view model yields no action, so invoke never
         * runs without a target.
         */
        public BindingActionImpl1 setValue(com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onSubmit(); 
        }
    }
    /**
     * Forwards the sign-in action to the current view model; it is wired to the sign-in button.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel value;
        public BindingActionImpl setValue(com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Runs on the sign-in button's click, through the click-sound adapter set at 355.
            this.value.onSignInClicked(); 
        }
    }
}
