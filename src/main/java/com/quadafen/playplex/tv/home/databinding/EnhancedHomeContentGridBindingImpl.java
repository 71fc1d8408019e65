/*
 * Keeps one enhanced home row in step with its view model. Setters and LiveData callbacks set bits
 * in a shared dirty mask under the object's lock, and executeBindings reads and clears that mask,
 * then applies only the groups of values that the set bits call for. A new view model or a full
 * invalidation reapplies the icon, title, margin, padding, height, leanback alignment and
 * listeners. Any set bit re-registers the cards LiveData and hands its current list to the
 * snapping adapter. The constructor calls invalidateAll last, so the first pass sees 0x4 and binds
 * everything.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginResBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.quadafen.playplex.tv.home.BR;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.EnhancedHomeContentGridViewModelImpl;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec;
import com.quadafen.playplex.tv.ui.elements.recyclerview.LeanbackGridBindingAdaptersKt;

import java.util.List;

/**
 * Binds an EnhancedHomeContentGridViewModelImpl to the enhanced home row: its icon and title, and
 * its cards in a HorizontalGridView as high as the view model's recyclerViewHeight. Dirty bits:
 * 0x1 marks a cards emission, 0x2 a new view model and 0x4 a full invalidation.
 */
public class EnhancedHomeContentGridBindingImpl extends EnhancedHomeContentGridBinding {

    /**
     * Both lookup tables are null, so mapBindings fills the four slots only from the views'
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The first full pass creates it and later passes reuse it. setValue points it at the current
     * view model instead of allocating a new listener each time.
     */
    @Nullable
    private IntBindingConsumerImpl mViewModelOnItemBoundAt;
    /**
     * It starts with every bit set, and the constructor's invalidateAll replaces that with 0x4
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public EnhancedHomeContentGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root, 1 the icon, 2 the title, 3 the carousel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EnhancedHomeContentGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData slot: the cards.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (HorizontalGridView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // These tags have done their job once mapBindings has located the views, so they are
        // cleared.
        this.contentGridIcon.setTag(null);
        this.contentGridTitle.setTag(null);
        this.recyclerViewCarousel.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced rather than OR-ed, which loses nothing because 0x4 lies
            // inside both the 0x6 and 0x7 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings. It turns true again after
            // any setter or cards emission until the next pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller the value was not applied
        // here.
        if (BR.viewModel == variableId) {
            setViewModel((EnhancedHomeContentGridViewModelImpl) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnhancedHomeContentGridViewModelImpl ViewModel) {
        // The field is written before the bit is set, so the pass this bit triggers reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing keeps a cards bit 0x1 that is already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the cards LiveData registered in executeBindings. Only the whole-value
        // id marks 0x1, and returning true makes the framework schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared under the same lock the setters use. A change that arrives
        // mid-pass sets a fresh bit that the next pass handles.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnhancedHomeContentGridViewModelImpl viewModel = mViewModel;
        LiveData<List<ItemViewModel>> viewModelCards = null;

        // batch finished
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            Integer viewModelIcon = viewModel.getIcon();
            // A null icon skips setImageResource, leaving whatever image the view already had.
            if (viewModelIcon != null) {
                this.contentGridIcon.setImageResource(viewModelIcon);
            }
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentGridIcon, viewModel.getIconVisible(), false);
            TextViewBindingAdapter.setText(this.contentGridTitle, viewModel.getGridHeader().getTitle());
            // The start margin is applied to the title's parent view, not to the title itself.
            ViewMarginResBindingAdaptersKt._marginStartRes((View) this.contentGridTitle.getParent(), viewModel.getTitleMarginStart());
            BindingAdaptersKt._bind(this.recyclerViewCarousel, viewModel.getItemDecoration());
            ViewBindingAdapter.setPaddingStart(this.recyclerViewCarousel, viewModel.getRecyclerViewPaddingStart());
            ViewBindingAdapter.setPaddingTop(this.recyclerViewCarousel, viewModel.getPaddingTop());
            ViewBindingAdapter.setPaddingBottom(this.recyclerViewCarousel, viewModel.getPaddingBottom());
            // The height is written into the existing layout params and then set back, so the view
            // is laid out again at the new height.
            ViewGroup.LayoutParams layoutParams = this.recyclerViewCarousel.getLayoutParams();
            // read mViewModel.recyclerViewHeight
            layoutParams.height = viewModel.getRecyclerViewHeight();
            this.recyclerViewCarousel.setLayoutParams(layoutParams);
            ContentGridLayoutSpec.LeanbackGridSpec gridSpec = viewModel.getLayoutSpec().getLeanbackGridSpec();
            // Without a leanback spec, the grid keeps its current focus-scroll and alignment
            // settings.
            if (gridSpec != null) {
                this.recyclerViewCarousel.setFocusScrollStrategy(gridSpec.getFocusScrollStrategy());
                this.recyclerViewCarousel.setWindowAlignment(gridSpec.getWindowAlignment());
                this.recyclerViewCarousel.setWindowAlignmentOffsetPercent(gridSpec.getWindowAlignmentOffsetPercent());
                this.recyclerViewCarousel.setItemAlignmentOffsetPercent(gridSpec.getItemAlignmentOffsetPercent());
            }
            // setValue returns null only for a null view model. Here viewModel is non-null, so a
            // real listener is bound.
            IntBindingConsumerImpl viewModelOnItemBoundAt = (mViewModelOnItemBoundAt == null ? (mViewModelOnItemBoundAt = new IntBindingConsumerImpl()) : mViewModelOnItemBoundAt).setValue(viewModel);
            DatabindingRecyclerBindingAdaptersKt.bindItemBoundListener(this.recyclerViewCarousel, viewModelOnItemBoundAt);
            LeanbackGridBindingAdaptersKt.bindHorizontalScrollListener(this.recyclerViewCarousel, viewModel.getModule(), viewModel, false, false);
            ViewBindingAdaptersKt._contentDescription(this.recyclerViewCarousel, viewModel.getGridHeaderTitleDescription(), null);
        }
        // Every pass with any of the three bits set, including a cards emission on its own,
        // reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {
            // read mViewModel.cards
            viewModelCards = viewModel != null ? viewModel.getCards() : null;
            // Slot 0 ties this LiveData to the localFieldId 0 check in onFieldChange. Passing a
            // different object, or null, drops the observer on the previous LiveData.
            updateLiveDataRegistration(0, viewModelCards);
            // The list passed is whatever the LiveData holds right now, or null when there is no
            // view model, no LiveData or no value yet.
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.smoothSnapToPosition(this.recyclerViewCarousel, null, null, null, null, viewModelCards != null ? viewModelCards.getValue() : null, false);
        }
    }

    // Forwards item-bound callbacks to the view model
    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        private EnhancedHomeContentGridViewModelImpl value;
        /**
         * For a null view model this returns null, so no listener is bound at all.
         */
        public IntBindingConsumerImpl setValue(EnhancedHomeContentGridViewModelImpl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int p0) {
            value.onItemBoundAt(p0);
        }
    }
}
