/*
 * Turns view-model changes into updates of the spotlight card. Setters and LiveData callbacks only
 * set dirty bits and request a rebind; executeBindings later reads and clears the bits and applies
 * only what they cover. The view model's data LiveData is observed through local field slot 0. The
 * two listener objects are created once and pointed at each new view model. Reading, clearing and
 * setting the flags all happen inside synchronized(this), so a bit set on another thread while
 * bindings run is kept for the next pass.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.home.BR;

/**
 * Binds one card view to a view model: the card's data comes from a LiveData, its width from the
 * view model, and focus and click events are forwarded to the view model. The dirty bits are 0x1
 * for a card-data change, 0x2 for a replaced view model and 0x4 for full invalidation.
 */
public class SingleSpotlightCardBindingImpl extends SingleSpotlightCardBinding   {

    /**
     * There are no included layouts and no extra view ids: the root card is the only bound view,
     * and mapBindings puts it at index 0.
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
     * Both listener caches are made on the first pass that has a view model and are reused after
     * that, so a new view model only changes their target.
     */
    @Nullable
    private com.quadafen.playplex.tv.home.databinding.SingleSpotlightCardBindingImpl.OnIndexedFocusChangeListenerImpl mSpotlightViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener;
    @Nullable
    private com.quadafen.playplex.tv.home.databinding.SingleSpotlightCardBindingImpl.OnIndexedClickListenerImpl mSpotlightViewModelOnCardClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener;

    public SingleSpotlightCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns one slot per bound view; the 1 here is that
        // count, the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleSpotlightCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 1 is the number of observed local fields, here only data.
        super(bindingComponent, root, 1
            , (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0]
            );
        // Clears the tag the layout put on the card, then setRootTag stores this binding on the
        // root view so a later bind of the same view finds it.
        this.singleSpotlightCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes both the 0x7 and the 0x6 masks in executeBindings (0x4 &
                // 0x6 = 0x4), so the next pass applies every binding.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass instead of binding at once, so several changes made before it runs are
        // applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the field starts with all bits set, and the constructor's
            // invalidateAll leaves it at 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than spotlightViewModel, which tells the caller the
        // variable was not applied.
        if (BR.spotlightViewModel == variableId) {
            // A value of any other type makes this cast throw ClassCastException; null passes and
            // clears the view model.
            setSpotlightViewModel((com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.TvSpotlightSingleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpotlightViewModel(@Nullable com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.TvSpotlightSingleItemViewModel SpotlightViewModel) {
        this.mSpotlightViewModel = SpotlightViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read the listeners, the width and the LiveData again from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's own property observers that spotlightViewModel changed.
        notifyPropertyChanged(BR.spotlightViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the data LiveData registered in executeBindings; returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSpotlightViewModelData((androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpotlightViewModelData(androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> SpotlightViewModelData, int fieldId) {
        // A LiveData change arrives with fieldId BR._all (0), so every emission sets 0x1; any
        // other id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.TvSpotlightSingleItemViewModel spotlightViewModel = mSpotlightViewModel;
        com.sybenia.android.neutron.ds20.ui.model.card.CardData spotlightViewModelDataGetValue = null;
        com.quadafen.playplex.tv.home.databinding.SingleSpotlightCardBindingImpl.OnIndexedFocusChangeListenerImpl spotlightViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener = null;
        com.quadafen.playplex.tv.home.databinding.SingleSpotlightCardBindingImpl.OnIndexedClickListenerImpl spotlightViewModelOnCardClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = null;
        androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> spotlightViewModelData = null;
        int spotlightViewModelCardWidth = 0;

        // Example: a new card value alone gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so the
        // LiveData is read again, but 0x1 & 0x6 is 0, so the listeners and the width are left as
        // they were.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    // read spotlightViewModel.onFocusChanged(boolean, com.ralleria.android.neutron.modulesapi.home.PositionInfo)
                    if (spotlightViewModel != null) {
                        // read spotlightViewModel::onFocusChanged
                        spotlightViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener = (((mSpotlightViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener == null) ? (mSpotlightViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener = new com.quadafen.playplex.tv.home.databinding.SingleSpotlightCardBindingImpl.OnIndexedFocusChangeListenerImpl()) : mSpotlightViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener).setValue(spotlightViewModel));
                    }
            }
            // The width is read here because this block shares the 0x6 condition; with a null view
            // model it stays 0.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read spotlightViewModel.onCardClicked(com.ralleria.android.neutron.modulesapi.home.PositionInfo)
                    if (spotlightViewModel != null) {
                        // read spotlightViewModel.cardWidth
                        spotlightViewModelCardWidth = spotlightViewModel.getCardWidth();
                        // read spotlightViewModel::onCardClicked
                        spotlightViewModelOnCardClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = (((mSpotlightViewModelOnCardClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener == null) ? (mSpotlightViewModelOnCardClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = new com.quadafen.playplex.tv.home.databinding.SingleSpotlightCardBindingImpl.OnIndexedClickListenerImpl()) : mSpotlightViewModelOnCardClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener).setValue(spotlightViewModel));
                    }
            }

                // The LiveData is read on every pass with any bit set, so the registration below
                // always follows the current view model.
                if (spotlightViewModel != null) {
                    // read spotlightViewModel.data
                    spotlightViewModelData = spotlightViewModel.getData();
                }
                // Moves slot 0's observer to this LiveData and drops the old one; with null,
                // nothing is observed. LiveData is only watched once a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, spotlightViewModelData);


                // A null view model, a null LiveData or a LiveData with no value all leave the
                // card data null.
                if (spotlightViewModelData != null) {
                    // read spotlightViewModel.data.getValue()
                    spotlightViewModelDataGetValue = spotlightViewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model both listeners and the width reach the adapters as null and
            // 0.
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setOnCardFocusChangedListener(this.singleSpotlightCard, spotlightViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener);
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setOnCardClickListener(this.singleSpotlightCard, spotlightViewModelOnCardClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener);
            // The card is as wide as the view model says (the display's width), 0 while it has none.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutWidth(this.singleSpotlightCard, spotlightViewModelCardWidth);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass with any bit set, so after a new view model the card shows that
            // model's current value.
            this.singleSpotlightCard.setCardData(spotlightViewModelDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnIndexedFocusChangeListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedFocusChangeListener{
        private com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.TvSpotlightSingleItemViewModel value;
        public OnIndexedFocusChangeListenerImpl setValue(com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.TvSpotlightSingleItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller hands the adapter null rather than
            // a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(boolean hasFocus, com.ralleria.android.neutron.modulesapi.home.PositionInfo positionInfo) {
            // value is the view model from the last setValue; the binding installs this listener
            // only after a non-null one.
            value.onFocusChanged(hasFocus, positionInfo);
        }
    }
    public static class OnIndexedClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener{
        private com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.TvSpotlightSingleItemViewModel value;
        public OnIndexedClickListenerImpl setValue(com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.TvSpotlightSingleItemViewModel value) {
            this.value = value;
            // As in the focus listener, null in gives null out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo positionInfo) {
            // Passes the card's position through unchanged to the view model.
            value.onCardClicked(positionInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spotlightViewModel.data
        flag 1 (0x2L): spotlightViewModel
        flag 2 (0x4L): null
    /flag mapping   */

}
