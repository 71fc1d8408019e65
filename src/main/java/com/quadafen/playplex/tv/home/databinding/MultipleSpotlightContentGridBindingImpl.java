/*
 * Binds a TVSpotlightMultipleContentGridViewModelImpl to a spotlight row made of a title, a
 * subtitle, a view-more button inside a focus extender, and a leanback horizontal grid of cards.
 * Setting the view model, or a change in any of its nine observed LiveData sources, sets a bit in
 * a shared dirty mask and requests a rebind. executeBindings then takes and clears that mask,
 * re-reads only the sources whose bits are set, and pushes the results into the views through
 * binding adapters. Plain view-model properties such as layout spec, padding, min height and
 * listeners are read only when the view model itself is set or everything is invalidated. Three
 * small listener classes forward view callbacks back to the current view model.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt;
import com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt;
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel;
import com.sybenia.shared.android.databinding.adapters.DescendantFocusability;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewGroupBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.modulesapi.home.PositionInfo;
import com.ralleria.playplex.tv.contentgrid.internal.ContentGridBindingAdaptersKt;
import com.quadafen.playplex.tv.home.BR;
import com.quadafen.playplex.tv.home.R;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.multiple.TVSpotlightMultipleContentGridViewModelImpl;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec;

import java.util.List;

public class MultipleSpotlightContentGridBindingImpl extends MultipleSpotlightContentGridBinding {

    /**
     * Null because the layout has no included layouts; every bound view is found through its
     * binding index in the array that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; all eight views come from binding indices 0
     * to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.quadafen.playplex.tv.home.internal.FocusExtenderView mboundView5;
    // OnClickListener
    @Nullable
    private com.quadafen.playplex.tv.home.databinding.MultipleSpotlightContentGridBindingImpl.OnIndexedWithTextClickListenerImpl viewMoreClickListener;
    /**
     * Created once on the first full bind and then only re-pointed at each new view model, so the
     * grid views keep the same listener object across rebinds.
     */
    @Nullable
    private com.quadafen.playplex.tv.home.databinding.MultipleSpotlightContentGridBindingImpl.OnIndexedFocusChangeListenerImpl gridFocusListener;
    /**
     * Same reuse rule as the other listener fields: a single instance per binding, with its target
     * view model replaced on each full bind.
     */
    @Nullable
    private com.quadafen.playplex.tv.home.databinding.MultipleSpotlightContentGridBindingImpl.IntBindingConsumerImpl itemBoundConsumer;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the eight tagged views of the layout (indices 0 to 7) into an array and passes it
     * to the private constructor, which assigns them to typed fields.
     */
    public MultipleSpotlightContentGridBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MultipleSpotlightContentGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, one per LiveData watched through
        // updateLiveDataRegistration with ids 0 to 8. Index 0 is the root layout, and index 5 is
        // kept locally as mboundView5 because the base class has no field for it.
        super(bindingComponent, root, 9
            , (com.quadafen.playplex.tv.home.internal.FocusPersistentView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.multiple.TalkbackAwareSpotlightMultipleRootLayout) bindings[0]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.leanback.widget.HorizontalGridView) bindings[7]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it, so the tag
        // is free for other uses once binding is set up.
        this.focusPersistentView.setTag(null);
        this.headerContentLayout.setTag(null);
        this.mboundView5 = (com.quadafen.playplex.tv.home.internal.FocusExtenderView) bindings[5];
        this.mboundView5.setTag(null);
        this.multipleSpotlightContentGrid.setTag(null);
        this.multipleSpotlightQabButton.setTag(null);
        this.multipleSpotlightSubtitle.setTag(null);
        this.multipleSpotlightTitle.setTag(null);
        this.recyclerViewCarousel.setTag(null);
        // Tags the root with this binding so it can be fetched from the view later.
        setRootTag(root);
        // Schedules the first bind; until it runs, the mask marks every source as dirty.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 10 only. Every read mask in executeBindings includes 0x400,
     * so the next pass re-reads all sources and re-applies all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a view-model swap, a LiveData change or invalidateAll, means views
     * still hold stale values.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TVSpotlightMultipleContentGridViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every read mask, so a new view model, or null, causes every LiveData to
     * be re-registered and every view to be re-applied on the next pass.
     */
    public void setViewModel(@Nullable TVSpotlightMultipleContentGridViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * each case maps one slot to its dirty bit from 0x1 to 0x100. Unknown slots return false and
     * mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollToBeginning((com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2 :
                return onChangeViewModelViewMoreVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelContentDescription((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDescendantFocusability((androidx.lifecycle.LiveData<com.sybenia.shared.android.databinding.adapters.DescendantFocusability>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 7 :
                return onChangeViewModelFadeAlphaTo((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 8 :
                return onChangeViewModelCards((androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported with BR._all, so only that id sets the bit and returns true to
     * ask for a rebind. The other eight handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelScrollToBeginning(com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean> ViewModelScrollToBeginning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewMoreVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelViewMoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescendantFocusability(androidx.lifecycle.LiveData<com.sybenia.shared.android.databinding.adapters.DescendantFocusability> ViewModelDescendantFocusability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFadeAlphaTo(androidx.lifecycle.LiveData<java.lang.Float> ViewModelFadeAlphaTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCards(androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>> ViewModelCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if the header LiveData emits, the mask is 0x2. Only the 0x602 test passes, so the
     * title text alone is re-read and re-applied and all other views are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs at the same time.
        TVSpotlightMultipleContentGridViewModelImpl viewModel = mViewModel;
        SingleLiveEvent<Boolean> viewModelScrollToBeginning = null;
        Boolean viewModelScrollToBeginningValue = null;
        LiveData<IText> viewModelHeader = null;
        IText viewModelHeaderValue = null;
        LiveData<Boolean> viewModelViewMoreVisible = null;
        Boolean viewModelViewMoreVisibleValue = null;
        boolean viewModelViewMoreVisibleUnboxed = false;
        float viewModelViewMoreVisibleResourcesTitlePaddingTop = 0;
        float viewModelViewMoreVisibleResourcesSubtitlePaddingBottom = 0;
        String viewModelGridHeaderTitleDescription = null;
        ContentGridHeader viewModelGridHeader = null;
        ContentGridLayoutSpec viewModelLayoutSpec = null;
        ContentGridLayoutSpec.LeanbackGridSpec layoutManagerData = null;
        OnIndexedWithTextClickListenerImpl viewModelViewMoreClickListener = null;
        IntBindingConsumerImpl viewModelItemBoundConsumer = null;
        OnIndexedFocusChangeListenerImpl viewModelGridFocusListener = null;
        int viewModelMinHeight = 0;
        int recyclerViewPaddingStart = 0;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        boolean viewModelGridHeaderVisible = false;
        ContentGridHeader.Position viewModelGridHeaderSubtitlePosition = null;
        ContentGridHeader.Position viewModelGridHeaderTitlePosition = null;
        boolean layoutManagerDataHasItemAlignmentOffset = false;
        int layoutManagerDataWindowAlignment = 0;
        int layoutManagerDataFocusScrollStrategy = 0;
        float layoutManagerDataItemAlignmentOffsetPercent = 0;
        float layoutManagerDataWindowAlignmentOffsetPercent = 0;
        int negativeRecyclerViewPaddingStart = 0;
        int layoutManagerDataItemAlignmentOffset = 0;
        LiveData<IText> viewModelContentDescription = null;
        IText viewModelContentDescriptionValue = null;
        MutableLiveData<Boolean> viewModelShouldFocus = null;
        boolean viewModelShouldFocusUnboxed = false;
        LiveData<DescendantFocusability> viewModelDescendantFocusability = null;
        DescendantFocusability viewModelDescendantFocusabilityValue = null;
        LiveData<IText> viewModelDescription = null;
        IText viewModelDescriptionValue = null;
        LiveData<Float> viewModelFadeAlphaTo = null;
        Float viewModelFadeAlpha = null;
        long viewModelFadeDelay = 0;
        long viewModelFadeDuration = 0;
        TimeInterpolator viewModelFadeInterpolator = null;
        LiveData<List<ItemViewModel>> viewModelCards = null;
        List<ItemViewModel> viewModelCardsValue = null;

        // 0x7ff covers bits 0 to 10, which are all the bits that the setters and change handlers
        // can set, so this test is false only for an empty mask.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                    // read viewModel.scrollToBeginning
                    viewModelScrollToBeginning = viewModel != null ? viewModel.getScrollToBeginning() : null;
                    // Passing null, when there is no view model, drops any earlier observation in
                    // slot 0, so a LiveData from a replaced view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelScrollToBeginning);
                    // read viewModel.scrollToBeginning.getValue()
                    viewModelScrollToBeginningValue = viewModelScrollToBeginning != null ? viewModelScrollToBeginning.getValue() : null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {

                    // read viewModel.header
                    viewModelHeader = viewModel != null ? viewModel.getHeader() : null;
                    updateLiveDataRegistration(1, viewModelHeader);
                    // read viewModel.header.getValue()
                    viewModelHeaderValue = viewModelHeader != null ? viewModelHeader.getValue() : null;
            }
            // safeUnbox turns a null Boolean into false, so a missing or empty viewMoreVisible is
            // treated as hidden when the two paddings are chosen.
            if ((dirtyFlags & 0x604L) != 0L) {

                    // read viewModel.viewMoreVisible
                    viewModelViewMoreVisible = viewModel != null ? viewModel.getViewMoreVisible() : null;
                    updateLiveDataRegistration(2, viewModelViewMoreVisible);
                    // read viewModel.viewMoreVisible.getValue()
                    viewModelViewMoreVisibleValue = viewModelViewMoreVisible != null ? viewModelViewMoreVisible.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewMoreVisible.getValue())
                    viewModelViewMoreVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelViewMoreVisibleValue);

                // Records which branch was taken: 0x1000 and 0x10000 when the button is visible,
                // 0x800 and 0x8000 when it is hidden. These bits live only in the local copy of
                // the mask.
                if((dirtyFlags & 0x604L) != 0L) {
                    if(viewModelViewMoreVisibleUnboxed) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewMoreVisible.getValue()) ? @dimen/content_grid_spotlight_subtitle_bottom_padding_qab_visible : @dimen/content_grid_spotlight_title_top_padding_qab_gone
                    viewModelViewMoreVisibleResourcesTitlePaddingTop = viewModelViewMoreVisibleUnboxed ? multipleSpotlightTitle.getResources().getDimension(R.dimen.content_grid_spotlight_subtitle_bottom_padding_qab_visible) : multipleSpotlightTitle.getResources().getDimension(R.dimen.content_grid_spotlight_title_top_padding_qab_gone);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewMoreVisible.getValue()) ? @dimen/content_grid_spotlight_subtitle_bottom_padding_qab_visible : @dimen/content_grid_spotlight_subtitle_bottom_padding_qab_gone
                    viewModelViewMoreVisibleResourcesSubtitlePaddingBottom = viewModelViewMoreVisibleUnboxed ? multipleSpotlightSubtitle.getResources().getDimension(R.dimen.content_grid_spotlight_subtitle_bottom_padding_qab_visible) : multipleSpotlightSubtitle.getResources().getDimension(R.dimen.content_grid_spotlight_subtitle_bottom_padding_qab_gone);
            }
            // Entered only for a view-model swap (0x200) or a full invalidate (0x400), because
            // these properties are not observed and cannot change on their own.
            if ((dirtyFlags & 0x600L) != 0L) {

                // With a null view model, every value keeps its default (null, 0 or false). The
                // adapters below then receive null listeners, a min height of 0 and a padding of
                // 0.
                if (viewModel != null) {
                    // read viewModel.gridHeaderTitleDescription
                    viewModelGridHeaderTitleDescription = viewModel.getGridHeaderTitleDescription();
                    // read viewModel.gridHeader
                    viewModelGridHeader = viewModel.getGridHeader();
                    // read viewModel::onViewMoreClicked
                    if (viewMoreClickListener == null) {
                        viewMoreClickListener = new OnIndexedWithTextClickListenerImpl();
                    }
                    // setValue returns null when given a null view model, so the click adapter is
                    // handed no listener rather than one that would call into null.
                    viewModelViewMoreClickListener = viewMoreClickListener.setValue(viewModel);
                    // read viewModel.layoutSpec
                    viewModelLayoutSpec = viewModel.getLayoutSpec();
                    // read viewModel::onItemBoundAt
                    if (itemBoundConsumer == null) {
                        itemBoundConsumer = new IntBindingConsumerImpl();
                    }
                    viewModelItemBoundConsumer = itemBoundConsumer.setValue(viewModel);
                    // read viewModel.minHeight
                    viewModelMinHeight = viewModel.getMinHeight();
                    // read viewModel.recyclerViewPaddingStart
                    recyclerViewPaddingStart = viewModel.getRecyclerViewPaddingStart();
                    // read viewModel::onGridFocused
                    if (gridFocusListener == null) {
                        gridFocusListener = new OnIndexedFocusChangeListenerImpl();
                    }
                    viewModelGridFocusListener = gridFocusListener.setValue(viewModel);
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                }

                // A null grid header leaves visible false and both positions null, so the title
                // and subtitle are both made gone further down.
                if (viewModelGridHeader != null) {
                    // read viewModel.gridHeader.visible
                    viewModelGridHeaderVisible = viewModelGridHeader.getVisible();
                    // read viewModel.gridHeader.subtitlePosition
                    viewModelGridHeaderSubtitlePosition = viewModelGridHeader.getSubtitlePosition();
                    // read viewModel.gridHeader.titlePosition
                    viewModelGridHeaderTitlePosition = viewModelGridHeader.getTitlePosition();
                }
                    // read viewModel.layoutSpec.leanbackGridSpec
                    layoutManagerData = viewModelLayoutSpec != null ? viewModelLayoutSpec.getLeanbackGridSpec() : null;
                // A null layout spec, or one without a leanback spec, leaves window alignment,
                // scroll strategy and both percentages at 0 and disables the item offset.
                if (layoutManagerData != null) {
                    layoutManagerDataHasItemAlignmentOffset = layoutManagerData.getHasItemAlignmentOffset();
                    layoutManagerDataWindowAlignment = layoutManagerData.getWindowAlignment();
                    layoutManagerDataFocusScrollStrategy = layoutManagerData.getFocusScrollStrategy();
                    layoutManagerDataItemAlignmentOffsetPercent = layoutManagerData.getItemAlignmentOffsetPercent();
                    layoutManagerDataWindowAlignmentOffsetPercent = layoutManagerData.getWindowAlignmentOffsetPercent();
                }
                // Bit 0x4000 decides below whether the start padding is negated into an item
                // alignment offset; 0x2000 marks the opposite case.
                if((dirtyFlags & 0x600L) != 0L) {
                    if(layoutManagerDataHasItemAlignmentOffset) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0L) {

                    // read viewModel.contentDescription
                    viewModelContentDescription = viewModel != null ? viewModel.getContentDescription() : null;
                    updateLiveDataRegistration(3, viewModelContentDescription);
                    // read viewModel.contentDescription.getValue()
                    viewModelContentDescriptionValue = viewModelContentDescription != null ? viewModelContentDescription.getValue() : null;
            }
            // shouldFocus is unboxed directly, and a null value becomes false.
            if ((dirtyFlags & 0x610L) != 0L) {

                    // read viewModel.shouldFocus
                    viewModelShouldFocus = viewModel != null ? viewModel.getShouldFocus() : null;
                    updateLiveDataRegistration(4, viewModelShouldFocus);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldFocus.getValue())
                    viewModelShouldFocusUnboxed = ViewDataBinding.safeUnbox(viewModelShouldFocus != null ? viewModelShouldFocus.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0L) {

                    // read viewModel.descendantFocusability
                    viewModelDescendantFocusability = viewModel != null ? viewModel.getDescendantFocusability() : null;
                    updateLiveDataRegistration(5, viewModelDescendantFocusability);
                    // read viewModel.descendantFocusability.getValue()
                    viewModelDescendantFocusabilityValue = viewModelDescendantFocusability != null ? viewModelDescendantFocusability.getValue() : null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {

                    // read viewModel.description
                    viewModelDescription = viewModel != null ? viewModel.getDescription() : null;
                    updateLiveDataRegistration(6, viewModelDescription);
                    // read viewModel.description.getValue()
                    viewModelDescriptionValue = viewModelDescription != null ? viewModelDescription.getValue() : null;
            }
            // fadeDelay, fadeDuration and the interpolator are plain reads; only fadeAlphaTo is
            // observed, so only a change of the target alpha, or a new view model, re-runs the
            // fade.
            if ((dirtyFlags & 0x680L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.fadeDelay
                    viewModelFadeDelay = viewModel.getFadeDelay();
                    // read viewModel.fadeInterpolator
                    viewModelFadeInterpolator = viewModel.getFadeInterpolator();
                    // read viewModel.fadeDuration
                    viewModelFadeDuration = viewModel.getFadeDuration();
                    // read viewModel.fadeAlphaTo
                    viewModelFadeAlphaTo = viewModel.getFadeAlphaTo();
                }
                    // Called even when the view model is null, so any old fadeAlphaTo observation
                    // is released.
                    updateLiveDataRegistration(7, viewModelFadeAlphaTo);

                    // read viewModel.fadeAlphaTo.getValue()
                    viewModelFadeAlpha = viewModelFadeAlphaTo != null ? viewModelFadeAlphaTo.getValue() : null;
            }
            // Re-read when the cards LiveData emits, so a new list reaches the carousel without a
            // full rebind.
            if ((dirtyFlags & 0x700L) != 0L) {

                    // read viewModel.cards
                    viewModelCards = viewModel != null ? viewModel.getCards() : null;
                    updateLiveDataRegistration(8, viewModelCards);
                    // read viewModel.cards.getValue()
                    viewModelCardsValue = viewModelCards != null ? viewModelCards.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
                // read -viewModel.recyclerViewPaddingStart
                negativeRecyclerViewPaddingStart = -recyclerViewPaddingStart;
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // items are offset by the negative start padding only when the grid spec asks for it
                layoutManagerDataItemAlignmentOffset = layoutManagerDataHasItemAlignmentOffset ? negativeRecyclerViewPaddingStart : 0;
        }

        // Everything here comes from the 0x600 block, so it is applied only on a view-model swap
        // or a full invalidate.
        if ((dirtyFlags & 0x600L) != 0) {
            // The same focus listener goes on the persistent focus view, the header, the focus
            // extender and the button, so focus on any of them reaches onGridFocused.
            BindingAdaptersKt.setOnCardFocusChangedListener(this.focusPersistentView, viewModelGridFocusListener);
            BindingAdaptersKt.setOnCardFocusChangedListener(this.headerContentLayout, viewModelGridFocusListener);
            BindingAdaptersKt.setOnCardFocusChangedListener(this.mboundView5, viewModelGridFocusListener);
            this.multipleSpotlightContentGrid.setMinHeight(viewModelMinHeight);
            BindingAdaptersKt.setCardButtonClickListener(this.multipleSpotlightQabButton, viewModelViewMoreClickListener);
            BindingAdaptersKt.setOnCardFocusChangedListener(this.multipleSpotlightQabButton, viewModelGridFocusListener);
            ContentGridBindingAdaptersKt._bindTitlePosition(this.multipleSpotlightSubtitle, viewModelGridHeaderSubtitlePosition);
            // Title and subtitle share the grid header's visible flag, and each is placed by its
            // own position value.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.multipleSpotlightSubtitle, Boolean.valueOf(viewModelGridHeaderVisible), false);
            ContentGridBindingAdaptersKt._bindTitlePosition(this.multipleSpotlightTitle, viewModelGridHeaderTitlePosition);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.multipleSpotlightTitle, Boolean.valueOf(viewModelGridHeaderVisible), false);
            // Called with a null decoration when the view model has none.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerViewCarousel, viewModelItemDecoration);
            // The carousel's start padding is set from the same value that, when negated, becomes
            // its item alignment offset.
            ViewBindingAdapter.setPaddingStart(this.recyclerViewCarousel, recyclerViewPaddingStart);
            this.recyclerViewCarousel.setFocusScrollStrategy(layoutManagerDataFocusScrollStrategy);
            // Receives either the negated padding or 0, as chosen above.
            this.recyclerViewCarousel.setItemAlignmentOffset(layoutManagerDataItemAlignmentOffset);
            this.recyclerViewCarousel.setItemAlignmentOffsetPercent(layoutManagerDataItemAlignmentOffsetPercent);
            // Each bound item position is forwarded to onItemBoundAt through the reused consumer.
            DatabindingRecyclerBindingAdaptersKt.bindItemBoundListener(this.recyclerViewCarousel, viewModelItemBoundConsumer);
            this.recyclerViewCarousel.setWindowAlignment(layoutManagerDataWindowAlignment);
            this.recyclerViewCarousel.setWindowAlignmentOffsetPercent(layoutManagerDataWindowAlignmentOffsetPercent);
            // The grid's accessibility label comes from the plain gridHeaderTitleDescription
            // property, not from the observed contentDescription.
            ViewBindingAdaptersKt._contentDescription(this.recyclerViewCarousel, viewModelGridHeaderTitleDescription, (java.lang.Integer)null);
        }
        // The observed content description labels both the header layout and the outer grid
        // container.
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBindingAdaptersKt._contentDescription(this.headerContentLayout, viewModelContentDescriptionValue, (java.lang.Integer)null);
            ViewBindingAdaptersKt._contentDescription(this.multipleSpotlightContentGrid, viewModelContentDescriptionValue, (java.lang.Integer)null);
        }
        // The focus extender that holds the button is shown or hidden from the raw Boolean, which
        // may be null. The title and subtitle paddings switch together with it.
        if ((dirtyFlags & 0x604L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView5, viewModelViewMoreVisibleValue, false);
            ViewBindingAdapter.setPaddingBottom(this.multipleSpotlightSubtitle, viewModelViewMoreVisibleResourcesSubtitlePaddingBottom);
            ViewBindingAdapter.setPaddingTop(this.multipleSpotlightTitle, viewModelViewMoreVisibleResourcesTitlePaddingTop);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewGroupBindingAdaptersKt._bindDescendantFocusability(this.multipleSpotlightContentGrid, viewModelDescendantFocusabilityValue);
        }
        // The start alpha is passed as null and the end alpha comes from fadeAlphaTo; duration,
        // delay and interpolator are the values read with it.
        if ((dirtyFlags & 0x680L) != 0) {
            ViewAnimationBindingAdaptersKt.bindFadeAnimation(this.multipleSpotlightContentGrid, (java.lang.Float)null, viewModelFadeAlpha, viewModelFadeDuration, viewModelFadeDelay, viewModelFadeInterpolator);
        }
        // The visibility argument is null here, and the only input that varies is the unboxed
        // shouldFocus value passed as the last argument.
        if ((dirtyFlags & 0x610L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.multipleSpotlightContentGrid, (java.lang.Boolean)null, viewModelShouldFocusUnboxed);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The subtitle shows the view model's description, while the title below shows its
            // header.
            TextViewTextBindingAdaptersKt.setText(this.multipleSpotlightSubtitle, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.multipleSpotlightTitle, viewModelHeaderValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Receives the current event value, which is null when there is no view model or no
            // event is pending.
            RecyclerViewBindingAdaptersKt.scrollToTop(this.recyclerViewCarousel, viewModelScrollToBeginningValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Only the card list is supplied; the other arguments are null, and the final flag is
            // false.
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.smoothSnapToPosition(this.recyclerViewCarousel, null, null, null, null, viewModelCardsValue, false);
        }
    }
    // Listener Stub Implementations
    public static class OnIndexedWithTextClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener{
        /**
         * The view model that calls go to. It is replaced on every full bind, so clicks always
         * reach the latest view model.
         */
        private TVSpotlightMultipleContentGridViewModelImpl value;
        /**
         * Returns itself only for a non-null view model, which lets the caller hand null to the
         * adapter when there is nothing to call.
         */
        public OnIndexedWithTextClickListenerImpl setValue(TVSpotlightMultipleContentGridViewModelImpl viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(PositionInfo positionInfo, String text) {
            // Passes the clicked position and text on unchanged to onViewMoreClicked.
            value.onViewMoreClicked(positionInfo, text);
        }
    }
    /**
     * Forwards focus changes from the grid's views to onGridFocused, using the same rebinding rule
     * as the click listener.
     */
    public static class OnIndexedFocusChangeListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedFocusChangeListener{
        private TVSpotlightMultipleContentGridViewModelImpl value;
        public OnIndexedFocusChangeListenerImpl setValue(TVSpotlightMultipleContentGridViewModelImpl viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onFocusChange(boolean hasFocus, PositionInfo positionInfo) {
            // The focus flag and position are passed through in the same order they arrive.
            value.onGridFocused(hasFocus, positionInfo);
        }
    }
    /**
     * Adapts the carousel's item-bound callback to onItemBoundAt, rebound to each new view model
     * in the same way as the two listeners above.
     */
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private TVSpotlightMultipleContentGridViewModelImpl value;
        public IntBindingConsumerImpl setValue(TVSpotlightMultipleContentGridViewModelImpl viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void invoke(int position) {
            // The bound position is passed through unchanged.
            value.onItemBoundAt(position);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.scrollToBeginning
//   flag 1 (0x2L): viewModel.header
//   flag 2 (0x4L): viewModel.viewMoreVisible
//   flag 3 (0x8L): viewModel.contentDescription
//   flag 4 (0x10L): viewModel.shouldFocus
//   flag 5 (0x20L): viewModel.descendantFocusability
//   flag 6 (0x40L): viewModel.description
//   flag 7 (0x80L): viewModel.fadeAlphaTo
//   flag 8 (0x100L): viewModel.cards
//   flag 9 (0x200L): viewModel
//   flag 10 (0x400L): null
//   flag 11 (0x800L): viewModel.viewMoreVisible.getValue() is false
//   flag 12 (0x1000L): viewModel.viewMoreVisible.getValue() is true
//   flag 13 (0x2000L): viewModel.layoutSpec.leanbackGridSpec.hasItemAlignmentOffset is false
//   flag 14 (0x4000L): viewModel.layoutSpec.leanbackGridSpec.hasItemAlignmentOffset is true
//   flag 15 (0x8000L): viewModel.viewMoreVisible.getValue() is false
//   flag 16 (0x10000L): viewModel.viewMoreVisible.getValue() is true
