/*
 * Binds a search screen's input field, progress bar, results list and suggestions list to a
 * BindableSearchViewModel. Each LiveData the layout observes owns one bit in mDirtyFlags, the view
 * model owns 0x40 and a full invalidation owns 0x80. A LiveData change or a new view model sets
 * its bit and requests a rebind. executeBindings then takes and clears the flags under the lock,
 * re-reads only the view-model properties whose masks match, re-registers the LiveData it read and
 * pushes the values into the views. The text watcher forwards edits to the view model through one
 * reused AfterTextChangedImpl.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.BR;
import com.ralleria.android.neutron.search.content.ui.R;

/**
 * Holds six LiveData observer slots, numbered 0 to 5, one for each case in onFieldChange.
 */
public class TvSearchContentFragmentBindingImpl extends TvSearchContentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout has no included layouts to map.
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slots in the bindings
        // array: the container goes to slot 5 and the error layout to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_content_container, 5);
        sViewsWithIds.put(R.id.errorLayout, 6);
    }
    // variables
    @Nullable
    private AfterTextChangedImpl mViewModelAfterTextChanged;

    public TvSearchContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 7-slot array, so indices 0 to 6 are
        // valid and must agree with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvSearchContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observer slots and must match the highest
        // updateLiveDataRegistration id plus one. The bindings indices are passed in the order the
        // superclass constructor declares its view parameters.
        super(bindingComponent, root, 6
            , (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.ralleria.android.neutron.search.content.ui.internal.layout.TvCompliantSearchLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // These five views were located by their tags during mapBindings, so the tags are cleared
        // once the views are held in fields.
        this.input.setTag(null);
        this.progressBar.setTag(null);
        this.searchLayout.setTag(null);
        this.searchResultsRecycler.setTag(null);
        this.suggestions.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the 0x80 bit so the first executeBindings pass applies every binding, including the
        // fixed paddings and margins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every group mask in executeBindings includes
                // 0x80, so this single bit causes every property to be re-read and every view to
                // be updated.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x80 bit set by the constructor
            // before the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares, and any other id returns false so
        // the caller can tell that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings pass reads the
        // new view model. A null view model makes every read below yield null and unregisters all
        // six LiveData slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask contains 0x40, so replacing the view model refreshes all properties
            // and the text watcher.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 progress, 1 results
        // visibility, 2 search items, 3 suggestions, 4 suggestions visibility, 5 input visibility.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSearchResultsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBindableSearchItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSearchContentAdapterItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelSuggestionsList((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSuggestionsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchInputVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressVisible, int fieldId) {
        // LiveData changes arrive with BR._all, and any other field id is ignored without marking
        // anything dirty. The other five handlers follow the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchResultsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearchResultsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindableSearchItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSearchContentAdapterItem>> ViewModelBindableSearchItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionsList(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItem>> ViewModelSuggestionsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuggestionsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSuggestionsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchInputVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchInputVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel viewModel = mViewModel;
        boolean viewModelAreBoolean0 = false;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder<com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItem> androidxDatabindingViewDatabindingAdaptersRecyclerViewBinder1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSearchContentAdapterItem>> viewModelBindableSearchItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearchResultsVisible = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder<com.ralleria.android.neutron.search.content.ui.internal.BindableSearchContentAdapterItem> androidxDatabindingViewDatabindingAdaptersRecyclerViewBinder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSuggestionsVisible = null;
        java.lang.Boolean viewModelIsProgressVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItem>> viewModelSuggestionsList = null;
        java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItem> viewModelSuggestionsListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchInputVisible = null;
        AfterTextChangedImpl viewModelAfterTextChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChangedImpl = null;
        java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSearchContentAdapterItem> viewModelBindableSearchItemsGetValue = null;
        java.lang.Boolean viewModelSearchInputVisibleGetValue = null;
        java.lang.Boolean viewModelIsSearchResultsVisibleGetValue = null;
        java.lang.Boolean viewModelIsSuggestionsVisibleGetValue = null;

        // 0xff covers all eight flags, so no property is read when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 matches only a new view model or a full invalidation. The watcher object is
            // created once and re-pointed at the current view model, and a null view model yields
            // a null watcher.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel == null
                    viewModelAreBoolean0 = (viewModel) == (null);

                    // read viewModel == null ? null : viewModel::afterTextChanged
                    viewModelAfterTextChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChangedImpl = ((viewModelAreBoolean0) ? (null) : ((((mViewModelAfterTextChanged == null) ? (mViewModelAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChanged).setValue(viewModel))));
            }
            // For example, a progress change sets 0x1: 0x1 & 0xc1 is non-zero so this group runs,
            // while 0x1 & 0xc8 is zero so the suggestions group is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {


                    // read viewModel != null ? viewModel.isProgressVisible() : null
                    viewModelIsProgressVisible = ((viewModel != null) ? (viewModel.isProgressVisible()) : (null));
                    // Replaces whatever LiveData slot 0 observed before with the current one, and
                    // null stops observing.
                    updateLiveDataRegistration(0, viewModelIsProgressVisible);

                    // read viewModel.isProgressVisible != null ? viewModel.isProgressVisible.getValue() : null
                    viewModelIsProgressVisibleGetValue = ((viewModelIsProgressVisible != null) ? (viewModelIsProgressVisible.getValue()) : (null));
            }
            // The suggestions binder and list are read together because the single _bind call
            // below needs both.
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel != null ? viewModel.getSuggestionsBinder() : null
                    androidxDatabindingViewDatabindingAdaptersRecyclerViewBinder1 = ((viewModel != null) ? (viewModel.getSuggestionsBinder()) : (null));
                    // read viewModel != null ? viewModel.getSuggestionsList() : null
                    viewModelSuggestionsList = ((viewModel != null) ? (viewModel.getSuggestionsList()) : (null));
                    updateLiveDataRegistration(3, viewModelSuggestionsList);

                    // read viewModel.suggestionsList != null ? viewModel.suggestionsList.getValue() : null
                    viewModelSuggestionsListGetValue = ((viewModelSuggestionsList != null) ? (viewModelSuggestionsList.getValue()) : (null));
            }
            // Mask 0xc2 re-reads results visibility on its own bit 0x2, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel != null ? viewModel.isSearchResultsVisible() : null
                    viewModelIsSearchResultsVisible = ((viewModel != null) ? (viewModel.isSearchResultsVisible()) : (null));
                    updateLiveDataRegistration(1, viewModelIsSearchResultsVisible);

                    // read viewModel.isSearchResultsVisible != null ? viewModel.isSearchResultsVisible.getValue() : null
                    viewModelIsSearchResultsVisibleGetValue = ((viewModelIsSearchResultsVisible != null) ? (viewModelIsSearchResultsVisible.getValue()) : (null));
            }
            // The results binder and item list are refreshed together under one mask, in the same
            // way as the suggestions.
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel != null ? viewModel.getBindableSearchItems() : null
                    viewModelBindableSearchItems = ((viewModel != null) ? (viewModel.getBindableSearchItems()) : (null));
                    // read viewModel != null ? viewModel.getBinder() : null
                    androidxDatabindingViewDatabindingAdaptersRecyclerViewBinder = ((viewModel != null) ? (viewModel.getBinder()) : (null));
                    updateLiveDataRegistration(2, viewModelBindableSearchItems);

                    // read viewModel.bindableSearchItems != null ? viewModel.bindableSearchItems.getValue() : null
                    viewModelBindableSearchItemsGetValue = ((viewModelBindableSearchItems != null) ? (viewModelBindableSearchItems.getValue()) : (null));
            }
            // Mask 0xd0 covers suggestions visibility, bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel != null ? viewModel.isSuggestionsVisible() : null
                    viewModelIsSuggestionsVisible = ((viewModel != null) ? (viewModel.isSuggestionsVisible()) : (null));
                    updateLiveDataRegistration(4, viewModelIsSuggestionsVisible);

                    // read viewModel.isSuggestionsVisible != null ? viewModel.isSuggestionsVisible.getValue() : null
                    viewModelIsSuggestionsVisibleGetValue = ((viewModelIsSuggestionsVisible != null) ? (viewModelIsSuggestionsVisible.getValue()) : (null));
            }
            // Mask 0xe0 covers input visibility, bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel != null ? viewModel.getSearchInputVisible() : null
                    viewModelSearchInputVisible = ((viewModel != null) ? (viewModel.getSearchInputVisible()) : (null));
                    updateLiveDataRegistration(5, viewModelSearchInputVisible);

                    // read viewModel.searchInputVisible != null ? viewModel.searchInputVisible.getValue() : null
                    viewModelSearchInputVisibleGetValue = ((viewModelSearchInputVisible != null) ? (viewModelSearchInputVisible.getValue()) : (null));
            }
        }
        // The text watcher is reset only when the view model changes, not on every LiveData
        // update.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only the after-change callback is supplied; the before and on-change callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChangedImpl, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The input and the results list use setVisibleOrInvisible, while the progress bar and
            // suggestions use setVisibleOrGone. The Boolean is null when there is no view model or
            // the LiveData has no value yet.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.input, viewModelSearchInputVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelIsProgressVisibleGetValue, false);
        }
        // These dimensions do not depend on the view model, so they are applied only on the 0x80
        // pass. getFraction with base and pbase of 1 returns the raw fraction, so a 5% resource
        // yields 0.05.
        if ((dirtyFlags & 0x80L) != 0) {
            // static paddings and margins, bound once after invalidateAll

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.searchResultsRecycler, this.searchResultsRecycler.getResources().getDimension(R.dimen.tv_search_enhanced_nav_margin_start));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.searchResultsRecycler, this.searchResultsRecycler.getResources().getDimension(com.ralleria.android.neutron.search.ui.R.dimen.search_content_enhanced_nav_padding_top));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.searchResultsRecycler, this.searchResultsRecycler.getResources().getFraction(com.ralleria.android.neutron.search.ui.R.fraction.search_grid_margin_outer, 1, 1));
            // The trailing 0.0F is passed to the margin adapter together with the suggestions
            // top-margin fraction.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.suggestions, this.suggestions.getResources().getFraction(R.fraction.search_suggestions_vertical_margin, 1, 1), 0.0F);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Hands the results recycler its binder and current item list; both are null when no
            // view model is set.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.searchResultsRecycler, androidxDatabindingViewDatabindingAdaptersRecyclerViewBinder, viewModelBindableSearchItemsGetValue, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Results visibility is applied separately from the item list, on its own mask 0xc2.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.searchResultsRecycler, viewModelIsSearchResultsVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The same binding call as for the results, applied to the suggestions recycler with
            // the suggestions binder.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.suggestions, androidxDatabindingViewDatabindingAdaptersRecyclerViewBinder1, viewModelSuggestionsListGetValue, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Suggestions use the gone variant, unlike the results list.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.suggestions, viewModelIsSuggestionsVisibleGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProgressVisible
        flag 1 (0x2L): viewModel.isSearchResultsVisible
        flag 2 (0x4L): viewModel.bindableSearchItems
        flag 3 (0x8L): viewModel.suggestionsList
        flag 4 (0x10L): viewModel.isSuggestionsVisible
        flag 5 (0x20L): viewModel.searchInputVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
    @SuppressWarnings("WeakerAccess")
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * Points at the view model that is current at the last rebind. It is overwritten each time
         * the view model changes, so the single watcher instance follows it.
         */
        private com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value;
        public AfterTextChangedImpl setValue(com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value) {
            this.value = value;
            // Returning null for a null view model means setTextWatcher gets no after-change
            // callback in that case.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Runs only while this instance is installed on the input, which happens only after
            // setValue received a non-null view model.
            this.value.afterTextChanged(editable);        }
    }
}
