/*
 * Binds a SearchViewModel to a layout with two RecyclerViews inside a container: search items and
 * their visibility go to the results list, and suggestions and their visibility go to the
 * suggestion list. Four LiveData values from the model are observed, and each change sets one bit
 * in mDirtyFlags. A new model sets another bit, and a further bit marks a full refresh that also
 * applies fixed margins and decorations. executeBindings takes and clears those bits, re-reads
 * only the model values whose bits are set, and pushes them into the views through shared binding
 * adapters. Item-bound callbacks from the results list reach the model through
 * IntBindingConsumerImpl.
 */
package com.ralleria.android.neutron.search.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.search.content.BR;
import com.ralleria.android.neutron.search.content.R;
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem;
import com.ralleria.android.neutron.search.content.internal.SearchViewModel;
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItem;

import java.util.List;

public class SearchContentViewBindingImpl extends SearchContentViewBinding  {

    /**
     * No included layouts and no id-only views are declared, so mapBindings receives nulls for
     * both and locates only the four bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built on the first pass that has a view model and reused afterwards; only its model
     * reference is swapped.
     */
    @Nullable
    private IntBindingConsumerImpl mViewModelOnItemBoundConsumer;

    // enumerate a list of the various dirty flags.
    // this allows us to show which what values have changed.
    private long mDirtyFlags = -1L;

    /**
     * Maps the four views out of root into array slots 0 to 3 and hands the array to the private
     * constructor.
     */
    public SearchContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observed LiveData fields, matching localFieldId 0 to
        // 3 in onFieldChange; the views are cast from slots 3, 1, 0 and 2 of the mapped array.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // The views are now held in fields, so their tags are reset to null.
        this.castContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.searchContentContainer.setTag(null);
        this.suggestions.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 (every bit set) and invalidateAll narrows it to 0x20, so the
        // first pass binds everything, including the static margins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask tested in executeBindings (0x3f, 0x32,
                // 0x38, 0x31, 0x34, 0x20) contains it; assigning rather than OR-ing also drops any
                // earlier bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a LiveData change, a new model
            // or a full refresh that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.search.content.internal.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.search.content.internal.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every per-value mask, so the next pass re-reads all four LiveData
            // from the new model and moves the observers onto them, but it skips the 0x20 static
            // setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the index each LiveData was registered under in executeBindings, 0 to 3;
        // an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchResultsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestionsList((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.internal.SuggestionAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSuggestionsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchResultsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearchResultsVisible, int fieldId) {
        // Only a whole-value change (BR._all) dirties the field; returning true lets the base
        // class schedule a rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelSuggestionsList(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.internal.SuggestionAdapterItem>> ViewModelSuggestionsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelIsSuggestionsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSuggestionsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelSearchItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem>> ViewModelSearchItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a change
        // arriving mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewBinder viewModelSuggestionsBinder = null;
        LiveData<List<SuggestionAdapterItem>> viewModelSuggestionsList = null;
        List<SuggestionAdapterItem> viewModelSuggestionsListValue = null;
        IntBindingConsumerImpl viewModelOnItemBoundConsumer = null;
        BindingRecyclerViewBinder viewModelBinder = null;
        LiveData<List<SearchContentAdapterItem>> viewModelSearchItems = null;
        List<SearchContentAdapterItem> viewModelSearchItemsValue = null;
        LiveData<Boolean> viewModelIsSearchResultsVisible = null;
        Boolean viewModelIsSearchResultsVisibleValue = null;
        LiveData<Boolean> viewModelIsSuggestionsVisible = null;
        Boolean viewModelIsSuggestionsVisibleValue = null;
        // With a null view model every local below stays null, so the LiveData registrations are
        // dropped and the adapters receive nulls.
        SearchViewModel viewModel = mViewModel;

