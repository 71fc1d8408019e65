/*
 * Keeps the featured row in step with its view model. A new view model or a full invalidation
 * re-reads the header, dots, margins and item-bound listener. Every pass also re-reads the cards
 * LiveData, re-registers it in observer slot 0 and snaps the carousel with its current list. A
 * cards emission arrives through onFieldChange and sets only the cards bit, so it skips the header
 * work. Flags live in mDirtyFlags under the instance lock: setters OR bits in, executeBindings
 * swaps them out to zero before reading.
 */
package com.ralleria.playplex.tv.contentgrid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.LiveData;

import com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt;
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.ViewMarginResBindingAdaptersKt;
import com.ralleria.playplex.tv.contentgrid.BR;
import com.ralleria.playplex.tv.contentgrid.internal.FeaturedContentGridViewModelImpl;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader;
import com.quadafen.playplex.ui.navigationdots.databinding.ItemDotsRowBinding;
import com.quadafen.playplex.ui.navigationdots.integrationapi.DotsViewModel;

import java.util.List;

/**
 * Binds a FeaturedContentGridViewModelImpl to the featured row: the title, the cards in the
 * HorizontalGridView carousel and the included navigation dots. Dirty bits: 0x1 marks a cards
 * emission, 0x2 a new view model and 0x4 a full invalidation.
 */
public class FeaturedContentGridBindingImpl extends FeaturedContentGridBinding {

    /**
     * Four view slots: the dots layout is included under the root (slot 0) and bound into slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Slot 0 is the root, 1 the title, 2 the carousel and 3 the included dots row.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_dots_row"}, new int[] {3}, new int[] {com.quadafen.playplex.ui.navigationdots.R.layout.item_dots_row});
    }
    // variables
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created on the first bind with a view model, then reused and repointed on later binds.
     */
    @Nullable
    private FeaturedContentGridBindingImpl.IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    /**
     * All bits set until the constructor's invalidateAll narrows them to the full-invalidation
     * bit.
     */
    private long mDirtyFlags = -1L;

    public FeaturedContentGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root, title, carousel and included binding into a four-slot
        // array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FeaturedContentGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData slot: the cards.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[1]
                , (ItemDotsRowBinding) bindings[3]
                , (HorizontalGridView) bindings[2]
        );
        // The views' binding tags were needed only to find them; they are cleared once mapped.
        this.contentGridTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included dots binding as a child of this one.
        setContainedBinding(this.navigationContainer);
        this.recyclerViewCarousel.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included dots binding is invalidated too, so it re-renders with this one.
        navigationContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included dots binding counts as pending here as well.
        if (navigationContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FeaturedContentGridViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeaturedContentGridViewModelImpl ViewModel) {
        // The field is stored before the bit is set, so the rebind it requests reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the dots binding's observers follow the same lifecycle owner.
        navigationContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the cards LiveData registered in executeBindings.
            case 0:
                return onChangeViewModelCards((LiveData<List<ItemViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCards(LiveData<List<ItemViewModel>> ViewModelCards, int fieldId) {
        // A LiveData emission reports BR._all; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeaturedContentGridViewModelImpl viewModel = mViewModel;
        ContentGridHeader viewModelGridHeader = null;
        String viewModelGridHeaderTitle = null;
        DotsViewModel viewModelNavigationDotsViewModel = null;
        IntBindingConsumerImpl viewModelOnItemBoundAt = null;
        LiveData<List<ItemViewModel>> viewModelCards = null;
        List<ItemViewModel> viewModelCardsGetValue = null;

        // Any bit (0x7) re-reads the cards; e.g. a cards-only emission, 0x1, passes here but fails
        // the 0x6 test below.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only a view model change (0x2) or full invalidation (0x4) re-reads header, dots and
            // listener.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read mViewModel.gridHeader
                        viewModelGridHeader = viewModel.getGridHeader();
                        // read mViewModel.navigationDotsViewModel
                        viewModelNavigationDotsViewModel = viewModel.getNavigationDotsViewModel();
                        // read mViewModel::onItemBoundAt
                        IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1 = (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer);
                        if (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1 == null) {
                                mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1 = new IntBindingConsumerImpl();
                                mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1;
                        }
                        // The view model is non-null in this branch, so setValue returns the
                        // consumer itself.
                        viewModelOnItemBoundAt = mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1.setValue(viewModel);
                    }

                    // Without a header the title stays null and the text view is cleared.
                    if (viewModelGridHeader != null) {
                        // read mViewModel.gridHeader.getTitle()
                        viewModelGridHeaderTitle = viewModelGridHeader.getTitle();
                    }
            }

                if (viewModel != null) {
                    // read mViewModel.cards
                    viewModelCards = viewModel.getCards();
                }
            // Moves the slot-0 observation to the current cards LiveData, or drops it when there
            // is none.
            updateLiveDataRegistration(0, viewModelCards);

            // The list is null when there is no view model or the LiveData holds no value.
            if (viewModelCards != null) {
                // read mViewModel.cards.getValue()
                viewModelCardsGetValue = viewModelCards.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, the title is cleared and both start insets below become 0.
            TextViewBindingAdapter.setText(this.contentGridTitle, viewModelGridHeaderTitle);
            // The row's start inset, as a regular row's (wider beside the side bar).
            ViewMarginResBindingAdaptersKt._marginStartRes(this.contentGridTitle, viewModel != null ? viewModel.getTitleMarginStart() : 0);
            ViewBindingAdapter.setPaddingStart(this.recyclerViewCarousel, viewModel != null ? viewModel.getRecyclerViewPaddingStart() : 0);
            // The dots binding gets null when there is no view model.
            this.navigationContainer.setViewModel(viewModelNavigationDotsViewModel);
            // The listener is null when there is no view model, since viewModelOnItemBoundAt stays
            // null.
            DatabindingRecyclerBindingAdaptersKt.bindItemBoundListener(this.recyclerViewCarousel, viewModelOnItemBoundAt);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, with the current cards list or null.
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.smoothSnapToPosition(this.recyclerViewCarousel, null, null, null, null, viewModelCardsGetValue, false);
        }
        // Flushes the included dots binding in this same pass, after its view model was set above.
        executeBindingsOn(navigationContainer);
    }

    // Forwards item-bound callbacks to the view model
    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        /**
         * Stores the target and hands back null for a null view model, so no listener is bound
         * then.
         */
        public IntBindingConsumerImpl setValue(FeaturedContentGridViewModelImpl value) {
                this.value = value;
                return (value == null) ? null : this;
            }
        @Nullable
        private FeaturedContentGridViewModelImpl value;
        @Override
        public void invoke(int p0){
            // Assumes a non-null target; this consumer is bound only when setValue returned it.
            value.onItemBoundAt(p0);
        }
    }
}
