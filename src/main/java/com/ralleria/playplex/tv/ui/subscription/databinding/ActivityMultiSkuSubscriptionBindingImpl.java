/*
 * Binds a subscription view model to a screen with header, sub-header and legal texts, a
 * restore-purchase button, a list of subscription cards and an included progress spinner. Setting
 * the view model, or a change in any of its six observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits. It re-reads
 * and re-registers only the sources whose bit is set, and pushes the values into the views through
 * binding adapters. The included spinner binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.ui.subscription.BR;

public class ActivityMultiSkuSubscriptionBindingImpl extends ActivityMultiSkuSubscriptionBinding {

    /**
     * Declares one included layout: the progress-spinner layout, included inside the view at index
     * 0, fills slot 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The brand logo has no binding expression, so it is located only by its id and stored in slot
     * 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, indices 0 to 7, matching the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"tv_progress_spinner"},
            new int[] {6},
            new int[] {com.sybenia.playplex.tv.common.ui.R.layout.tv_progress_spinner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralleria.playplex.tv.ui.subscription.R.id.brand_logo, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested binding for the included spinner; its own pending bindings and lifecycle owner are
     * driven from this binding.
     */
    @NonNull
    private final com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding mboundView6;
    /**
     * Restore-purchase action cached across rebinds, so replacing the view model retargets the
     * same object instead of allocating a new one.
     */
    @Nullable
    private BindingActionImpl mViewModelOnRestorePurchaseClickedComSybeniaSharedAndroidDatabindingBindingAction;

    public ActivityMultiSkuSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the eight-entry array; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMultiSkuSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange; slots 1 to 5 and 7 become the superclass's views.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that were used to locate bound views, now that the views are held in
        // fields.
        this.freeTrialForNewUsers.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding) bindings[6];
        // Registers the spinner binding as a child so it rebinds with this one.
        setContainedBinding(this.mboundView6);
        this.restorePurchase.setTag(null);
        this.startYourFreeTrial.setTag(null);
        this.types.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including the
        // one-time margins.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, but every read and apply mask in executeBindings includes 0x80, so all
     * sources are re-read. The margin block, which tests 0x80 alone, also runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or the included spinner still has work; the lock guards
     * mDirtyFlags against concurrent setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id and returns false for any other id without changing
     * state. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every read mask, so every LiveData is re-read from the new model and its
     * observer is moved to it. The margin block tests only 0x80 and is skipped.
     */
    public void setViewModel(@Nullable com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
     * return means the change marked something dirty and a rebind is needed; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubHeaderVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 3 :
                return onChangeViewModelSubHeader((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 4 :
                return onChangeViewModelCards((com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelLegalInfo((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what a LiveData update reports, sets the
     * loading bit 0x1. The five handlers below follow the same rule with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubHeaderVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubHeaderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubHeader(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelSubHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCards(com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel>> ViewModelCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegalInfo(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelLegalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while views are being
     * updated sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider viewModelLayoutManagerProvider = null;
        com.sybenia.shared.android.util.text.IText viewModelSubHeaderGetValue = null;
        com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel viewModel = mViewModel;
        com.ralleria.playplex.tv.ui.subscription.databinding.ActivityMultiSkuSubscriptionBindingImpl.BindingActionImpl viewModelOnRestorePurchaseClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        java.util.List<com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel> viewModelCardsGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelHeader = null;
        com.sybenia.shared.android.util.text.IText viewModelHeaderGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelLegalInfoGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelSubHeader = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel>> viewModelCards = null;
        java.lang.Boolean viewModelSubHeaderInfoVisibilityGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelLegalInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubHeaderVisibility = null;

        // Mask 0xc0 matches only a new view model or a full invalidation. For example, a header
        // update alone leaves dirtyFlags at 0x4, so only the 0xc4 blocks run.
        if ((dirtyFlags & 0xc0L) != 0) {

                // With a null view model the provider and action stay null, so the button gets no
                // action and the list no provider.
                if (viewModel != null) {
                    // read viewModel.layoutManagerProvider
                    viewModelLayoutManagerProvider = viewModel.getLayoutManagerProvider();
                    // read viewModel::onRestorePurchaseClicked, reusing the cached action
                    viewModelOnRestorePurchaseClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnRestorePurchaseClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnRestorePurchaseClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnRestorePurchaseClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                }
        }
        // Re-read when loading changed (0x1) or the model changed. A null model or null value
        // unboxes to false, which hides the spinner.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering null drops the observer on the previous model's LiveData; a non-null
                // value starts observing it under the current lifecycle owner.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // The sub-header visibility is kept boxed, so a null value reaches setVisibleOrGone
        // unchanged.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subHeaderVisibility
                    viewModelSubHeaderVisibility = viewModel.getSubHeaderVisibility();
                }
                updateLiveDataRegistration(1, viewModelSubHeaderVisibility);


                if (viewModelSubHeaderVisibility != null) {
                    // read viewModel.subHeaderVisibility.getValue()
                    viewModelSubHeaderInfoVisibilityGetValue = viewModelSubHeaderVisibility.getValue();
                }
        }
        // Header text (bit 0x4), later shown in startYourFreeTrial.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
                updateLiveDataRegistration(2, viewModelHeader);


                if (viewModelHeader != null) {
                    // read viewModel.header.getValue()
                    viewModelHeaderGetValue = viewModelHeader.getValue();
                }
        }
        // Sub-header text (bit 0x8), later shown in freeTrialForNewUsers.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subHeader
                    viewModelSubHeader = viewModel.getSubHeader();
                }
                updateLiveDataRegistration(3, viewModelSubHeader);


                if (viewModelSubHeader != null) {
                    // read viewModel.subHeader.getValue()
                    viewModelSubHeaderGetValue = viewModelSubHeader.getValue();
                }
        }
        // Card list (bit 0x10); stays null when there is no view model.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cards
                    viewModelCards = viewModel.getCards();
                }
                updateLiveDataRegistration(4, viewModelCards);


                if (viewModelCards != null) {
                    // read viewModel.cards.getValue()
                    viewModelCardsGetValue = viewModelCards.getValue();
                }
        }
        // Legal text (bit 0x20), later shown in info.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.legalInfo
                    viewModelLegalInfo = viewModel.getLegalInfo();
                }
                updateLiveDataRegistration(5, viewModelLegalInfo);


                if (viewModelLegalInfo != null) {
                    // read viewModel.legalInfo.getValue()
                    viewModelLegalInfoGetValue = viewModelLegalInfo.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.restorePurchase, null, viewModelOnRestorePurchaseClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        // The item-event listener receives the view model itself, possibly null, so it is re-bound
        // only when the model changes or on full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(this.types, viewModel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindLayoutManagerProvider(this.types, viewModelLayoutManagerProvider);
        }
        // The sub-header text goes to the freeTrialForNewUsers view.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.freeTrialForNewUsers, viewModelSubHeaderGetValue);
        }
        // Runs only on full invalidation, because these margins come from a resource and not from
        // the view model. getFraction with base 1 returns the fraction itself, so a 10% resource
        // gives 0.1 of the screen width for each of the three views.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.freeTrialForNewUsers, this.freeTrialForNewUsers.getResources().getFraction(com.ralleria.playplex.tv.ui.subscription.R.fraction.multi_subscription_content_margin, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.info, this.info.getResources().getFraction(com.ralleria.playplex.tv.ui.subscription.R.fraction.multi_subscription_content_margin, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.startYourFreeTrial, this.startYourFreeTrial.getResources().getFraction(com.ralleria.playplex.tv.ui.subscription.R.fraction.multi_subscription_content_margin, 1, 1));
        }
        // Drives the same freeTrialForNewUsers view as the sub-header text, from its own
        // visibility LiveData.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.freeTrialForNewUsers, viewModelSubHeaderInfoVisibilityGetValue, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.info, viewModelLegalInfoGetValue);
        }
        // Shows the included spinner while loading is true and hides it otherwise.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.mboundView6.setVisibleOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.startYourFreeTrial, viewModelHeaderGetValue);
        }
        // Hands the card view models to the types list, reusing the same view as the listener and
        // layout-manager blocks above.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(this.types, viewModelCardsGetValue, false);
        }
        // Runs the spinner's own pending bindings after this binding has set its visibility.
        executeBindingsOn(mboundView6);
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * View model the action calls into; replaced on each rebind where the model is present.
         */
        private com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel value;
        /**
         * Returns null for a null model, so the caller binds no click action instead of one that
         * would call into nothing.
         */
        public BindingActionImpl setValue(com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Dereferences value without a check. It is reached only through an instance that setValue
         * returned, which happens only for a non-null model.
         */
        @Override
        public void invoke() {
            this.value.onRestorePurchaseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.subHeaderVisibility
        flag 2 (0x4L): viewModel.header
        flag 3 (0x8L): viewModel.subHeader
        flag 4 (0x10L): viewModel.cards
        flag 5 (0x20L): viewModel.legalInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
