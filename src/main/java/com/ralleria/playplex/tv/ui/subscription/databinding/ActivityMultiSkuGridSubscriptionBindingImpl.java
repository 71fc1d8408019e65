/*
 * Pushes a SubscriptionViewModel's LiveData values into the grid subscription views and keeps them
 * in step. A nine-bit dirty mask in mDirtyFlags records what changed: bits 0x1 to 0x40 belong to
 * the seven LiveData slots, 0x80 to the ViewModel itself and 0x100 to a full invalidation. Setters
 * and LiveData callbacks set bits and request a rebind. executeBindings then takes and clears the
 * mask, re-reads only the affected LiveData, re-registers their observers and updates the matching
 * views. An included progress-spinner binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralleria.playplex.tv.ui.subscription.BR;

public class ActivityMultiSkuGridSubscriptionBindingImpl extends ActivityMultiSkuGridSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array covers all 15 binding slots. Slot 0 is the root, and the tv_progress_spinner
        // layout is included inside it, with its binding stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"tv_progress_spinner"},
            new int[] {10},
            new int[] {com.sybenia.playplex.tv.common.ui.R.layout.tv_progress_spinner});
        // Views that have ids but no bound expression get slots 11 to 14, so mapBindings can still
        // hand them to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralleria.playplex.tv.ui.subscription.R.id.header1, 11);
        sViewsWithIds.put(com.ralleria.playplex.tv.ui.subscription.R.id.header2, 12);
        sViewsWithIds.put(com.ralleria.playplex.tv.ui.subscription.R.id.margin_start, 13);
        sViewsWithIds.put(com.ralleria.playplex.tv.ui.subscription.R.id.margin_end, 14);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the binding of the included progress spinner; its visibility follows the loading
     * value.
     */
    private final com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding mboundView01;
    /**
     * Created the first time it is needed and then reused; executeBindings only changes which
     * ViewModel it points at.
     */
    @Nullable
    private BindingActionImpl restorePurchaseAction;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityMultiSkuGridSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-slot array by tag and id. The private
        // constructor then casts those slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMultiSkuGridSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 equals the number of LiveData slots handled in onFieldChange. Each array index
        // matches the slot assigned when the views were mapped.
        super(bindingComponent, root, 7
            , (com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionButtonView) bindings[4]
            , (com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionButtonView) bindings[5]
            , (com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionButtonView) bindings[7]
            , (com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionButtonView) bindings[8]
            , (com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionHeaderView) bindings[11]
            , (com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionHeaderView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views, so the
        // views' tags are free for other use.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.legalInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding) bindings[10];
        // Registers the spinner as a child binding so its pending work is handled together with
        // this binding's.
        setContainedBinding(this.mboundView01);
        this.restorePurchase.setTag(null);
        this.secondTierGroup.setTag(null);
        this.subscriptionHeader.setTag(null);
        this.subscriptionSubheader.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Forces a first full bind, which includes the accessibility links that run only under
        // 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x100 instead of OR-ing is enough, because every mask tested in
            // executeBindings includes 0x100.
            mDirtyFlags = 0x100L;
        }
        // The spinner is invalidated as well, so a full rebind reaches it too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the included spinner still has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id. Only BR.viewModel is accepted; any other id stores nothing
     * and returns false, and a value of the wrong type fails the cast.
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
     * Because every per-value mask includes 0x80, the next executeBindings re-reads all seven
     * LiveData from the new ViewModel. A null ViewModel is allowed and leaves every bound value
     * null.
     */
    public void setViewModel(@Nullable com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding's viewModel property are told about the change, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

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
                return onChangeViewModelAvodTierItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionItemData>>) object, fieldId);
            case 4 :
                return onChangeViewModelSubHeader((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondTierVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLegalInfo((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its slot's bit only for BR._all, the id that reports a whole-value change
     * such as a LiveData emission. Slot 0 maps to 0x1, slot 1 to 0x2, and so on up to slot 6 and
     * 0x40.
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
    private boolean onChangeViewModelAvodTierItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionItemData>> ViewModelAvodTierItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubHeader(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelSubHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondTierVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSecondTierVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegalInfo(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelLegalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the values for each dirty group, then writes them into
     * the views, so a group whose bits are clear is neither read nor written. For example, a new
     * header value sets only 0x4, so only the 0x184 read and the subscriptionHeader text update
     * run. A new ViewModel sets 0x80, and every group runs except the accessibility block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSubHeaderVisibilityGetValue = null;
        boolean viewModelSubHeaderVisibilityViewModelSubHeaderVisibilityGetValueViewModelLoadingGetValue = false;
        java.util.List<com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionItemData> viewModelAvodTierItemsGetValue = null;
        com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSecondTierVisibleGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        BindingActionImpl viewModelOnRestorePurchaseClickedViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelSubHeaderGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelHeaderGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelLegalInfoGetValue = null;

        // 0x1ff covers all nine bits, so the read phase is skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the loading bit plus the ViewModel and full-invalidation bits. Each group
            // below follows the same pattern of its own bit OR 0x180.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.loading
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-points slot 0 at the current LiveData and drops the observer of any
                    // previous one. With a null ViewModel the slot is cleared and the value stays
                    // null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // The safeUnbox that follows turns a null loading value into false, so a
                    // missing value hides the spinner.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelSubHeaderVisibilityViewModelSubHeaderVisibilityGetValueViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.subHeaderVisibility
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubHeaderVisibility = null;
                    if (viewModel != null) {
                        viewModelSubHeaderVisibility = viewModel.getSubHeaderVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelSubHeaderVisibility);


                    if (viewModelSubHeaderVisibility != null) {
                        // read viewModel.subHeaderVisibility.getValue()
                        viewModelSubHeaderVisibilityGetValue = viewModelSubHeaderVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.header
                    androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelHeader = null;
                    if (viewModel != null) {
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(2, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.getValue()
                        viewModelHeaderGetValue = viewModelHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.avodTierItems
                    androidx.lifecycle.LiveData<java.util.List<com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionItemData>> viewModelAvodTierItems = null;
                    if (viewModel != null) {
                        viewModelAvodTierItems = viewModel.getAvodTierItems();
                    }
                    // The list is null when the ViewModel or its LiveData is missing, and it is
                    // passed through unchanged to bindAvodTierItems.
                    updateLiveDataRegistration(3, viewModelAvodTierItems);


                    if (viewModelAvodTierItems != null) {
                        // read viewModel.avodTierItems.getValue()
                        viewModelAvodTierItemsGetValue = viewModelAvodTierItems.getValue();
                    }
            }
            // The restore action depends only on the ViewModel itself, so it is refreshed on 0x80
            // or 0x100 alone.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null ViewModel the action stays null and the click handler is
                    // cleared. Otherwise the cached BindingActionImpl is pointed at the new
                    // ViewModel.
                    if (viewModel != null) {
                        // read viewModel::onRestorePurchaseClicked
                        viewModelOnRestorePurchaseClickedViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = (((restorePurchaseAction == null) ? (restorePurchaseAction = new BindingActionImpl()) : restorePurchaseAction)).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.subHeader
                    androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelSubHeader = null;
                    if (viewModel != null) {
                        viewModelSubHeader = viewModel.getSubHeader();
                    }
                    updateLiveDataRegistration(4, viewModelSubHeader);


                    if (viewModelSubHeader != null) {
                        // read viewModel.subHeader.getValue()
                        viewModelSubHeaderGetValue = viewModelSubHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.secondTierVisible
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondTierVisible = null;
                    if (viewModel != null) {
                        viewModelSecondTierVisible = viewModel.getSecondTierVisible();
                    }
                    updateLiveDataRegistration(5, viewModelSecondTierVisible);


                    if (viewModelSecondTierVisible != null) {
                        // read viewModel.secondTierVisible.getValue()
                        viewModelSecondTierVisibleGetValue = viewModelSecondTierVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.legalInfo
                    androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelLegalInfo = null;
                    if (viewModel != null) {
                        viewModelLegalInfo = viewModel.getLegalInfo();
                    }
                    updateLiveDataRegistration(6, viewModelLegalInfo);


                    if (viewModelLegalInfo != null) {
                        // read viewModel.legalInfo.getValue()
                        viewModelLegalInfoGetValue = viewModelLegalInfo.getValue();
                    }
            }
        }
        // The accessibility links use fixed ids, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt.bindAccessibilityDescribedBy(this.button1, com.ralleria.playplex.tv.ui.subscription.R.id.header1);
            com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt.bindAccessibilityDescribedBy(this.button2, com.ralleria.playplex.tv.ui.subscription.R.id.header1);
            com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt.bindAccessibilityDescribedBy(this.button3, com.ralleria.playplex.tv.ui.subscription.R.id.header2);
            com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt.bindAccessibilityDescribedBy(this.button4, com.ralleria.playplex.tv.ui.subscription.R.id.header2);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.legalInfo, viewModelLegalInfoGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The tier items are bound through the root layout, not through a single view, using
            // the current avod tier list.
            com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionItemsAdapterKt.bindAvodTierItems(this.mboundView0, viewModelAvodTierItemsGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The spinner shows when loading is true and is gone otherwise, including when loading
            // is null.
            this.mboundView01.setVisibleOrGone(viewModelSubHeaderVisibilityViewModelSubHeaderVisibilityGetValueViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The restore button's action goes through the click-sound adapter, so a press calls
            // onRestorePurchaseClicked on the ViewModel currently held by the action.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.restorePurchase, (com.sybenia.shared.android.databinding.BindingAction) null, (com.sybenia.shared.android.databinding.BindingAction) viewModelOnRestorePurchaseClickedViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The group's visibility follows secondTierVisible, passed as a Boolean that may be
            // null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.secondTierGroup, viewModelSecondTierVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.subscriptionHeader, viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.subscriptionSubheader, viewModelSubHeaderGetValue);
        }
        // The subheader's text and visibility come from two separate LiveData, so either one can
        // change without the other being re-read.
        if ((dirtyFlags & 0x182L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionSubheader, viewModelSubHeaderVisibilityGetValue, false);
        }
        // The included spinner binding applies its own pending changes after this binding has set
        // the spinner's visibility.
        executeBindingsOn(mboundView01);
    }
    /**
     * Adapts the ViewModel's onRestorePurchaseClicked to BindingAction. One instance is reused and
     * re-pointed on each rebind.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {

        private com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel value;
        public BindingActionImpl setValue(com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel value) {
            this.value = value;
            // Returning null for a null ViewModel lets the caller pass no action at all, rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onRestorePurchaseClicked(); 
        }
    }

}
