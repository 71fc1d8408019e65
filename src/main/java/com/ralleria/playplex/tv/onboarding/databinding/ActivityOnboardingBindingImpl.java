/*
 * Concrete binding for the onboarding screen: it locates the eleven view slots, pushes
 * OnboardingViewModel values into them and re-pushes only what changed. Each pending change is a
 * bit in mDirtyFlags. Bits 0x1, 0x2 and 0x4 stand for the three observed LiveData (email
 * visibility, auth text, email), 0x8 for a new view model and 0x10 for a full invalidation.
 * setViewModel, onFieldChange and invalidateAll set bits and request a rebind; executeBindings
 * takes and clears them, reads the view model under masks that combine them, and applies the
 * results to the views. Two listener stubs turn button clicks into view-model calls.
 */
package com.ralleria.playplex.tv.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.playplex.tv.onboarding.BR;
import com.ralleria.playplex.tv.onboarding.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only background_overlay is located by its id and placed in slot 10,
        // while slots 0-9 come from binding tags that the constructor clears afterwards.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_overlay, 10);
    }
    /**
     * Cached click stub, created lazily in executeBindings and retargeted to the current view
     * model on every rebind instead of being reallocated.
     */
    @Nullable
    private BindingActionImpl mViewModelGetStartedComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private BindingActionImpl1 mViewModelUpdateAuthStatusComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 slots, the size that sViewsWithIds'
        // slot 10 requires.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable fields, matching local ids 0-2 used by onFieldChange and
        // updateLiveDataRegistration. Slot order follows the layout, e.g. slot 9 is emailText and
        // slot 8 is signedMessage.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the binding tags that mapBindings read; background_overlay is skipped because it
        // was found by id. setRootTag then records this binding on the root view.
        this.background.setTag(null);
        this.brandLogo.setTag(null);
        this.emailText.setTag(null);
        this.getStarted.setTag(null);
        this.headerTitle.setTag(null);
        this.messageText.setTag(null);
        this.rootView.setTag(null);
        this.secondSubheader.setTag(null);
        this.signIn.setTag(null);
        this.signedMessage.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone is enough, because each mask tested
                // in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves state unchanged,
        // while a wrong object type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.playplex.tv.onboarding.internal.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.playplex.tv.onboarding.internal.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new view model re-reads all
            // properties and re-registers all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners on this binding's own viewModel property see the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for email visibility, 1
        // for auth text, 2 for email. Returning false means nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmailVisibility, int fieldId) {
        // Only BR._all marks bit 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthText, int fieldId) {
        // Same rule as above, marking bit 0x2 for the auth text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Same rule as above, marking bit 0x4 for the email.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving while the views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when viewModel is null: text views receive null, the brand logo flag
        // is false and the visibility is 0.
        int viewModelEmailVisibilityViewVisibilityAdaptersVISIBLEViewVisibilityAdaptersGONEInt0 = 0;
        com.sybenia.shared.android.databinding.BindingAction viewModelGetStartedViewBindingAdaptersSetOnClickSoundAppcompatButtonViewModelGetStartedComSybeniaSharedAndroidDatabindingBindingActionImplAndroidNullNullAndroidNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullTrueBooleanNullNull = null;
        boolean viewModelBrandLogoVisibleViewViewVisibilityAdaptersSetVisibleOrGoneAppcompatImageViewViewModelBrandLogoVisibleJavaLangBooleanFalseBoolean = false;
        com.sybenia.shared.android.databinding.BindingAction viewModelUpdateAuthStatusViewBindingAdaptersSetOnClickSoundTvButtonViewModelUpdateAuthStatusComSybeniaSharedAndroidDatabindingBindingActionImplAndroidNullNullAndroidNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullTrueBooleanNullNull = null;
        com.ralleria.playplex.tv.onboarding.internal.OnboardingViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGetValue1 = null;
        com.sybenia.shared.android.glide.integrationapi.ImageSource viewModelWelcomeScreenBackground = null;
        java.lang.String viewModelAuthTextGetValue = null;
        boolean viewModelIsAvodTierEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Integer> androidxLifecycleLiveDataJavaLangIntegerViewModelEmailVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> androidxLifecycleLiveDataJavaLangStringViewModelAuthText = null;
        com.sybenia.shared.android.util.text.IText viewModelOnboardingMessageText = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> viewModelEmail = null;
        com.sybenia.shared.android.util.text.IText viewModelSubheaderTwo = null;
        com.sybenia.shared.android.util.text.IText viewModelTitle = null;
        java.lang.Integer androidxLifecycleLiveDataJavaLangIntegerViewModelEmailVisibilityGetValueInt = null;
        com.sybenia.shared.android.util.text.IText viewModelOnboardingDescription = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x18 means a new view model or a full invalidation; these plain getters are not
                // observed, so only those two events refresh them.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subheaderTwo
                            viewModelSubheaderTwo = viewModel.getSubheaderTwo();
                            // read viewModel.onboardingMessageText
                            viewModelOnboardingMessageText = viewModel.getOnboardingMessageText();
                            // read viewModel.brandLogoVisible
                            viewModelBrandLogoVisibleViewViewVisibilityAdaptersSetVisibleOrGoneAppcompatImageViewViewModelBrandLogoVisibleJavaLangBooleanFalseBoolean = viewModel.getBrandLogoVisible();
                            // read viewModel.welcomeScreenBackground
                            viewModelWelcomeScreenBackground = viewModel.getWelcomeScreenBackground();
                            // read viewModel.isAvodTierEnabled()
                            viewModelIsAvodTierEnabled = viewModel.isAvodTierEnabled();
                            // read viewModel.onboardingDescription
                            viewModelOnboardingDescription = viewModel.getOnboardingDescription();
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        // Always true inside the outer 0x18 block; the stub is created once and
                        // then retargeted.
                        if ((dirtyFlags & 0x18L) != 0) {
                            if(mViewModelGetStartedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                                // Trigger instantiation.
                                mViewModelGetStartedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                            }
                            // setValue returns null for a null viewModel, so the button receives
                            // no action rather than a stub whose invoke would dereference null.
                            viewModelGetStartedViewBindingAdaptersSetOnClickSoundAppcompatButtonViewModelGetStartedComSybeniaSharedAndroidDatabindingBindingActionImplAndroidNullNullAndroidNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullTrueBooleanNullNull = mViewModelGetStartedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                        }
                        if ((dirtyFlags & 0x18L) != 0) {
                            if(mViewModelUpdateAuthStatusComSybeniaSharedAndroidDatabindingBindingAction == null) {
                                // Trigger instantiation.
                                mViewModelUpdateAuthStatusComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1();
                            }
                            viewModelUpdateAuthStatusViewBindingAdaptersSetOnClickSoundTvButtonViewModelUpdateAuthStatusComSybeniaSharedAndroidDatabindingBindingActionImplAndroidNullNullAndroidNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullTrueBooleanNullNull = mViewModelUpdateAuthStatusComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                        }
                        }
                }
                // 0x19 adds the email-visibility bit. Example: an emission sets 0x1, so dirtyFlags
                // 0x1 fails the 0x18, 0x1a and 0x1c masks but passes this one, and only
                // signedMessage is updated.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmailVisibility()
                            androidxLifecycleLiveDataJavaLangIntegerViewModelEmailVisibility = viewModel.getEmailVisibility();
                        }
                        // Moves slot 0's observer onto the current LiveData, so later emissions
                        // reach onFieldChange with id 0.
                        updateLiveDataRegistration(0, androidxLifecycleLiveDataJavaLangIntegerViewModelEmailVisibility);


                        if (androidxLifecycleLiveDataJavaLangIntegerViewModelEmailVisibility != null) {
                            // read viewModel.getEmailVisibility().getValue()
                            androidxLifecycleLiveDataJavaLangIntegerViewModelEmailVisibilityGetValueInt = androidxLifecycleLiveDataJavaLangIntegerViewModelEmailVisibility.getValue();
                        }


                        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a
                        // missing value shows signedMessage.
                        viewModelEmailVisibilityViewVisibilityAdaptersVISIBLEViewVisibilityAdaptersGONEInt0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataJavaLangIntegerViewModelEmailVisibilityGetValueInt);
                }
                // 0x1a is the auth-text bit plus 0x18.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAuthText()
                            androidxLifecycleLiveDataJavaLangStringViewModelAuthText = viewModel.getAuthText();
                        }
                        // Moves slot 1's observer onto the current auth-text LiveData, which feeds
                        // onFieldChange case 1.
                        updateLiveDataRegistration(1, androidxLifecycleLiveDataJavaLangStringViewModelAuthText);


                        if (androidxLifecycleLiveDataJavaLangStringViewModelAuthText != null) {
                            // read viewModel.getAuthText().getValue()
                            viewModelAuthTextGetValue = androidxLifecycleLiveDataJavaLangStringViewModelAuthText.getValue();
                        }
                }
                // 0x1c is the email bit plus 0x18.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmail()
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Moves slot 2's observer onto the current email LiveData, which feeds
                        // onFieldChange case 2.
                        updateLiveDataRegistration(2, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.getEmail().getValue()
                            viewModelEmailGetValue1 = viewModelEmail.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only under 0x18; the long run of nulls fills the adapter's optional parameters.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.background, viewModelWelcomeScreenBackground, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandLogo, viewModelBrandLogoVisibleViewViewVisibilityAdaptersSetVisibleOrGoneAppcompatImageViewViewModelBrandLogoVisibleJavaLangBooleanFalseBoolean, false);
            // A null action from setValue reaches the adapter when there is no view model.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.getStarted, null, viewModelGetStartedViewBindingAdaptersSetOnClickSoundAppcompatButtonViewModelGetStartedComSybeniaSharedAndroidDatabindingBindingActionImplAndroidNullNullAndroidNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullTrueBooleanNullNull, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.getStarted, viewModelOnboardingDescription, (java.lang.Integer) null);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.headerTitle, viewModelTitle);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.messageText, viewModelOnboardingMessageText);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.secondSubheader, viewModelSubheaderTwo);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.signIn, null, viewModelUpdateAuthStatusViewBindingAdaptersSetOnClickSoundTvButtonViewModelUpdateAuthStatusComSybeniaSharedAndroidDatabindingBindingActionImplAndroidNullNullAndroidNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullNullTrueBooleanNullNull, null);
            // setAllCaps exists from API level 14, so below that headerTitle keeps the caps it has
            // from the layout.
            if (getBuildSdkInt() >= 14) {
                this.headerTitle.setAllCaps(viewModelIsAvodTierEnabled);
            }
        }
        // Each remaining view updates only under its own mask, so an emission on one LiveData
        // touches one view.
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null email value, from a missing view model or an unset LiveData, passes through
            // as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmailGetValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signIn, viewModelAuthTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the int derived under 0x19, 0 when the value was null.
            this.signedMessage.setVisibility(viewModelEmailVisibilityViewVisibilityAdaptersVISIBLEViewVisibilityAdaptersGONEInt0);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Holds the view model for the get-started button; executeBindings retargets it through
         * setValue on each 0x18 pass.
         */
        private com.ralleria.playplex.tv.onboarding.internal.OnboardingViewModel value;
        public BindingActionImpl setValue(com.ralleria.playplex.tv.onboarding.internal.OnboardingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // value is non-null whenever the adapter holds this stub, since setValue hands out the
            // stub only for a non-null model.
            this.value.getStarted();
        }
    }
    /**
     * Same pattern as BindingActionImpl, wired to the sign-in button and forwarding clicks to
     * updateAuthStatus.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.playplex.tv.onboarding.internal.OnboardingViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.playplex.tv.onboarding.internal.OnboardingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.updateAuthStatus();
        }
    }
}
