/*
 * Abstract data-binding class for the search results item layout that exposes the layout's
 * vertical grid view and holds the bound grid view model. Every static inflate and bind helper
 * ends in ViewDataBinding's inflateInternal or bind with the search_content_search_results_item
 * layout id. The non-deprecated variants supply DataBindingUtil's default component. Subclasses
 * implement setViewModel to store the model and schedule a rebind.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.R;
import com.ralleria.android.neutron.search.content.ui.internal.BindableSearchResultsGridViewModel;
import com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView;

public abstract class SearchContentSearchResultsItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomVerticalGridView resultsGrid;

  @Bindable
  protected BindableSearchResultsGridViewModel mViewModel;

  /**
   * The grid is supplied by the subclass after it has located the view in the inflated root; this
   * constructor only stores it.
   */
  protected SearchContentSearchResultsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomVerticalGridView resultsGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsGrid = resultsGrid;
  }

  public BindableSearchResultsGridViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable BindableSearchResultsGridViewModel viewModel);

  @NonNull
  public static SearchContentSearchResultsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchContentSearchResultsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflating overloads end here or in the two-argument variant with the same layout id, so
    // renaming the layout means changing both inflateInternal calls.
    return ViewDataBinding.<SearchContentSearchResultsItemBinding>inflateInternal(inflater, R.layout.search_content_search_results_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchContentSearchResultsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchContentSearchResultsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created unattached and the
    // caller must add the binding's root to a hierarchy.
    return ViewDataBinding.<SearchContentSearchResultsItemBinding>inflateInternal(inflater, R.layout.search_content_search_results_item, null, false, component);
  }

  public static SearchContentSearchResultsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchContentSearchResultsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from search_content_search_results_item, since bind
    // selects the binding by that layout id.
    return (SearchContentSearchResultsItemBinding)bind(component, view, R.layout.search_content_search_results_item);
  }
}
