/*
 * Binds a SubscriptionViewModel to the subscription screen: title and subtitle text, a
 * restore-purchase button, a card list with its layout manager, item listener and top margin, and
 * two included layouts (legalease and tv_progress_spinner). Setting the view model, or a change in
 * any of its five observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * bits are set, re-registers the LiveData observers and pushes the values into the views. It runs
 * the included bindings last. invalidateAll, hasPendingBindings and setLifecycleOwner also act on
 * both included bindings, so they stay in step with this one.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.playplex.tv.ui.subscription.BR;
import com.ralleria.playplex.tv.ui.subscription.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 7 binding slots that mapBindings fills; the includes hang off slot 0 (the
        // root) and land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"legalease", "tv_progress_spinner"},
            new int[] {5, 6},
            new int[] {R.layout.legalease,
                com.sybenia.playplex.tv.common.ui.R.layout.tv_progress_spinner});
        // No view is looked up by bare id; every view used here arrives through a binding slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final LegaleaseBinding mboundView5;
    @NonNull
    private final com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding mboundView6;
    /**
     * Cached across rebinds and re-pointed at the current view model, so a new action object is
     * only created on the first bind with a non-null view model.
     */
    @Nullable
    private ActivitySubscriptionBindingImpl.BindingActionImpl mboundView4mRestorePurchaseAction;
    /**
     * Starts with all bits set, so the binding reports pending work until the first invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subscriptionContentMarginTop
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.cards
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    
    public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 7-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots (ids 0 to 4 in onFieldChange); slots 0 to 4
        // hold the root layout, title, subtitle, list and restore button.
        super(bindingComponent, root, 5
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView5 = (LegaleaseBinding) bindings[5];
        // Registers the include as a child of this binding, so its rebinds are tied to this one.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        // The tags carried the markers that mapBindings used to find these views; once the views
        // are mapped, the tags are cleared.
        this.restorePurchase.setTag(null);
        this.rootView.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.types.setTag(null);
        // Stores this binding on the root view so a later bind(view) on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) appears in every mask that executeBindings tests (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70 and the outer 0x7f), so this single bit forces every value to
                // be re-read and re-applied; assigning rather than OR-ing loses nothing.
                mDirtyFlags = 0x40L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the check takes the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; for any other id nothing is stored and false
        // is returned.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read and apply mask includes 0x20, so a new view model (even null) refreshes
            // every view and re-registers every LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so the included bindings get the same
        // owner; otherwise their LiveData-driven views would not update.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 title, 2 margin, 3 subtitle, 4 cards. Unknown slots return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelSubscriptionContentMarginTop((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelCards((com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all; only that id marks the loading bit, and the true
        // result lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        // Same pattern as loading, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionContentMarginTop(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubscriptionContentMarginTop, int fieldId) {
        // Same pattern, for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelSubtitle, int fieldId) {
        // Same pattern, for bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCards(com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel>> ViewModelCards, int fieldId) {
        // Same pattern, for bit 0x10.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are updated
        // sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: loading false, and text,
        // margin, provider, action and list null.
        java.lang.Boolean viewModelLoadingGetValue = false;
        boolean viewModelLoadingSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelSubtitle = null;
        java.lang.CharSequence viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelTitle = null;
        java.lang.CharSequence viewModelSubtitleGetValue = null;
        java.lang.Integer viewModelSubscriptionContentMarginTopGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubscriptionContentMarginTop = null;
        ActivitySubscriptionBindingImpl.BindingActionImpl viewModelOnRestorePurchaseClickedAndroidDatabindingBaseObservableViewViewCallbackActionJavaLangObject = null;
        com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel viewModel = mViewModel;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel>> viewModelCards = null;
        com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider viewModelLayoutManagerProvider = null;
        java.util.List<com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel> viewModelCardsGetValue = null;

        // 0x7f covers all seven bits; when none is set, only the included bindings run below.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The layout provider and the click action change only with the view model itself
                // (0x20) or a full invalidate (0x40).
                if ((dirtyFlags & 0x60L) != 0) {

                        // With a non-null view model, setValue returns the cached action;
                        // otherwise the local stays null and the button gets no action.
                        if (viewModel != null) {
                            // read viewModel.layoutManagerProvider
                            viewModelLayoutManagerProvider = viewModel.getLayoutManagerProvider();
                            // restore purchase click action bound to the current view model
                            viewModelOnRestorePurchaseClickedAndroidDatabindingBaseObservableViewViewCallbackActionJavaLangObject = (((mboundView4mRestorePurchaseAction == null) ? (mboundView4mRestorePurchaseAction = new ActivitySubscriptionBindingImpl.BindingActionImpl()) : mboundView4mRestorePurchaseAction).setValue(viewModel));
                        }
                }
                // Example: if only loading changed, dirtyFlags is 0x1, so 0x1 & 0x61 is non-zero
                // and this is the only read block that runs, followed only by the spinner update
                // below.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registering null (no view model) drops the old observer; a different
                        // LiveData moves observation to it, so its later changes reach
                        // onFieldChange slot 0.
                        updateLiveDataRegistration(0, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so the spinner is hidden
                        // while loading has no value.
                        viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Slot 1 must match the case in onFieldChange that sets the title bit 0x2.
                        updateLiveDataRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subscriptionContentMarginTop
                            viewModelSubscriptionContentMarginTop = viewModel.getSubscriptionContentMarginTop();
                        }
                        // Slot 2 pairs with bit 0x4 in onFieldChange.
                        updateLiveDataRegistration(2, viewModelSubscriptionContentMarginTop);

                        if (viewModelSubscriptionContentMarginTop != null) {
                            // read viewModel.subscriptionContentMarginTop.getValue()
                            viewModelSubscriptionContentMarginTopGetValue = viewModelSubscriptionContentMarginTop.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        // Slot 3 pairs with bit 0x8.
                        updateLiveDataRegistration(3, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.getValue()
                            viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cards
                            viewModelCards = viewModel.getCards();
                        }
                        // Slot 4 pairs with bit 0x10.
                        updateLiveDataRegistration(4, viewModelCards);

                        if (viewModelCards != null) {
                            // read viewModel.cards.getValue()
                            viewModelCardsGetValue = viewModelCards.getValue();
                        }
                }
        }
        // The apply phase reuses the read masks, so each view is touched only when its source was
        // read in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

                // Hands the view model to the legalease include; its own bindings run at the end
                // of this method.
                this.mboundView5.setViewModel(viewModel);
                // A null action (no view model) leaves the button without a click action.
                BindingAdaptersKt._setOnClickSound(this.restorePurchase, null, viewModelOnRestorePurchaseClickedAndroidDatabindingBaseObservableViewViewCallbackActionJavaLangObject, null);
                // The whole view model is passed as the list's item event listener.
                DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(this.types, viewModel);
                DatabindingRecyclerBindingAdaptersKt.bindLayoutManagerProvider(this.types, viewModelLayoutManagerProvider);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // The spinner include is shown only when loading is true; null or false hides it.
                this.mboundView6.setVisibleOrGone(viewModelLoadingSafeUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                ViewMarginBindingAdaptersKt._marginTop(this.types, viewModelSubscriptionContentMarginTopGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(this.types, viewModelCardsGetValue, false);
        }
        // Included bindings run after this layout's values are pushed, so mboundView5 sees the
        // view model set above.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    /**
     * Click action for the restore button. It holds the view model and forwards invoke to
     * onRestorePurchaseClicked.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel value;
        public BindingActionImpl setValue(com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button gets no action rather than an
            // action with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Relies on value being non-null; bindings only receive this object from setValue when
            // it is.
            this.value.onRestorePurchaseClicked();
        }
    }
}
