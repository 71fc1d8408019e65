/*
 * Connects a content-grid view model to a layout made of a title text view, a horizontal Leanback
 * grid and a constraint-layout root. Setting the view model, or a change in any of its five
 * observed LiveData fields, sets a bit in the shared mDirtyFlags mask and requests a rebind.
 * executeBindings then copies and clears that mask under the lock, reads only the values whose
 * bits are set, and pushes them into the views through binding adapters. Bits 0x1 to 0x10 track
 * the LiveData fields by local field id 0 to 4, 0x20 tracks the view model and 0x40 marks a full
 * invalidation. An inner consumer forwards item-bound callbacks from the grid to the view model.
 */
package com.ralleria.playplex.tv.contentgrid.databinding;

import android.animation.TimeInterpolator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.DescendantFocusability;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewGroupBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginResBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.playplex.tv.contentgrid.BR;
import com.ralleria.playplex.tv.contentgrid.internal.ContentGridBindingAdaptersKt;
import com.ralleria.playplex.tv.contentgrid.internal.ContentGridViewModelImpl;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec;
import com.quadafen.playplex.tv.ui.elements.recyclerview.LeanbackGridBindingAdaptersKt;

import java.util.List;

public class ContentGridBindingImpl extends ContentGridBinding {

    /**
     * Both lookup tables are null because the layout includes no other layouts and declares no
     * extra id-only views, so mapBindings finds views by their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private ContentGridBindingImpl.IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ContentGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views; the private constructor casts index 0 to the
        // root, index 1 to the title and index 2 to the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange and the
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 5
                , (AppCompatTextView) bindings[1]
                , (HorizontalGridView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the tags that mapBindings used to locate these views, leaving the views' tags
        // unused.
        this.contentGridTitle.setTag(null);
        this.recyclerViewCarousel.setTag(null);
        this.regularContentGrid.setTag(null);
        // Links the root view to this binding, so the static bind and lookup helpers can find the
        // binding from the view.
        setRootTag(root);
        // Ensures the first binding pass reads every value, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough, because every guard in
            // executeBindings (0x7f, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70) includes it.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone LiveData bit such as 0x8, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so callers can tell it
        // was not applied. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ContentGridViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentGridViewModelImpl ViewModel) {
        // The field is written outside the lock. Bit 0x20 then makes the next pass reread every
        // view-model-derived value and re-register all five LiveData observers.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property, not the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0
        // scrollToBeginning, 1 shouldFocus, 2 descendantFocusability, 3 fadeAlphaTo, 4 cards. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelScrollToBeginning((SingleLiveEvent<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelShouldFocus((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelDescendantFocusability((LiveData<DescendantFocusability>) object, fieldId);
            case 3:
                return onChangeViewModelFadeAlphaTo((LiveData<Float>) object, fieldId);
            case 4:
                return onChangeViewModelCards((LiveData<List<ItemViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelScrollToBeginning(SingleLiveEvent<Boolean> ViewModelScrollToBeginning, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id leaves the mask untouched and
        // returns false, so nothing is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldFocus(MutableLiveData<Boolean> ViewModelShouldFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescendantFocusability(LiveData<DescendantFocusability> ViewModelDescendantFocusability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFadeAlphaTo(LiveData<Float> ViewModelFadeAlphaTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the cards section and the snap-to-position call, unless a view-model
     * bit is also set.
     */
    private boolean onChangeViewModelCards(LiveData<List<ItemViewModel>> ViewModelCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy lets the method add branch bits 0x80 and 0x100 without storing them in the
        // shared mask.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change that arrives later in this pass sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setViewModel does not mix two view models in one pass.
        ContentGridViewModelImpl viewModel = mViewModel;
        // These defaults (false, null, 0) are what the views receive when the view model or a
        // nested value is null, which resets the views after a view model is cleared.
        boolean viewModelShouldFocusGetValue = false;
        ContentGridHeader viewModelGridHeader = null;
        boolean viewModelGridHeaderVisible = false;
        String viewModelGridHeaderTitleDescription = null;
        SingleLiveEvent<Boolean> viewModelScrollToBeginning = null;
        Boolean viewModelScrollToBeginningGetValue = null;
        ContentGridLayoutSpec viewModelLayoutSpec = null;
        MutableLiveData<Boolean> viewModelShouldFocus = null;
        DescendantFocusability viewModelDescendantFocusabilityGetValue = null;
        LiveData<DescendantFocusability> viewModelDescendantFocusability = null;
        int viewModelRecyclerViewPaddingStart = 0;
        String viewModelGridHeaderTitle = null;
        Float viewModelFadeAlphaToGetValue = null;
        float viewModelWindowAlignmentOffsetPercent = 0.0f;
        boolean viewModelHasItemAlignmentOffset = false;
        float viewModelItemAlignmentOffsetPercent = 0.0f;
        int viewModelPaddingTop = 0;
        int viewModelPaddingBottom = 0;
        LiveData<Float> viewModelFadeAlphaTo = null;
        TimeInterpolator viewModelFadeInterpolator = null;
        com.quadafen.playplex.domain.model.Module viewModelModule = null;
        int viewModelWindowAlignment = 0;
        int recyclerViewCarouselFocusScrollStrategy = 0;
        long viewModelFadeDelay = 0;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        long viewModelFadeDuration = 0;
        ContentGridHeader.Position viewModelGridHeaderTitlePosition = null;
        int viewModelTitleMarginStart = 0;
        List<ItemViewModel> viewModelCardsGetValue = null;
        LiveData<List<ItemViewModel>> viewModelCards = null;
        int recyclerViewCarouselItemAlignmentOffset = 0;
        int viewModelMinHeight = 0;
        ContentGridLayoutSpec.LeanbackGridSpec viewModelLayoutSpecGetLeanbackGridSpec = null;
        IntBindingConsumerImpl viewModelOnItemBoundAt = null;
        int viewModelRecyclerViewPaddingStartNegative = 0;

        // 0x7f covers every bit that can be stored in mDirtyFlags; 0x80 and 0x100 exist only in
        // this local copy.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Plain getters are read only when the view model changes or everything is
            // invalidated; they are not observed, so a later change to one of them alone does not
            // reach the views.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read mViewModel.paddingBottom
                        viewModelPaddingBottom = viewModel.getPaddingBottom();
                        // read mViewModel.paddingTop
                        viewModelPaddingTop = viewModel.getPaddingTop();
                        // read mViewModel.gridHeaderTitleDescription
                        viewModelGridHeaderTitleDescription = viewModel.getGridHeaderTitleDescription();
                        // read mViewModel.gridHeader
                        viewModelGridHeader = viewModel.getGridHeader();
                        // read mViewModel.module
                        viewModelModule = viewModel.getModule();
                        // read mViewModel.layoutSpec
                        viewModelLayoutSpec = viewModel.getLayoutSpec();
                        // read mViewModel::onItemBoundAt
                        IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1 = (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer);
                        // The consumer is created once and reused across passes; setValue just
                        // points it at the current view model.
                        if (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1 == null) {
                                mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1 = new IntBindingConsumerImpl();
                                mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1;
                        }
                        // setValue returns null for a null view model, so the grid later gets a
                        // null listener rather than a consumer with no target.
                        viewModelOnItemBoundAt = mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1.setValue(viewModel);
                        // read mViewModel.minHeight
                        viewModelMinHeight = viewModel.getMinHeight();
                        // read mViewModel.titleMarginStart
                        viewModelTitleMarginStart = viewModel.getTitleMarginStart();
                        // read mViewModel.recyclerViewPaddingStart
                        viewModelRecyclerViewPaddingStart = viewModel.getRecyclerViewPaddingStart();
                        // read mViewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                    }

                    // A null header leaves the title null, visibility false and position null.
                    if (viewModelGridHeader != null) {
                        // read mViewModel.gridHeader.getVisible()
                        viewModelGridHeaderVisible = viewModelGridHeader.getVisible();
                        // read mViewModel.gridHeader.getTitle()
                        viewModelGridHeaderTitle = viewModelGridHeader.getTitle();
                        // read mViewModel.gridHeader.getTitlePosition()
                        viewModelGridHeaderTitlePosition = viewModelGridHeader.getTitlePosition();
                    }

                    // Each level of the layout spec is null-checked, so a missing spec or Leanback
                    // spec leaves every alignment value at 0 or false.
                    if (viewModelLayoutSpec != null) {
                        // read mViewModel.layoutSpec.getLeanbackGridSpec()
                        viewModelLayoutSpecGetLeanbackGridSpec = viewModelLayoutSpec.getLeanbackGridSpec();
                    }

                    if (viewModelLayoutSpecGetLeanbackGridSpec != null) {
                        // read mViewModel.layoutSpec.getLeanbackGridSpec().getHasItemAlignmentOffset()
                        viewModelHasItemAlignmentOffset = viewModelLayoutSpecGetLeanbackGridSpec.getHasItemAlignmentOffset();
                        // read mViewModel.layoutSpec.getLeanbackGridSpec().getWindowAlignment()
                        viewModelWindowAlignment = viewModelLayoutSpecGetLeanbackGridSpec.getWindowAlignment();
                        // read mViewModel.layoutSpec.getLeanbackGridSpec().getFocusScrollStrategy()
                        recyclerViewCarouselFocusScrollStrategy = viewModelLayoutSpecGetLeanbackGridSpec.getFocusScrollStrategy();
                        // read mViewModel.layoutSpec.getLeanbackGridSpec().getItemAlignmentOffsetPercent()
                        viewModelItemAlignmentOffsetPercent = viewModelLayoutSpecGetLeanbackGridSpec.getItemAlignmentOffsetPercent();
                        // read mViewModel.layoutSpec.getLeanbackGridSpec().getWindowAlignmentOffsetPercent()
                        viewModelWindowAlignmentOffsetPercent = viewModelLayoutSpecGetLeanbackGridSpec.getWindowAlignmentOffsetPercent();
                    }
                // Same test as the enclosing block; records which side of the
                // item-alignment-offset choice applies: 0x100 when the offset is enabled,
                // otherwise 0x80, which nothing reads later.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelHasItemAlignmentOffset) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x61 means the scrollToBeginning event changed or the view model was replaced or
            // invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read mViewModel.scrollToBeginning
                        viewModelScrollToBeginning = viewModel.getScrollToBeginning();
                    }
                // Replaces the observer in slot 0: the previous LiveData stops being observed and
                // the new one, if not null, is observed for bit 0x1.
                updateLiveDataRegistration(0, viewModelScrollToBeginning);

