/*
 * Concrete binding for the search results item that tracks pending work in a bit mask of dirty
 * flags and, during executeBindings, pushes the view model's items, binder and item-bound callback
 * into the grid. Setting the view model raises flag 0x1 and invalidateAll raises flag 0x2; both
 * request a rebind. executeBindings takes and clears the mask under the object lock, then runs
 * only the steps whose flags were set, with the one-time grid setup tied to 0x2. A small reusable
 * consumer forwards each bound item position back to the view model.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.ralleria.android.neutron.search.content.ui.BR;
import com.ralleria.android.neutron.search.content.ui.R;
import com.ralleria.android.neutron.search.content.ui.internal.BindableSearchResultsGridViewModel;
import com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView;

import java.util.List;

public class SearchContentSearchResultsItemBindingImpl extends SearchContentSearchResultsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private SearchContentSearchResultsItemBindingImpl.IntBindingConsumerImpl mViewModelOnItemBoundConsumer;

    public SearchContentSearchResultsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the single bound view into an array of size one, and the grid is
        // read from index 0 of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchContentSearchResultsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomVerticalGridView) bindings[0]
            );
        // Clears the tag used to find the view during mapping, before setRootTag links the root
        // view back to this binding.
        this.resultsGrid.setTag(null);
        setRootTag(root);
        // Marks the one-time setup as pending so the first executeBindings configures the grid.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 flag, but the model is still
                // rebound because the 0x3 checks in executeBindings also match 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Returns true only for BR.viewModel; any other id leaves the binding unchanged and returns
     * false. A value of another type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BindableSearchResultsGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BindableSearchResultsGridViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the viewModel flag is raised, so the fixed-size and column-count setup is not
            // repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so it never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means flags raised during the rest of this pass
            // start a new pending rebind instead of being lost.
            mDirtyFlags = 0;
        }
        BindableSearchResultsGridViewModel ViewModel = mViewModel;
        SearchContentSearchResultsItemBindingImpl.IntBindingConsumerImpl viewModelOnItemBoundConsumer = null;
        List viewModelBindableItems = null;
        BindingRecyclerViewBinder viewModelBinder = null;

        // Either flag refreshes the model's values; with a null model all three locals stay null
        // and are still passed to the grid binder below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // read viewModel.onItemBoundAt, reusing the cached consumer
                if (mViewModelOnItemBoundConsumer == null) {
                    mViewModelOnItemBoundConsumer = new SearchContentSearchResultsItemBindingImpl.IntBindingConsumerImpl();
                }
                // setValue returns the cached consumer for a non-null model, so one consumer
                // instance is reused across rebinds.
                viewModelOnItemBoundConsumer = mViewModelOnItemBoundConsumer.setValue(ViewModel);
                // read viewModel.bindableItems
                viewModelBindableItems = ViewModel.getBindableItems();
                // read viewModel.binder
                viewModelBinder = ViewModel.getBinder();
            }
        }
        // True only after invalidateAll, which the constructor also calls, so this setup runs at
        // least once.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerViewBindingAdaptersKt._fixedSize(this.resultsGrid, true);
            // The column count comes from the search_grid_column_count integer resource, so it can
            // differ by resource configuration.
            this.resultsGrid.setNumColumns(resultsGrid.getResources().getInteger(R.integer.search_grid_column_count));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Comes after the grid setup, so a full rebind applies fixed size and column count
            // before items are bound; the last argument is always null.
            BindingAdaptersKt._bind(this.resultsGrid, viewModelBinder, viewModelBindableItems, viewModelOnItemBoundConsumer, null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll resets it to 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): one-time bindings after invalidateAll
    flag mapping end*/
    public static class IntBindingConsumerImpl implements IntBindingConsumer{
        private BindableSearchResultsGridViewModel value;
        public SearchContentSearchResultsItemBindingImpl.IntBindingConsumerImpl setValue(BindableSearchResultsGridViewModel value) {
            this.value = value;
            // Returns null for a null model, so the grid gets no callback rather than one whose
            // invoke would dereference null.
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(int arg0) {
            // Forwards the bound position to the model captured by the latest setValue.
            value.onItemBoundAt(arg0); 
        }
    }
}