        // Example: a new suggestions list sets only 0x2. Because 0x2 & 0x32 is nonzero, the
        // suggestions binder and list are re-read and rebound. The masks 0x38, 0x31, 0x34 and 0x20
        // give zero, so the results list, both visibilities and the margins stay untouched.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelSuggestionsBinder = viewModel.getSuggestionsBinder();
                        viewModelSuggestionsList = viewModel.getSuggestionsList();
                    }
                    // Registration runs even when the LiveData is null, so an observer left from a
                    // previous model is detached instead of watching the old value.
                    updateLiveDataRegistration(1, viewModelSuggestionsList);

                    if (viewModelSuggestionsList != null) {
                        viewModelSuggestionsListValue = viewModelSuggestionsList.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // the consumer is created once and rebound to the current view model
                        if (mViewModelOnItemBoundConsumer == null) {
                            mViewModelOnItemBoundConsumer = new IntBindingConsumerImpl();
                        }
                        // viewModel is non-null inside this branch, so setValue returns the cached
                        // consumer, now pointing at the current model.
                        viewModelOnItemBoundConsumer = mViewModelOnItemBoundConsumer.setValue(viewModel);
                        viewModelBinder = viewModel.getBinder();
                        viewModelSearchItems = viewModel.getSearchItems();
                    }
                    updateLiveDataRegistration(3, viewModelSearchItems);

                    if (viewModelSearchItems != null) {
                        viewModelSearchItemsValue = viewModelSearchItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelIsSearchResultsVisible = viewModel.isSearchResultsVisible();
                    }
                    updateLiveDataRegistration(0, viewModelIsSearchResultsVisible);

                    if (viewModelIsSearchResultsVisible != null) {
                        viewModelIsSearchResultsVisibleValue = viewModelIsSearchResultsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelIsSuggestionsVisible = viewModel.isSuggestionsVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsSuggestionsVisible);

                    if (viewModelIsSuggestionsVisible != null) {
                        viewModelIsSuggestionsVisibleValue = viewModelIsSuggestionsVisible.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This static layout setup runs only on a full refresh. getFraction(id, 1, 1) reads
            // each fraction resource with a base and parent base of 1, so the raw fraction reaches
            // the margin and decoration adapters.
            RecyclerViewBindingAdaptersKt._fixedSize(this.recyclerView, true);
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.search_grid_margin_outer, 1, 1));
            RecyclerViewDecorationBindingAdaptersKt._setGridItemDecoration(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.search_grid_margin, 1, 1), (Float) null);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.search_items_top_margin, 1, 1), 0.0F);
            RecyclerViewBindingAdaptersKt._fixedSize(this.suggestions, true);
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.suggestions, this.suggestions.getResources().getFraction(R.fraction.search_suggestions_horizontal_margin, 1, 1));
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.suggestions, this.suggestions.getResources().getFraction(R.fraction.search_suggestions_vertical_margin, 1, 1), 0.0F);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the results list receives the item-bound consumer; the suggestions binding
            // passes null in that slot.
            BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, viewModelSearchItemsValue, viewModelOnItemBoundConsumer);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null Boolean reaches the adapter when the model or its LiveData is null. Results
            // use the visible-or-invisible adapter, suggestions use visible-or-gone, and both get
            // false as the last argument.
            ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.recyclerView, viewModelIsSearchResultsVisibleValue, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdaptersKt._bind(this.suggestions, viewModelSuggestionsBinder, viewModelSuggestionsListValue, (IntBindingConsumer) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.suggestions, viewModelIsSuggestionsVisibleValue, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearchResultsVisible
        flag 1 (0x2L): viewModel.suggestionsList
        flag 2 (0x4L): viewModel.isSuggestionsVisible
        flag 3 (0x8L): viewModel.searchItems
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class IntBindingConsumerImpl implements IntBindingConsumer {

        /**
         * The view model that item-bound index callbacks are forwarded to; setValue replaces it on
         * each pass that has a model.
         */
        private SearchViewModel value;
        public IntBindingConsumerImpl setValue(SearchViewModel obj) {
            this.value = obj;
            // Returning null for a null model lets a caller bind no consumer at all, rather than
            // one with nothing to forward to.
            return (obj == null) ? null : this;
        }


        @Override
        public void invoke(int index) {
            // Each index that the results list reports as bound goes straight to onItemBoundAt on
            // the current model.
            value.onItemBoundAt(index);
        }
    }

}
