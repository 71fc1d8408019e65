/*
 * Declares the five view references and three bindable variables of the search screen's binding,
 * with the setters left to TvFragmentSearchBindingImpl. inflate and bind both go through
 * DataBindingUtil's default component, which picks the concrete binding for
 * R.layout.tv_fragment_search. Each getter returns the last value set, or null before any set.
 */
package com.quadafen.playplex.tv.ui.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.leanback.widget.VerticalGridView;
import com.quadafen.playplex.tv.ui.search.R;
import com.quadafen.playplex.tv.ui.search.internal.TvSearchViewModel;
import com.quadafen.playplex.tv.ui.search.internal.filters.FilterListViewModel;

/**
 * Binding for the tv_fragment_search layout: the search input, the filter list, the results grid,
 * the no-results message and the loader, bound to the search and filter view models.
 */
public abstract class TvFragmentSearchBinding extends ViewDataBinding {
  /**
   * These view fields are set once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final RecyclerView filters;

  @NonNull
  public final VerticalGridView results;

  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final ProgressBar loader;

  /**
   * Written by the subclass setter and read at each binding pass; null until a view model is set.
   */
  @Bindable
  protected TvSearchViewModel mViewModel;

  @Bindable
  protected FilterListViewModel mFilterListViewModel;

  @Bindable
  protected Boolean mEnhancedNavigationEnabled;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * TvFragmentSearchBindingImpl passes 8, one per LiveData it watches.
   */
  protected TvFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText input, RecyclerView filters, VerticalGridView results,
      TextView noResultsMessage, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.filters = filters;
    this.results = results;
    this.noResultsMessage = noResultsMessage;
    this.loader = loader;
  }

  public abstract void setViewModel(@Nullable TvSearchViewModel viewModel);

  public abstract void setFilterListViewModel(@Nullable FilterListViewModel filterListViewModel);

  public abstract void setEnhancedNavigationEnabled(@Nullable Boolean enhancedNavigationEnabled);

  @Nullable
  public TvSearchViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public FilterListViewModel getFilterListViewModel() {
    return mFilterListViewModel;
  }

  @Nullable
  public Boolean getEnhancedNavigationEnabled() {
    return mEnhancedNavigationEnabled;
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot false the root only supplies
   * layout parameters, the usual choice for a fragment's view.
   */
  @NonNull
  public static TvFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TvFragmentSearchBinding>inflateInternal(inflater, R.layout.tv_fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated tv_fragment_search view instead of inflating one, and casts the
   * result to this type.
   */
  public static TvFragmentSearchBinding bind(@NonNull View view) {
    return (TvFragmentSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tv_fragment_search);
  }
}
