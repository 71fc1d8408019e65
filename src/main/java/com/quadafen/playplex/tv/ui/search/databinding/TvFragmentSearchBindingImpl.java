/*
 * Keeps one dirty flag for the whole layout. Setting any variable, or any change in a watched
 * LiveData, marks it and requests a rebind, and executeBindings clears it, registers all eight
 * LiveData slots again from the current view models and pushes every value into the views. Typed
 * text flows the other way through a TextWatcher added once in the constructor. Because the cards
 * LiveData hangs off gridViewModel's current value, its slot is registered again on each pass, so
 * a new grid swaps the list being observed.
 */
package com.quadafen.playplex.tv.ui.search.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel;
import com.quadafen.playplex.tv.ui.search.BR;
import com.quadafen.playplex.tv.ui.search.internal.TvSearchViewModel;
import com.quadafen.playplex.tv.ui.search.internal.filters.FilterListViewModel;
import com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt;

/**
 * Binds tv_fragment_search: the typed text goes to viewModel.afterTextChanged, the input shows
 * viewModel.searchQuery (a deep link's term) and takes viewModel.inputGravity and its key listener, the results grid shows viewModel.gridViewModel's
 * cards, the loader and the no-results message follow their LiveData, and the filter list shows
 * filterListViewModel.items while filterListViewModel.filtersVisible is true.
 */
