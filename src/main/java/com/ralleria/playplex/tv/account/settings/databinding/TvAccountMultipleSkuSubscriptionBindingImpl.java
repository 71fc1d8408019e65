/*
 * Pushes a SubscriptionViewModel's LiveData values into the views of an account subscription
 * layout: texts, visibility, a content description, a partner logo URL and a click action. The
 * constructor finds the views and marks everything dirty. setViewModel, and LiveData changes
 * arriving through onFieldChange, each set one bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-reads and re-registers only the affected LiveData, then
 * applies the results through shared binding adapters. Two small listener classes send logo load
 * results and manage clicks back to the view model.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.OnImageLoadedListener;
import com.ralleria.playplex.tv.account.settings.BR;
import com.ralleria.playplex.tv.account.settings.R;

/**
 * Binds a layout with eighteen view slots and observes fifteen LiveData sources of one view model.
 * In mDirtyFlags, bits 0x1 through 0x4000 stand for LiveData slots 0 to 14, in the order
 * onFieldChange dispatches them. 0x8000 marks a new view model and 0x10000 a full refresh from
 * invalidateAll. Every step in executeBindings tests its own slot bit together with those last
 * two.
 */
public class TvAccountMultipleSkuSubscriptionBindingImpl extends TvAccountMultipleSkuSubscriptionBinding  {

    /**
     * Null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs five view ids with array slots 13 to 17 for mapBindings. The constructor clears no tag
     * on these views, and executeBindings never writes to them, though they are still handed to
     * the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_plan, 13);
        sViewsWithIds.put(R.id.inapp_subscription_divider, 14);
        sViewsWithIds.put(R.id.partner_current_plan, 15);
        sViewsWithIds.put(R.id.partner_subscription_divider, 16);
        sViewsWithIds.put(R.id.partner_subscription_not_available_message, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private BindingActionImpl mViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * Both listener stubs are created on first use in executeBindings and then kept. Later passes
     * only re-point them at the current view model through setValue, so a rebind does not allocate
     * new listeners.
     */
    private OnImageLoadedListenerImpl mViewModelOnPartnerLogoLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener;

