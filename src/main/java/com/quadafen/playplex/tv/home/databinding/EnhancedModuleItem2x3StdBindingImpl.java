/*
 * Binds one card view to a TvEnhancedModuleItemViewModel. The card's data comes from the view
 * model's cardData LiveData. Focus and click events on the card go back to the view model through
 * two reusable listener objects. setViewModel and LiveData changes only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * pushes only the affected values to the card. Bit 0x1 marks a cardData change, 0x2 a new view
 * model and 0x4 a full invalidation, so a new view model or an invalidation refreshes everything,
 * while a cardData change refreshes only the card data.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.home.BR;

public class EnhancedModuleItem2x3StdBindingImpl extends EnhancedModuleItem2x3StdBinding   {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the one
     * tagged card view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Cached focus adapter: it is created on the first bind and afterwards only re-pointed at the
     * current view model, so a rebind does not allocate a new listener.
     */
    @Nullable
    private com.quadafen.playplex.tv.home.databinding.EnhancedModuleItem2x3StdBindingImpl.OnIndexedFocusChangeListenerImpl mViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener;
    /**
     * Cached click adapter, reused across rebinds in the same way as the focus adapter.
     */
    @Nullable
    private com.quadafen.playplex.tv.home.databinding.EnhancedModuleItem2x3StdBindingImpl.OnIndexedClickListenerImpl mViewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener;

    public EnhancedModuleItem2x3StdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of tagged views to collect; bindings[0] is the root card that
        // receives all values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EnhancedModuleItem2x3StdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observable fields, matching the single cardData
        // LiveData tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0]
            );
        // Clears the tag the layout placed on the card to locate it, now that the binding holds
        // the reference.
        this.enhancedModuleItem2x3Std.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the card starts in sync even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x4 alone makes every mask
                // in executeBindings match (0x4 & 0x6 and 0x4 & 0x7 are both non-zero), so all
                // values are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, which means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other variable id is ignored and reported as not
        // set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModel ViewModel) {
        // The field is written before the flag is raised, so a bind triggered by the flag sees the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next bind re-point both listeners and re-register and re-read
            // cardData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the cardData LiveData registered in executeBindings; any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardData((androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardData(androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> ViewModelCardData, int fieldId) {
        // LiveData observers report changes under BR._all. Only then is bit 0x1 raised and true
        // returned, so the binding schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under one lock, so a change that arrives during this bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every step of this pass uses the same
        // instance.
        com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModel viewModel = mViewModel;
        com.sybenia.android.neutron.ds20.ui.model.card.CardData viewModelCardDataGetValue = null;
        com.quadafen.playplex.tv.home.databinding.EnhancedModuleItem2x3StdBindingImpl.OnIndexedFocusChangeListenerImpl viewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener = null;
        com.quadafen.playplex.tv.home.databinding.EnhancedModuleItem2x3StdBindingImpl.OnIndexedClickListenerImpl viewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = null;
        androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> viewModelCardData = null;

        // When no bit is set, nothing is computed or written.
        if ((dirtyFlags & 0x7L) != 0) {
            // The listeners depend only on the view model, so they are rebuilt for bits 0x2 or 0x4
            // but not for a cardData-only change (0x1 & 0x6 is zero).
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.onFocusChanged(boolean, com.ralleria.android.neutron.modulesapi.home.PositionInfo)
                    if (viewModel != null) {
                        // read viewModel::onFocusChanged
                        viewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener = (((mViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener == null) ? (mViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener = new com.quadafen.playplex.tv.home.databinding.EnhancedModuleItem2x3StdBindingImpl.OnIndexedFocusChangeListenerImpl()) : mViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.handleItemClicked(com.ralleria.android.neutron.modulesapi.home.PositionInfo)
                    if (viewModel != null) {
                        // read viewModel::handleItemClicked
                        viewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = (((mViewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener == null) ? (mViewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = new com.quadafen.playplex.tv.home.databinding.EnhancedModuleItem2x3StdBindingImpl.OnIndexedClickListenerImpl()) : mViewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener).setValue(viewModel));
                    }
            }

                // cardData is fetched on any dirty bit; for a 0x1 change, the same LiveData is
                // fetched again and its current value is taken.
                if (viewModel != null) {
                    // read viewModel.cardData
                    viewModelCardData = viewModel.getCardData();
                }
                // Moves the observer for local field 0 onto the current cardData LiveData; with a
                // null view model this call receives null.
                updateLiveDataRegistration(0, viewModelCardData);


                if (viewModelCardData != null) {
                    // read viewModel.cardData.getValue()
                    viewModelCardDataGetValue = viewModelCardData.getValue();
                }
        }
        // With a null view model both listener locals stay null, so the card receives null
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setOnCardFocusChangedListener(this.enhancedModuleItem2x3Std, viewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener);
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setOnCardClickListener(this.enhancedModuleItem2x3Std, viewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener);
        }
        // Any dirty bit reapplies the card data, which is null when the view model or its LiveData
        // is null.
        if ((dirtyFlags & 0x7L) != 0) {
            this.enhancedModuleItem2x3Std.setCardData(viewModelCardDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnIndexedFocusChangeListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedFocusChangeListener{
        private com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModel value;
        /**
         * Re-targets the shared adapter and returns it, or returns null for a null view model so
         * that no listener is installed on the card.
         */
        public OnIndexedFocusChangeListenerImpl setValue(com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(boolean hasFocus, com.ralleria.android.neutron.modulesapi.home.PositionInfo positionInfo) {
            // Forwards the focus state and the card's position info to the current view model.
            value.onFocusChanged(hasFocus, positionInfo);
        }
    }
    public static class OnIndexedClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener{
        private com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModel value;
        /**
         * Follows the same null rule as the focus adapter: a null view model yields no click
         * listener.
         */
        public OnIndexedClickListenerImpl setValue(com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo positionInfo) {
            // Forwards the clicked card's position info to the current view model.
            value.handleItemClicked(positionInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    /flag mapping   */

}