public class TvFragmentSearchBindingImpl extends TvFragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * LiveData slots: 0 gridViewModel, 1 the grid's cards, 2 loaderVisible,
   * 3 noResultsMessageVisible, 4 inputGravity, 5 filter items, 6 filtersVisible, 7 searchQuery. Any
   * change rebinds everything.
   */
  private static final int LIVE_DATA_COUNT = 8;

  /**
   * Starts true so hasPendingBindings reports work before the first executeBindings.
   */
  private boolean mDirty = true;

  public TvFragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 6 views by their binding tags: index 0 is the root, 1 to 5 the views in
    // constructor order; no includes or id-only views are declared.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TvFragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, LIVE_DATA_COUNT,
        (androidx.appcompat.widget.AppCompatEditText) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[2],
        (androidx.leanback.widget.VerticalGridView) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.ProgressBar) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Binding tags are cleared once the views are mapped, and setRootTag then stores this binding
    // on the root so it can be looked up from the view.
    for (int i = 1; i < 6; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    // The watcher reads mViewModel at each edit, so it follows later setViewModel calls; text
    // typed before any view model is set is dropped.
    input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        TvSearchViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.afterTextChanged(s);
        }
      }
    });
    // Schedules a first pass even before any variable is set; with both view models null that pass
    // hides the loader, the message and the filters and makes results invisible.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs this write with the reads in hasPendingBindings and the clear in
    // executeBindings.
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  /**
   * Ids this layout does not declare, such as BR._all (0), return false so a generic caller knows
   * the value was ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((TvSearchViewModel) variable);
    } else if (BR.filterListViewModel == variableId) {
      setFilterListViewModel((FilterListViewModel) variable);
    } else if (BR.enhancedNavigationEnabled == variableId) {
      setEnhancedNavigationEnabled((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable TvSearchViewModel viewModel) {
    // Property callbacks on the binding hear of the change, then the whole layout is rebound, not
    // only the parts that read viewModel.
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  public void setFilterListViewModel(@Nullable FilterListViewModel filterListViewModel) {
    this.mFilterListViewModel = filterListViewModel;
    notifyPropertyChanged(BR.filterListViewModel);
    invalidateAll();
  }

  @Override
  public void setEnhancedNavigationEnabled(@Nullable Boolean enhancedNavigationEnabled) {
    this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
    notifyPropertyChanged(BR.enhancedNavigationEnabled);
    invalidateAll();
  }

  /**
   * Called when a watched LiveData emits, with fieldId BR._all; returning true makes the base
   * class request a rebind, while any other field id is ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag before reading means a change during this pass marks it again and gets its
    // own pass instead of being lost.
    synchronized (this) {
      mDirty = false;
    }
    TvSearchViewModel viewModel = mViewModel;
    FilterListViewModel filterListViewModel = mFilterListViewModel;

    // Slot 0 watches gridViewModel itself; its current value, possibly null, supplies the cards
    // LiveData for slot 1. A null registration drops the earlier observer in that slot.
    LiveData<ContentGridViewModel> gridLiveData = viewModel != null ? viewModel.getGridViewModel() : null;
    updateLiveDataRegistration(0, gridLiveData);
    ContentGridViewModel grid = gridLiveData != null ? gridLiveData.getValue() : null;
    LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel>> cards =
        grid != null ? grid.getCards() : null;
    updateLiveDataRegistration(1, cards);
    LiveData<Boolean> loaderVisible = viewModel != null ? viewModel.getLoaderVisible() : null;
    updateLiveDataRegistration(2, loaderVisible);
    LiveData<Boolean> noResultsVisible = viewModel != null ? viewModel.getNoResultsMessageVisible() : null;
    updateLiveDataRegistration(3, noResultsVisible);
    LiveData<Integer> inputGravity = viewModel != null ? viewModel.getInputGravity() : null;
    updateLiveDataRegistration(4, inputGravity);
    LiveData<? extends java.util.List<?>> filterItems = filterListViewModel != null ? filterListViewModel.getItems() : null;
    updateLiveDataRegistration(5, filterItems);
    LiveData<Boolean> filtersVisible = filterListViewModel != null ? filterListViewModel.getFiltersVisible() : null;
    updateLiveDataRegistration(6, filtersVisible);
    LiveData<String> searchQuery = viewModel != null ? viewModel.getSearchQuery() : null;
    updateLiveDataRegistration(7, searchQuery);

    // With no view model the input keeps whatever key listener it had.
    if (viewModel != null) {
      input.setOnKeyListener(viewModel.getEditSearchOnKeyListener());
    }
    // searchQuery is applied on every pass, so a term placed there by a deep link reaches the
    // input even when nothing was typed.
    if (searchQuery != null) {
      // Sets the text only when it differs, so the typed text is not set again.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(input, searchQuery.getValue());
    }
    // Gravity changes only when the LiveData holds a value; otherwise the input keeps its current
    // gravity.
    if (inputGravity != null && inputGravity.getValue() != null) {
      input.setGravity(inputGravity.getValue());
    }
    // A missing LiveData and a null value both count as false: loaderVisible holding null gives
    // GONE.
    loader.setVisibility(isTrue(loaderVisible) ? View.VISIBLE : View.GONE);
    noResultsMessage.setVisibility(isTrue(noResultsVisible) ? View.VISIBLE : View.GONE);

    if (grid != null) {
      // The column count follows the grid's layout spec on each pass: a span count of 5 gives five
      // columns.
      results.setNumColumns(grid.getLayoutSpec().getSpanCount());
      DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(results, grid);
      // When cards has no value yet, the grid keeps the items it already shows.
      if (cards != null && cards.getValue() != null) {
        DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(results, cards.getValue(), false);
      }
    }
    // INVISIBLE rather than GONE while there is no grid, so the grid keeps its place in the
    // layout.
    results.setVisibility(grid != null ? View.VISIBLE : View.INVISIBLE);

    if (filterListViewModel != null) {
      // The layout manager is installed on the first pass with a filter view model and kept
      // afterwards, even if that view model is replaced.
      if (filters.getLayoutManager() == null) {
        DatabindingRecyclerBindingAdaptersKt.bindLayoutManagerProvider(filters, filterListViewModel.getLayoutManagerProvider());
      }
      DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(filters, filterListViewModel);
      DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(filters, filterListViewModel.getItems().getValue(), false);
    }
    // Filters show only while filtersVisible holds true; null or false gives GONE.
    filters.setVisibility(isTrue(filtersVisible) ? View.VISIBLE : View.GONE);
  }

  /**
   * Boolean.TRUE.equals takes a null value without unboxing it.
   */
  private static boolean isTrue(@Nullable LiveData<Boolean> liveData) {
    return liveData != null && Boolean.TRUE.equals(liveData.getValue());
  }
}