                if (viewModelScrollToBeginning != null) {
                    // read mViewModel.scrollToBeginning.getValue()
                    viewModelScrollToBeginningGetValue = viewModelScrollToBeginning.getValue();
                }
            }
            // Runs for bit 0x2 or a view-model change; the observer for shouldFocus is moved to
            // the current LiveData in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read mViewModel.shouldFocus
                        viewModelShouldFocus = viewModel.getShouldFocus();
                    }
                updateLiveDataRegistration(1, viewModelShouldFocus);

                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.shouldFocus.getValue())
                viewModelShouldFocusGetValue = ViewDataBinding.safeUnbox(viewModelShouldFocus != null ? viewModelShouldFocus.getValue() : null);
            }
            // Slot 2: a null LiveData or value leaves the focusability value null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read mViewModel.descendantFocusability
                        viewModelDescendantFocusability = viewModel.getDescendantFocusability();
                    }
                updateLiveDataRegistration(2, viewModelDescendantFocusability);

                if (viewModelDescendantFocusability != null) {
                    // read mViewModel.descendantFocusability.getValue()
                    viewModelDescendantFocusabilityGetValue = viewModelDescendantFocusability.getValue();
                }
            }
            // Delay, interpolator and duration are plain getters read beside fadeAlphaTo; only
            // fadeAlphaTo is observed, so a change to one of the others alone reaches the view
            // only after the view model is set again.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read mViewModel.fadeDelay
                        viewModelFadeDelay = viewModel.getFadeDelay();
                        // read mViewModel.fadeInterpolator
                        viewModelFadeInterpolator = viewModel.getFadeInterpolator();
                        // read mViewModel.fadeDuration
                        viewModelFadeDuration = viewModel.getFadeDuration();
                        // read mViewModel.fadeAlphaTo
                        viewModelFadeAlphaTo = viewModel.getFadeAlphaTo();
                    }
                // Slot 3, flagged by bit 0x8.
                updateLiveDataRegistration(3, viewModelFadeAlphaTo);

                if (viewModelFadeAlphaTo != null) {
                    // read mViewModel.fadeAlphaTo.getValue()
                    viewModelFadeAlphaToGetValue = viewModelFadeAlphaTo.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read mViewModel.cards
                        viewModelCards = viewModel.getCards();
                    }
                // Slot 4, flagged by bit 0x10; the list itself is read only when the LiveData is
                // not null.
                updateLiveDataRegistration(4, viewModelCards);

                if (viewModelCards != null) {
                    // read mViewModel.cards.getValue()
                    viewModelCardsGetValue = viewModelCards.getValue();
                }
            }
        }

        // Negates the start padding only when the offset is enabled, for example padding 48
        // becomes -48; otherwise the value stays 0 and is ignored below.
        if ((dirtyFlags & 0x100L) != 0) {
                // read -(mViewModel.recyclerViewPaddingStart)
                viewModelRecyclerViewPaddingStartNegative = -viewModelRecyclerViewPaddingStart;
        }

        // The grid's item alignment offset cancels the start padding when the spec asks for it:
        // enabled with padding 48 gives -48, disabled gives 0.
        if ((dirtyFlags & 0x60L) != 0) {
                // read (mViewModel.layoutSpec.getLeanbackGridSpec().getHasItemAlignmentOffset())?(-mViewModel.recyclerViewPaddingStart):(0)
                recyclerViewCarouselItemAlignmentOffset = ((viewModelHasItemAlignmentOffset) ? (viewModelRecyclerViewPaddingStartNegative) : (0));
        }

        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Every title, padding, alignment and listener setter in this block runs together
            // whenever bit 0x20 or 0x40 is set, even if only one underlying value differs.
            TextViewBindingAdapter.setText(this.contentGridTitle, viewModelGridHeaderTitle);
            ViewMarginResBindingAdaptersKt._marginStartRes(this.contentGridTitle, viewModelTitleMarginStart);
            ContentGridBindingAdaptersKt._bindTitlePosition(this.contentGridTitle, viewModelGridHeaderTitlePosition);
            // The header's visible flag drives the title; a null header gives false.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentGridTitle, Boolean.valueOf(viewModelGridHeaderVisible), false);
            BindingAdaptersKt._bind(this.recyclerViewCarousel, viewModelItemDecoration);
            // The same start padding also feeds the negated item alignment offset set two lines
            // later, so both change together.
            ViewBindingAdapter.setPaddingStart(this.recyclerViewCarousel, viewModelRecyclerViewPaddingStart);
            ViewBindingAdapter.setPaddingTop(this.recyclerViewCarousel, viewModelPaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.recyclerViewCarousel, viewModelPaddingBottom);
            // With no Leanback spec these receive 0 for the strategy, offsets and window
            // alignment.
            this.recyclerViewCarousel.setFocusScrollStrategy(recyclerViewCarouselFocusScrollStrategy);
            this.recyclerViewCarousel.setItemAlignmentOffset(recyclerViewCarouselItemAlignmentOffset);
            this.recyclerViewCarousel.setItemAlignmentOffsetPercent(viewModelItemAlignmentOffsetPercent);
            // Receives the shared consumer, or null when there is no view model.
            DatabindingRecyclerBindingAdaptersKt.bindItemBoundListener(this.recyclerViewCarousel, viewModelOnItemBoundAt);
            this.recyclerViewCarousel.setWindowAlignment(viewModelWindowAlignment);
            this.recyclerViewCarousel.setWindowAlignmentOffsetPercent(viewModelWindowAlignmentOffsetPercent);
            // Passes both the module and the whole view model; both are null when no view model is
            // set.
            LeanbackGridBindingAdaptersKt.bindHorizontalScrollListener(this.recyclerViewCarousel, viewModelModule, viewModel, false, false);
            ViewBindingAdaptersKt._contentDescription(this.recyclerViewCarousel, viewModelGridHeaderTitleDescription, null);
            this.regularContentGrid.setMinHeight(viewModelMinHeight);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs on a scrollToBeginning event or a view-model change; the Boolean passed may be
            // null.
            RecyclerViewBindingAdaptersKt.scrollToTop(this.recyclerViewCarousel, viewModelScrollToBeginningGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Passes the current cards list, possibly null, with every other optional argument
            // left null.
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.smoothSnapToPosition(this.recyclerViewCarousel, null, null, null, null, viewModelCardsGetValue, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Slot 2 value, null when the LiveData or its value is absent.
            ViewGroupBindingAdaptersKt._bindDescendantFocusability(this.regularContentGrid, viewModelDescendantFocusabilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs whenever fadeAlphaTo emits, passing the delay, duration and interpolator read
            // in the same pass.
            ViewAnimationBindingAdaptersKt.bindFadeAnimation(this.regularContentGrid, null, viewModelFadeAlphaToGetValue, viewModelFadeDuration, viewModelFadeDelay, viewModelFadeInterpolator);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The shouldFocus value, already unboxed with null treated as false, is the third
            // argument.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.regularContentGrid, null, viewModelShouldFocusGetValue);
        }
    }

    // Forwards item-bound callbacks to the view model
    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        /**
         * Stores the target and returns this consumer, or null for a null target, so the caller's
         * listener value is null exactly when there is no view model.
         */
        public IntBindingConsumerImpl setValue(ContentGridViewModelImpl value) {
                this.value = value;
                return (value == null) ? null : this;
            }
        /**
         * Set only through setValue; the one consumer instance is reused with each new view model.
         */
        @Nullable
        private ContentGridViewModelImpl value;
        @Override
        public void invoke(int p0){
            // Forwards the grid's bound position to the view model last given to setValue.
            value.onItemBoundAt(p0);
        }
    }
}