    /**
     * mapBindings walks root and fills an 18-slot array: the root in slot 0, the tagged views in
     * slots 1 to 12, and the id-only views from sViewsWithIds in slots 13 to 17. The private
     * constructor then unpacks that array.
     */
    public TvAccountMultipleSkuSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super matches the LiveData slots 0 to 14 that onFieldChange dispatches and
     * executeBindings registers. Each cast assumes the view type found at that slot, so a layout
     * change that moves or retypes a view must be matched by these indices, or the cast throws
     * ClassCastException here.
     */
    private TvAccountMultipleSkuSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each view that executeBindings writes to has its tag cleared after mapBindings has
        // placed it in the array, and the root gets the same treatment below.
        this.cancelledInfo.setTag(null);
        this.currentPlanValue.setTag(null);
        this.inappSubscription.setTag(null);
        this.manage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partnerCurrentTierValue.setTag(null);
        this.partnerSubscription.setTag(null);
        this.subscriptionManagedBy.setTag(null);
        this.subscriptionManagedByContainer.setTag(null);
        this.subscriptionManagedByLogo.setTag(null);
        this.subscriptionNotAvailableMessage.setTag(null);
        this.subscriptionTitle.setTag(null);
        this.upcomingPlanInfo.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns and before these lines. So this call replaces
        // the all-ones initial value of mDirtyFlags with 0x10000 and schedules the first full
        // pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-refresh bit. Any single-slot bits it overwrites are still
     * covered, because every read and apply mask in executeBindings includes 0x10000 and so
     * re-reads every slot.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and executeBindings use. It returns true
     * while any bit is set, and false only after a pass has cleared the flags with no change
     * arriving since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the view model variable is accepted. Any other id returns false and changes nothing. A
     * value of the wrong type fails the cast with ClassCastException instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, while the 0x8000 bit is set inside it. The next pass
     * therefore re-reads all fifteen getters and re-points both listener stubs from whatever view
     * model is current then. With a null view model every getter is skipped and the views receive
     * null or false values.
     */
    @Override
    public void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged tells property-change callbacks on this binding that the variable
        // changed. requestRebind then schedules the pass that applies the new dirty bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration in executeBindings, so case n marks bit 1 << n. For example, slot
     * 10 (subscriptionTitle) marks 0x400. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCancelledPlanMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 1 :
                return onChangeViewModelPartnerSubscriptionVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUpcomingPlanMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 3 :
                return onChangeViewModelPartnerSubscriptionLogoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPartnerSubscriptionManagedByWithPartnerName((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5 :
                return onChangeViewModelCancelSubscriptionInfo((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 6 :
                return onChangeViewModelPartnerLabel((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 7 :
                return onChangeViewModelUpcomingPlanMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLogoLoadedError((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSubscriptionHeaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSubscriptionTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 11 :
                return onChangeViewModelCancelledPlanMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSubscriptionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPartnerSubscriptionTierTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 14 :
                return onChangeViewModelManageSubscriptionActionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows the same pattern. Only a change whose fieldId equals BR._all marks the
     * slot and returns true; any other fieldId returns false with the flags unchanged. Bits are
     * ORed in, so changes to several slots before one pass accumulate into that single pass.
     */
    private boolean onChangeViewModelCancelledPlanMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelCancelledPlanMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerSubscriptionVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelPartnerSubscriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpcomingPlanMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelUpcomingPlanMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerSubscriptionLogoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelPartnerSubscriptionLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerSubscriptionManagedByWithPartnerName(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelPartnerSubscriptionManagedByWithPartnerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelSubscriptionInfo(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelCancelSubscriptionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerLabel(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelPartnerLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpcomingPlanMessageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpcomingPlanMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 feeds only the logo's visibility. The logo image itself comes from the URL in slot 3.
     */
    private boolean onChangeViewModelLogoLoadedError(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelLogoLoadedError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionHeaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscriptionHeaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelSubscriptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelledPlanMessageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCancelledPlanMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerSubscriptionTierTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelPartnerSubscriptionTierTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManageSubscriptionActionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelManageSubscriptionActionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. The first phase reads the LiveData values for dirty
     * slots into locals, and the second writes them to the views. Each read mask has an apply step
     * below with the identical mask, so every value read in a pass is also written in that pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps changes from being lost. A LiveData change
        // or setViewModel call arriving while the pass runs sets fresh bits and triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SubscriptionViewModel viewModel = mViewModel;
        // viewModel.cancelledPlanMessage
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelCancelledPlanMessage = null;
        // viewModel.partnerSubscriptionVisible
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelPartnerSubscriptionVisible = null;
        // Every local starts as null or false. When the view model, a LiveData or its value is
        // null, the matching views are still written, with null or false values, rather than left
        // as they were.
        java.lang.Boolean viewModelPartnerSubscriptionVisibleGetValue = null;
        // viewModel.upcomingPlanMessage
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelUpcomingPlanMessage = null;
        com.sybenia.shared.android.util.text.IText viewModelPartnerSubscriptionManagedByWithPartnerNameIText = null;
        // viewModel.partnerSubscriptionLogoUrl
        androidx.lifecycle.LiveData<java.lang.String> viewModelPartnerSubscriptionLogoUrl = null;
        java.lang.String viewModelPartnerSubscriptionLogoUrlGetValue = null;
        // viewModel.partnerSubscriptionManagedByWithPartnerName
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelPartnerSubscriptionManagedByWithPartnerName = null;
        OnImageLoadedListenerImpl viewModelOnPartnerLogoLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener = null;
        // viewModel.logoLoadedError
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelLogoLoadedError = null;
        // viewModel.cancelSubscriptionInfo
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelCancelSubscriptionInfo = null;
        com.sybenia.shared.android.util.text.IText viewModelCancelSubscriptionInfoIText = null;
        com.sybenia.shared.android.util.text.IText viewModelPartnerLabelIText = null;
        // viewModel.partnerLabel
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelPartnerLabel = null;
        com.sybenia.shared.android.util.text.IText viewModelCancelledPlanMessageIText = null;
        // viewModel.upcomingPlanMessageVisible
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpcomingPlanMessageVisible = null;
        java.lang.Boolean viewModelUpcomingPlanMessageVisibleGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelSubscriptionTitleIText = null;
        com.sybenia.shared.android.util.text.IText viewModelUpcomingPlanMessageIText = null;
        BindingActionImpl viewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction = null;
        // viewModel.subscriptionHeaderVisible
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscriptionHeaderVisible = null;
        java.lang.Boolean viewModelSubscriptionHeaderVisibleGetValue = null;
        // viewModel.subscriptionTitle
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelSubscriptionTitle = null;
        // viewModel.cancelledPlanMessageVisible
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCancelledPlanMessageVisible = null;
        java.lang.Boolean viewModelCancelledPlanMessageVisibleGetValue = null;
        java.lang.Boolean viewModelSubscriptionVisibleGetValue = null;
        // viewModel.subscriptionVisible
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscriptionVisible = null;
        com.sybenia.shared.android.util.text.IText viewModelPartnerSubscriptionTierTitleIText = null;
        // viewModel.partnerSubscriptionTierTitle
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelPartnerSubscriptionTierTitle = null;
        java.lang.Boolean viewModelLogoLoadedErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLogoLoadedErrorGet0 = false;
        // viewModel.manageSubscriptionActionVisible
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelManageSubscriptionActionVisible = null;
        java.lang.Boolean viewModelManageSubscriptionActionVisibleGetValue = null;

        // 0x1ffff covers all seventeen bits in use, so the read phase runs whenever any bit is
        // set.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 combines the full-refresh bit 0x10000, the view-model bit 0x8000 and slot
            // 0's bit 0x1. The cancelled-plan message is re-read when any of those three is set.
            // If only slot 10 changed (flags 0x400), 0x400 & 0x18001 is zero and this block is
            // skipped.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelledPlanMessage
                        viewModelCancelledPlanMessage = viewModel.getCancelledPlanMessage();
                    }
                    // Registration runs before the null check. Slot 0 is therefore pointed at
                    // whatever the current view model returns, null included, each time this block
                    // runs. Later changes to that LiveData reach onFieldChange as case 0.
                    updateLiveDataRegistration(0, viewModelCancelledPlanMessage);


                    if (viewModelCancelledPlanMessage != null) {
                        // read viewModel.cancelledPlanMessage.getValue()
                        viewModelCancelledPlanMessageIText = viewModelCancelledPlanMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partnerSubscriptionVisible
                        viewModelPartnerSubscriptionVisible = viewModel.getPartnerSubscriptionVisible();
                    }
                    updateLiveDataRegistration(1, viewModelPartnerSubscriptionVisible);


                    if (viewModelPartnerSubscriptionVisible != null) {
                        // read viewModel.partnerSubscriptionVisible.getValue()
                        viewModelPartnerSubscriptionVisibleGetValue = viewModelPartnerSubscriptionVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upcomingPlanMessage
                        viewModelUpcomingPlanMessage = viewModel.getUpcomingPlanMessage();
                    }
                    updateLiveDataRegistration(2, viewModelUpcomingPlanMessage);


                    if (viewModelUpcomingPlanMessage != null) {
                        // read viewModel.upcomingPlanMessage.getValue()
                        viewModelUpcomingPlanMessageIText = viewModelUpcomingPlanMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    // The logo URL and the image-load listener are read together, under the same
                    // mask. The cached stub is created on first use and pointed at the current
                    // view model. With a null view model this branch is skipped, so the listener
                    // local stays null.
                    if (viewModel != null) {
                        // read viewModel.partnerSubscriptionLogoUrl
                        viewModelPartnerSubscriptionLogoUrl = viewModel.getPartnerSubscriptionLogoUrl();
                        // read viewModel::onPartnerLogoLoaded
                        viewModelOnPartnerLogoLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener = (((mViewModelOnPartnerLogoLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener == null) ? (mViewModelOnPartnerLogoLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener = new OnImageLoadedListenerImpl()) : mViewModelOnPartnerLogoLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener).setValue(viewModel));
                    }
                    // Only the URL LiveData is observed for slot 3; the listener stub itself is
                    // not registered anywhere.
                    updateLiveDataRegistration(3, viewModelPartnerSubscriptionLogoUrl);


                    if (viewModelPartnerSubscriptionLogoUrl != null) {
                        // read viewModel.partnerSubscriptionLogoUrl.getValue()
                        viewModelPartnerSubscriptionLogoUrlGetValue = viewModelPartnerSubscriptionLogoUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partnerSubscriptionManagedByWithPartnerName
                        viewModelPartnerSubscriptionManagedByWithPartnerName = viewModel.getPartnerSubscriptionManagedByWithPartnerName();
                    }
                    updateLiveDataRegistration(4, viewModelPartnerSubscriptionManagedByWithPartnerName);


                    if (viewModelPartnerSubscriptionManagedByWithPartnerName != null) {
                        // read viewModel.partnerSubscriptionManagedByWithPartnerName.getValue()
                        viewModelPartnerSubscriptionManagedByWithPartnerNameIText = viewModelPartnerSubscriptionManagedByWithPartnerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelSubscriptionInfo
                        viewModelCancelSubscriptionInfo = viewModel.getCancelSubscriptionInfo();
                    }
                    updateLiveDataRegistration(5, viewModelCancelSubscriptionInfo);


                    if (viewModelCancelSubscriptionInfo != null) {
                        // read viewModel.cancelSubscriptionInfo.getValue()
                        viewModelCancelSubscriptionInfoIText = viewModelCancelSubscriptionInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partnerLabel
                        viewModelPartnerLabel = viewModel.getPartnerLabel();
                    }
                    updateLiveDataRegistration(6, viewModelPartnerLabel);


                    if (viewModelPartnerLabel != null) {
                        // read viewModel.partnerLabel.getValue()
                        viewModelPartnerLabelIText = viewModelPartnerLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upcomingPlanMessageVisible
                        viewModelUpcomingPlanMessageVisible = viewModel.getUpcomingPlanMessageVisible();
                    }
                    updateLiveDataRegistration(7, viewModelUpcomingPlanMessageVisible);


                    if (viewModelUpcomingPlanMessageVisible != null) {
                        // read viewModel.upcomingPlanMessageVisible.getValue()
                        viewModelUpcomingPlanMessageVisibleGetValue = viewModelUpcomingPlanMessageVisible.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
            // value counts as no load error. The logo's visibility step below negates this
            // boolean.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoLoadedError
                        viewModelLogoLoadedError = viewModel.getLogoLoadedError();
                    }
                    updateLiveDataRegistration(8, viewModelLogoLoadedError);


                    if (viewModelLogoLoadedError != null) {
                        // read viewModel.logoLoadedError.getValue()
                        viewModelLogoLoadedErrorGetValue = viewModelLogoLoadedError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logoLoadedError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLogoLoadedErrorGet0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoLoadedErrorGetValue);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionHeaderVisible
                        viewModelSubscriptionHeaderVisible = viewModel.getSubscriptionHeaderVisible();
                    }
                    updateLiveDataRegistration(9, viewModelSubscriptionHeaderVisible);


                    if (viewModelSubscriptionHeaderVisible != null) {
                        // read viewModel.subscriptionHeaderVisible.getValue()
                        viewModelSubscriptionHeaderVisibleGetValue = viewModelSubscriptionHeaderVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionTitle
                        viewModelSubscriptionTitle = viewModel.getSubscriptionTitle();
                    }
                    updateLiveDataRegistration(10, viewModelSubscriptionTitle);


                    if (viewModelSubscriptionTitle != null) {
                        // read viewModel.subscriptionTitle.getValue()
                        viewModelSubscriptionTitleIText = viewModelSubscriptionTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelledPlanMessageVisible
                        viewModelCancelledPlanMessageVisible = viewModel.getCancelledPlanMessageVisible();
                    }
                    updateLiveDataRegistration(11, viewModelCancelledPlanMessageVisible);


                    if (viewModelCancelledPlanMessageVisible != null) {
                        // read viewModel.cancelledPlanMessageVisible.getValue()
                        viewModelCancelledPlanMessageVisibleGetValue = viewModelCancelledPlanMessageVisible.getValue();
                    }
            }
            // 0x19000 is 0x10000 | 0x8000 | 0x1000, so the in-app subscription section's
            // visibility is refreshed for slot 12, a new view model or a full refresh.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionVisible
                        viewModelSubscriptionVisible = viewModel.getSubscriptionVisible();
                    }
                    updateLiveDataRegistration(12, viewModelSubscriptionVisible);


                    if (viewModelSubscriptionVisible != null) {
                        // read viewModel.subscriptionVisible.getValue()
                        viewModelSubscriptionVisibleGetValue = viewModelSubscriptionVisible.getValue();
                    }
            }
            // 0x1a000 adds slot 13's bit 0x2000 to the two shared bits. It drives only the partner
            // tier text.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partnerSubscriptionTierTitle
                        viewModelPartnerSubscriptionTierTitle = viewModel.getPartnerSubscriptionTierTitle();
                    }
                    updateLiveDataRegistration(13, viewModelPartnerSubscriptionTierTitle);


                    if (viewModelPartnerSubscriptionTierTitle != null) {
                        // read viewModel.partnerSubscriptionTierTitle.getValue()
                        viewModelPartnerSubscriptionTierTitleIText = viewModelPartnerSubscriptionTierTitle.getValue();
                    }
            }
            // 0x1c000 adds slot 14's bit 0x4000. This drives only the manage button's visibility;
            // its click action is handled separately below.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manageSubscriptionActionVisible
                        viewModelManageSubscriptionActionVisible = viewModel.getManageSubscriptionActionVisible();
                    }
                    updateLiveDataRegistration(14, viewModelManageSubscriptionActionVisible);


                    if (viewModelManageSubscriptionActionVisible != null) {
                        // read viewModel.manageSubscriptionActionVisible.getValue()
                        viewModelManageSubscriptionActionVisibleGetValue = viewModelManageSubscriptionActionVisible.getValue();
                    }
            }
            // The manage click action depends on the view model alone. It is refreshed only on a
            // new view model or a full refresh, never when a LiveData emits.
            if ((dirtyFlags & 0x18000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onManageSubscription
                        viewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    }
            }
        }
        // From here on only locals are used. A view property is written only when its own mask
        // matches, so views tied to unchanged slots are left as they are.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.cancelledInfo, viewModelCancelledPlanMessageIText);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // cancelledInfo takes its visibility from slot 11 and its text from slot 0. The two
            // can therefore be updated in different passes.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.cancelledInfo, viewModelCancelledPlanMessageVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.currentPlanValue, viewModelSubscriptionTitleIText);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.inappSubscription, viewModelSubscriptionVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // The action passed is null when the view model is null, because the stub is only
            // fetched for a non-null view model. The other two arguments are always null here.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.manage, null, viewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.manage, viewModelManageSubscriptionActionVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.partnerCurrentTierValue, viewModelPartnerSubscriptionTierTitleIText);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.partnerSubscription, viewModelPartnerSubscriptionVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // subscriptionManagedBy receives the partner label (slot 6) through setText, while the
            // other text views in this method use _text.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.subscriptionManagedBy, viewModelPartnerLabelIText);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // The container's content description comes from slot 4, a text separate from the
            // partner label shown inside it. The Integer argument is always null here.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((android.view.View) this.subscriptionManagedByContainer, viewModelPartnerSubscriptionManagedByWithPartnerNameIText, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // Of the many adapter arguments, only the URL and the load listener are supplied. The
            // listener forwards each load result to the view model's onPartnerLogoLoaded.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.subscriptionManagedByLogo, null, viewModelPartnerSubscriptionLogoUrlGetValue, null, null, null, null, null, null, null, null, viewModelOnPartnerLogoLoadedComSybeniaSharedAndroidDatabindingAdaptersOnImageLoadedListener, null, null, null, null, null, null);
        }
        // For example, if logoLoadedError holds true, the boolean read above is true and its
        // negation false, so setVisibleOrGone gets false. A null value unboxes to false and gives
        // true.
        if ((dirtyFlags & 0x18100L) != 0) {

            // logo stays visible unless loading it failed
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionManagedByLogo, java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelLogoLoadedErrorGet0), false);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // subscriptionNotAvailableMessage shows cancelSubscriptionInfo (slot 5), not
            // cancelledPlanMessage, which goes to cancelledInfo.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.subscriptionNotAvailableMessage, viewModelCancelSubscriptionInfoIText);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The subscriptionTitle view takes its visibility from subscriptionHeaderVisible (slot
            // 9). The subscriptionTitle LiveData (slot 10) instead fills currentPlanValue's text.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionTitle, viewModelSubscriptionHeaderVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.upcomingPlanInfo, viewModelUpcomingPlanMessageIText);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.upcomingPlanInfo, viewModelUpcomingPlanMessageVisibleGetValue, false);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements BindingAction{
        /**
         * The view model that click events are forwarded to, assigned by setValue from
         * executeBindings.
         */
        private SubscriptionViewModel value;
        /**
         * The field is assigned in every case. The stub itself is returned only for a non-null
         * view model and null otherwise, so the adapter receives either a working action or none.
         */
        public BindingActionImpl setValue(SubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards a manage click to the view model most recently given to setValue.
            this.value.onManageSubscription();
        }
    }
    public static class OnImageLoadedListenerImpl implements OnImageLoadedListener{
        /**
         * The view model that image-load results are forwarded to, assigned from executeBindings
         * whenever slot 3, the view model or a full refresh is dirty.
         */
        private SubscriptionViewModel value;
        /**
         * Same contract as BindingActionImpl.setValue: the field is always assigned, and the stub
         * is returned only when the view model is non-null.
         */
        public OnImageLoadedListenerImpl setValue(SubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onImageLoaded(boolean loaded) {
            // Passes the load outcome through unchanged. The binding keeps no copy of it and
            // reacts only to the view model's LiveData.
            this.value.onPartnerLogoLoaded(loaded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
