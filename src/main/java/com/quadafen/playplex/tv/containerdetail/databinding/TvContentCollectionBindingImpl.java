/*
 * Binds a ContentGridViewModel to a CustomVerticalGridView. It sets the item decoration, paddings
 * and column count from the layout spec, adds the item-bound and item-event listeners, and feeds
 * in the cards LiveData list. A three-bit dirty mask tracks changes: 0x1 is the cards value, 0x2
 * is the view model and 0x4 is a full invalidate. executeBindings takes and clears that mask and
 * runs each adapter group only when its bits are set. Only cards is observed, in LiveData slot 0,
 * and a single cached IntBindingConsumerImpl passes bound positions on to the current view model.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.containerdetail.BR;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec;

public class TvContentCollectionBindingImpl extends TvContentCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind that has a non-null view model, then reused on later binds;
     * setValue points it at the current model.
     */
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public TvContentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TvContentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // One observed slot, slot 0, which holds the cards LiveData.
        super(bindingComponent, root, 1
                , (com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView) bindings[0]
        );
        this.contentCollection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in the 0x6 and 0x7 tests and is the only bit that sets the alignment offset,
            // so a full invalidate applies everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles only BR.viewModel; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel) variable);
            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers the view-model block (0x6) and the cards block (0x7), but not the
            // alignment offset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCards((androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCards(androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>> ViewModelCards, int fieldId) {
        // Only a whole-value change of cards marks bit 0x1.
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
            // The mask is copied and cleared together under the lock, so changes made during
            // binding go to the next pass.
            mDirtyFlags = 0;
        }
        int viewModelLayoutSpecGetPaddingBottom = 0;
        com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        int viewModelLayoutSpecGetSpanCount = 0;
        java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel> viewModelCardsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>> viewModelCards = null;
        ContentGridLayoutSpec viewModelLayoutSpec = null;
        int viewModelLayoutSpecGetPaddingTop = 0;
        com.quadafen.playplex.tv.containerdetail.databinding.TvContentCollectionBindingImpl.IntBindingConsumerImpl viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerJavaLangObjectImpl = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Layout spec, decoration and the item-bound consumer depend only on the view model. A
            // change that only touches cards (0x1) skips this block and the adapters at 441.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutSpec
                        viewModelLayoutSpec = viewModel.getLayoutSpec();
                        // read (viewModel)::onItemBoundAt
                        viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerJavaLangObjectImpl = (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new com.quadafen.playplex.tv.containerdetail.databinding.TvContentCollectionBindingImpl.IntBindingConsumerImpl()) : mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
                        // This is inside the non-null check, so setValue returns the same cached
                        // instance. With no view model the local stays null and a null listener is
                        // bound.
                        viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerJavaLangObjectImpl = viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerJavaLangObjectImpl.setValue(viewModel);
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                    }


                    // A null layout spec leaves both paddings and the span count at 0, so
                    // setNumColumns receives 0.
                    if (viewModelLayoutSpec != null) {
                        // read viewModel.layoutSpec.paddingBottom
                        viewModelLayoutSpecGetPaddingBottom = viewModelLayoutSpec.getPaddingBottom();
                        // read viewModel.layoutSpec.spanCount
                        viewModelLayoutSpecGetSpanCount = viewModelLayoutSpec.getSpanCount();
                        // read viewModel.layoutSpec.paddingTop
                        viewModelLayoutSpecGetPaddingTop = viewModelLayoutSpec.getPaddingTop();
                    }
            }

                // Cards are read for any dirty bit, so a cards-only change (mask 0x1) still
                // reaches the snap call at 456.
                if (viewModel != null) {
                    // read viewModel.cards
                    viewModelCards = viewModel.getCards();
                }
                // Slot 0 must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelCards);


                if (viewModelCards != null) {
                    // read viewModel.cards.getValue()
                    viewModelCardsGetValue = viewModelCards.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.contentCollection, viewModelItemDecoration);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.contentCollection, viewModelLayoutSpecGetPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.contentCollection, viewModelLayoutSpecGetPaddingBottom);
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemBoundListener(this.contentCollection, viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerJavaLangObjectImpl);
            // The view model itself is passed as the item event listener, and it is null when no
            // model is set.
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(this.contentCollection, viewModel);
            this.contentCollection.setNumColumns(viewModelLayoutSpecGetSpanCount);
        }
        // Runs only on a full invalidate (the constructor or invalidateAll), not when the view
        // model is replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentCollection.setItemAlignmentOffsetPercent(0.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any change and passes the current cards list. The last argument is false,
            // unlike the container-details binding.
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.smoothSnapToPosition(this.contentCollection, null, null, null, null, viewModelCardsGetValue, false);
        }
    }
    /**
     * Adapts the IntBindingConsumer callback to a call to onItemBoundAt on the stored view model.
     */
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel value;
        public IntBindingConsumerImpl setValue( com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel vieWModel) {
            this.value = vieWModel;
            // Returns null for a null model, so the caller binds no listener rather than one with
            // nothing to call.
            return (vieWModel == null) ? null : this;
        }
        @Override
        public void invoke(int position){
             // Depends on setValue having stored a non-null model; the binding only hands out this
             // instance in that case.
             this.value.onItemBoundAt(position);
        }
    }
    /**
     * flag mapping
     *   flag 0 (0x1L): viewModel.cards
     *   flag 1 (0x2L): viewModel
     *   flag 2 (0x4L): null
     * flag mapping end*/
}
