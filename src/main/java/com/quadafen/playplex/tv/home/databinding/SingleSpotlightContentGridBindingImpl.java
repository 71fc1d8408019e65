/*
 * Binds a spotlight content-grid view model to a FrameLayout container and the HorizontalGridView
 * carousel inside it. Setting the view model, or a change in one of its five observed LiveData
 * values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot
 * of those bits, reads only the view-model values whose bits are set, and pushes them into the two
 * views through binding adapters. Every access to mDirtyFlags happens under the object's own lock,
 * so a change raised while a pass runs is kept for the next pass. Item-bound callbacks from the
 * carousel go back to the view model through one reused IntBindingConsumerImpl.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quadafen.playplex.tv.home.BR;

/**
 * Each bit of mDirtyFlags marks one input. Bits 0 to 4 are the observed LiveData fields, bit 5 is
 * the view model itself and bit 6 is a full invalidation, and every rebind mask includes bits 5
 * and 6.
 */
public class SingleSpotlightContentGridBindingImpl extends SingleSpotlightContentGridBinding  {

    /**
     * There are no included layouts and no extra id-mapped views, so both lookup tables stay null
     * and mapBindings finds only the two tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private IntBindingConsumerImpl mItemBoundConsumer;

    public SingleSpotlightContentGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views into an array: index 0 is the FrameLayout
        // container and index 1 is the carousel, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleSpotlightContentGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many local LiveData fields it tracks, matching ids 0 to 4
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.leanback.widget.HorizontalGridView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Tags are cleared once mapBindings has used them to find the views, and the root is
        // tagged with this binding so it can be looked up from the view later.
        this.singleSpotlightContentGrid.setTag(null);
        this.recyclerViewCarousel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of or-ing it replaces the all-ones starting value. Every
                // mask in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so
                // one pass after this refreshes every view property.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits raised by LiveData changes that
            // are not bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised, and any other id returns false so the caller
        // knows it was not applied. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.SpotlightSingleContentGridViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.SpotlightSingleContentGridViewModelImpl ViewModel) {
        // Bit 0x20 is in every rebind mask, so a new view model, or null, refreshes all bindings
        // and re-registers each LiveData observer against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration for that LiveData, so these
        // case numbers must stay in step with ids 0 to 4 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollToBeginning((com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDescendantFocusability((androidx.lifecycle.LiveData<com.sybenia.shared.android.databinding.adapters.DescendantFocusability>) object, fieldId);
            case 3 :
                return onChangeViewModelFadeAlphaTo((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelCards((androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrollToBeginning(com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean> ViewModelScrollToBeginning, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and returns false,
        // so no rebind is scheduled, and the four handlers below follow the same pattern, each
        // setting its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescendantFocusability(androidx.lifecycle.LiveData<com.sybenia.shared.android.databinding.adapters.DescendantFocusability> ViewModelDescendantFocusability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFadeAlphaTo(androidx.lifecycle.LiveData<java.lang.Float> ViewModelFadeAlphaTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCards(androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>> ViewModelCards, int fieldId) {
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
        // Copying and clearing the flags under the lock means a flag set by a change during this
        // pass is not lost; it triggers the next pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sybenia.shared.android.databinding.adapters.DescendantFocusability> viewModelDescendantFocusability = null;
        java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel> viewModelCardsValue = null;
        com.sybenia.shared.android.databinding.adapters.DescendantFocusability sViewModelDescendantFocusabilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldFocus = false;
        java.lang.Boolean viewModelShouldFocusValue = null;
        long viewModelFadeDelay = 0;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>> viewModelCards = null;
        java.lang.Boolean sViewModelScrollToBeginningValue = null;
        com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.SpotlightSingleContentGridViewModelImpl viewModel = mViewModel;
        int sViewModelLayoutSpecLeanbackGridSpecFocusScrollStrategy = 0;
        android.animation.TimeInterpolator viewModelFadeInterpolator = null;
        com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean> viewModelScrollToBeginning = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelFadeAlphaTo = null;
        java.lang.Float sViewModelFadeAlphaToGetValue = null;
        java.lang.String sViewModelGridHeaderTitleDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldFocus = null;
        int sViewModelPaddingBottom = 0;
        long viewModelFadeDuration = 0;
        com.sybenia.shared.android.databinding.IntBindingConsumer viewModelItemBoundGetValueMItemBoundConsumer = null;
        com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec sViewModelLayoutSpec = null;
        com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec.LeanbackGridSpec sViewModelLayoutSpecLeanbackGridSpec = null;

        // 0x7f covers all seven bits, so when none is set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The view model's plain getters are not observed, so they are re-read only when the
            // view model itself changed or everything was invalidated. With a null view model
            // these locals keep their defaults: padding 0, scroll strategy 0, and a null listener
            // and description.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutSpec
                        sViewModelLayoutSpec = viewModel.getLayoutSpec();
                        // read viewModel.paddingBottom
                        sViewModelPaddingBottom = viewModel.getPaddingBottom();
                        // bind viewModel.onItemBoundAt
                        viewModelItemBoundGetValueMItemBoundConsumer = ((mItemBoundConsumer == null) ? (mItemBoundConsumer = new IntBindingConsumerImpl()) : mItemBoundConsumer).setValue(viewModel);
                        // read viewModel.gridHeaderTitleDescription
                        sViewModelGridHeaderTitleDescription = viewModel.getGridHeaderTitleDescription();
                    }


                    // A null layout spec or leanback spec leaves the focus scroll strategy at 0
                    // instead of throwing.
                    if (sViewModelLayoutSpec != null) {
                        // read viewModel.layoutSpec.leanbackGridSpec
                        sViewModelLayoutSpecLeanbackGridSpec = sViewModelLayoutSpec.getLeanbackGridSpec();
                    }


                    if (sViewModelLayoutSpecLeanbackGridSpec != null) {
                        // read viewModel.layoutSpec.leanbackGridSpec.focusScrollStrategy
                        sViewModelLayoutSpecLeanbackGridSpecFocusScrollStrategy = sViewModelLayoutSpecLeanbackGridSpec.getFocusScrollStrategy();
                    }
            }

            // Mask 0x61 is bit 0 (scrollToBeginning changed) plus the view-model and invalidate
            // bits. For example, flags of 0x1 alone enter here but skip the 0x60 block above.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollToBeginning
                        viewModelScrollToBeginning = viewModel.getScrollToBeginning();
                    }
                    // Registration id 0 links this LiveData to onChangeViewModelScrollToBeginning,
                    // and passing null when there is no view model drops the old observation.
                    updateLiveDataRegistration(0, viewModelScrollToBeginning);


                    if (viewModelScrollToBeginning != null) {
                        // read viewModel.scrollToBeginning.getValue()
                        sViewModelScrollToBeginningValue = viewModelScrollToBeginning.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldFocus
                        viewModelShouldFocus = viewModel.getShouldFocus();
                    }
                    updateLiveDataRegistration(1, viewModelShouldFocus);


                    if (viewModelShouldFocus != null) {
                        // read viewModel.shouldFocus.getValue()
                        viewModelShouldFocusValue = viewModelShouldFocus.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing shouldFocus value
                    // binds as false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShouldFocus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldFocusValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descendantFocusability
                        viewModelDescendantFocusability = viewModel.getDescendantFocusability();
                    }
                    updateLiveDataRegistration(2, viewModelDescendantFocusability);


                    if (viewModelDescendantFocusability != null) {
                        // read viewModel.descendantFocusability.getValue()
                        sViewModelDescendantFocusabilityGetValue = viewModelDescendantFocusability.getValue();
                    }
            }
            // Fade interpolator, delay and duration are plain getters read only under this mask. A
            // change to them alone is not picked up until fadeAlphaTo, the view model or an
            // invalidate sets a matching bit.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fadeInterpolator
                        viewModelFadeInterpolator = viewModel.getFadeInterpolator();
                        // read viewModel.fadeDelay
                        viewModelFadeDelay = viewModel.getFadeDelay();
                        // read viewModel.fadeDuration
                        viewModelFadeDuration = viewModel.getFadeDuration();
                        // read viewModel.fadeAlphaTo
                        viewModelFadeAlphaTo = viewModel.getFadeAlphaTo();
                    }
                    updateLiveDataRegistration(3, viewModelFadeAlphaTo);


                    if (viewModelFadeAlphaTo != null) {
                        // read viewModel.fadeAlphaTo.getValue()
                        sViewModelFadeAlphaToGetValue = viewModelFadeAlphaTo.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cards
                        viewModelCards = viewModel.getCards();
                    }
                    // Id 4 ties cards to onChangeViewModelCards. When the list emits, only bit
                    // 0x10 is set, so the next pass reads just the new list and snaps the
                    // carousel, leaving every other block skipped.
                    updateLiveDataRegistration(4, viewModelCards);


                    if (viewModelCards != null) {
                        // read viewModel.cards.getValue()
                        viewModelCardsValue = viewModelCards.getValue();
                    }
            }
        }
        // Writes come after all reads and reuse the same masks, so each view property is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.recyclerViewCarousel, /* viewModel.paddingBottom */ sViewModelPaddingBottom);
            this.recyclerViewCarousel.setFocusScrollStrategy(/* viewModel.layoutSpec.leanbackGridSpec.focusScrollStrategy */ sViewModelLayoutSpecLeanbackGridSpecFocusScrollStrategy);
            // The listener is the shared IntBindingConsumerImpl now pointing at the current view
            // model, or null when there is no view model.
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemBoundListener(this.recyclerViewCarousel, /* viewModel.onItemBoundAt */ viewModelItemBoundGetValueMItemBoundConsumer);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.recyclerViewCarousel, /* viewModel.gridHeaderTitleDescription */ sViewModelGridHeaderTitleDescription, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt.scrollToTop(this.recyclerViewCarousel, /* viewModel.scrollToBeginning.getValue() */ sViewModelScrollToBeginningValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs whenever the cards list is re-read, with the other adapter arguments left null.
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.smoothSnapToPosition(this.recyclerViewCarousel, null, null, null, null, /* viewModel.cards.getValue() */ viewModelCardsValue, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // This value goes to the outer FrameLayout, while the values above go to the carousel.
            com.sybenia.shared.android.databinding.adapters.ViewGroupBindingAdaptersKt._bindDescendantFocusability(this.singleSpotlightContentGrid, /* viewModel.descendantFocusability.getValue() */ sViewModelDescendantFocusabilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindFadeAnimation(this.singleSpotlightContentGrid, null, /* viewModel.fadeAlphaTo.getValue() */ sViewModelFadeAlphaToGetValue, /* viewModel.fadeDuration */ viewModelFadeDuration, /* viewModel.fadeDelay */ viewModelFadeDelay, /* viewModel.fadeInterpolator */ viewModelFadeInterpolator);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Visibility of the whole container follows the unboxed shouldFocus value from the
            // 0x62 block.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.singleSpotlightContentGrid, null, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldFocus);
        }
    }
    // Listener Stub Implementations
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        /**
         * This is the view model that receives item-bound positions, and setValue replaces it on
         * each rebind that reaches the 0x60 block.
         */
        private com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.SpotlightSingleContentGridViewModelImpl value;
        public IntBindingConsumerImpl setValue(com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.SpotlightSingleContentGridViewModelImpl value) {
            this.value = value;
            // Returning null for a null view model means the carousel gets no listener at all,
            // rather than one whose invoke would call into a null value.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int p0) {
            // Forwards the bound item's position straight to the view model.
            this.value.onItemBoundAt(p0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollToBeginning
        flag 1 (0x2L): viewModel.shouldFocus
        flag 2 (0x4L): viewModel.descendantFocusability
        flag 3 (0x8L): viewModel.fadeAlphaTo
        flag 4 (0x10L): viewModel.cards
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
