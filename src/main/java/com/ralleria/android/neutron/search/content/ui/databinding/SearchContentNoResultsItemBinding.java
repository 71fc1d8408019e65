/*
 * Declares the view fields of the results list's no-results row and its one variable, a
 * SearchNoResultsViewModel; the subclass does the binding itself. Callers inflate the layout or
 * bind an inflated view, then set the view model.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.R;
import com.ralleria.android.neutron.search.content.ui.internal.SearchNoResultsViewModel;

/**
 * Binding for the search_content_no_results_item layout: the results module's title and the query that found nothing.
 */
public abstract class SearchContentNoResultsItemBinding extends ViewDataBinding {
  /**
   * Receives the no-results text built from the view model's query.
   */
  @NonNull
  public final android.widget.TextView message;

  /**
   * Receives the view model's searchModuleTitle.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * Read by getViewModel; only setViewModel in the subclass writes it.
   */
  @Bindable
  protected SearchNoResultsViewModel mViewModel;

  protected SearchContentNoResultsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView message, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  public SearchNoResultsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the view model and schedules a rebind rather than writing the views at
   * once.
   */
  public abstract void setViewModel(@Nullable SearchNoResultsViewModel viewModel);

  @NonNull
  public static SearchContentNoResultsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, as bind below does.
    return ViewDataBinding.<SearchContentNoResultsItemBinding>inflateInternal(inflater, R.layout.search_content_no_results_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchContentNoResultsItemBinding bind(@NonNull View view) {
    // The view must come from search_content_no_results_item, whose layout id is passed along.
    return (SearchContentNoResultsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_content_no_results_item);
  }
}
