/*
 * Binds a ContainerDetailViewModel to one leanback VerticalGridView. It pushes three LiveData
 * values (a suppress-layout flag, descendant focusability and the rows list) and a scroll state
 * holder into the grid through binding adapters. A long bitmask records which inputs changed:
 * setViewModel, invalidateAll and the LiveData callbacks in onFieldChange set bits under a lock.
 * executeBindings then takes and clears the mask, re-reads only the affected values and calls only
 * the matching adapters. Each time the view model or one of its LiveData values changes, the
 * LiveData observers are re-registered in slots 0 to 2.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.containerdetail.internal.ContainerDetailViewModel;
import com.quadafen.playplex.tv.containerdetail.BR;

public class TvContainerDetailsBindingImpl extends TvContainerDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bitmask of pending changes; the bit meanings are listed at the end of the class. It starts
     * with all bits set, and the constructor's invalidateAll call then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TvContainerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects the one bound view, the root grid, into bindings[0]. No included
        // layouts or extra id views are declared, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TvContainerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 3 is the number of observed LiveData slots, which are the same slots that onFieldChange
        // switches over.
        super(bindingComponent, root, 3
                , (androidx.leanback.widget.VerticalGridView) bindings[0]
        );
        this.detailsContent.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 appears in every mask that executeBindings tests (0x19, 0x18, 0x1a, 0x1c), so
            // the next pass re-reads every value and calls every adapter.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet reached the view.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel, and any other id is reported as unhandled. The cast
        // throws if the object is not a ContainerDetailViewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContainerDetailViewModel) variable);
            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContainerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every tested mask, so a new view model refreshes all four
            // bindings and re-registers all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is suppressLayout, 1 is
        // descendantFocusability and 2 is rows. A true return marks the binding dirty so that a
        // rebind follows.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSuppressLayout(((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object), fieldId);
        case 1 :
            return onChangeViewModelDescendantFocusability(((androidx.lifecycle.LiveData<com.sybenia.shared.android.databinding.adapters.DescendantFocusability>) object), fieldId);
        case 2 :
            return onChangeViewModelRows(((androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuppressLayout(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSuppressLayout, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescendantFocusability(androidx.lifecycle.LiveData<com.sybenia.shared.android.databinding.adapters.DescendantFocusability> ViewModelDescendantFocusability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRows(androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>> ViewModelRows, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives while
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetSuppressLayoutValue = false;
        ContainerDetailViewModel viewModel = mViewModel;
        com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder viewModelNoOpScrollStateHolder = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.databinding.adapters.DescendantFocusability> viewModelDescendantFocusability = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelSuppressLayout = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>> viewModelRows = null;
        com.sybenia.shared.android.databinding.adapters.DescendantFocusability viewModelDescendantFocusabilityGetValue = null;
        java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel> viewModelRowsGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the suppressLayout value, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.suppressLayout
                        viewModelSuppressLayout = viewModel.getSuppressLayout();
                    }
                    // With no view model this registers null in slot 0, so no observer is left on
                    // an old LiveData.
                    updateLiveDataRegistration(0, viewModelSuppressLayout);


                    // safeUnbox turns a null Boolean into false, so the adapter always gets a
                    // primitive.
                    if (viewModelSuppressLayout != null) {
                        // read viewModel.suppressLayout.getValue()
                        viewModelGetSuppressLayoutValue = ViewDataBinding.safeUnbox(viewModelSuppressLayout.getValue());
                    }
            }
            // The scroll state holder is a plain getter, not LiveData, so it is read again only
            // when the view model changes or on a full invalidate (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollStateHolder
                        viewModelNoOpScrollStateHolder = viewModel.getScrollStateHolder();
                    }
            }
            // 0x1a is 0x2 (focusability value) plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descendantFocusability
                        viewModelDescendantFocusability = viewModel.getDescendantFocusability();
                    }
                    updateLiveDataRegistration(1, viewModelDescendantFocusability);


                    if (viewModelDescendantFocusability != null) {
                        // read viewModel.descendantFocusability.getValue()
                        viewModelDescendantFocusabilityGetValue = viewModelDescendantFocusability.getValue();
                    }
            }
            // 0x1c is 0x4 (rows value) plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rows
                        viewModelRows = viewModel.getRows();
                    }
                    updateLiveDataRegistration(2, viewModelRows);


                    if (viewModelRows != null) {
                        // read viewModel.rows.getValue()
                        viewModelRowsGetValue = viewModelRows.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gets null when there is no view model or no LiveData value.
            com.sybenia.shared.android.databinding.adapters.ViewGroupBindingAdaptersKt._bindDescendantFocusability(this.detailsContent, viewModelDescendantFocusabilityGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.setScrollStateHolder(this.detailsContent, viewModelNoOpScrollStateHolder);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.bindSuppressLayout(this.detailsContent, viewModelGetSuppressLayoutValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only the rows list is passed, and the four nulls leave the adapter's other inputs
            // unset. The last argument is true here, while the content-collection binding passes
            // false.
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.smoothSnapToPosition(this.detailsContent, null, null, null, null, viewModelRowsGetValue, true);
        }
    }
    /**
     * flag mapping
     *   flag 0 (0x1L): viewModel.suppressLayout
     *   flag 1 (0x2L): viewModel.descendantFocusability
     *   flag 2 (0x4L): viewModel.rows
     *   flag 3 (0x8L): viewModel
     *   flag 4 (0x10L): null
     * flag mapping end*/
}
