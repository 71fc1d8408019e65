/*
 * Declares the view fields of the search results card and its one variable, a
 * SearchGridBindableAdapterItem; the subclass does the binding itself. Callers either inflate the
 * layout or bind a view already inflated from it, then set the view model.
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
import com.ralleria.android.neutron.search.content.ui.internal.SearchGridBindableAdapterItem;

/**
 * Binding for the search_content_grid_item layout: a results card with its title and content rating icon.
 */
public abstract class SearchContentGridItemBinding extends ViewDataBinding {
  /**
   * Its visibility follows the item's ratingIconVisible on each bind.
   */
  @NonNull
  public final android.widget.ImageView ratingIcon;

  /**
   * Receives the title of the item's home model.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * Read by getViewModel; only setViewModel in the subclass writes it.
   */
  @Bindable
  protected SearchGridBindableAdapterItem mViewModel;

  protected SearchContentGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ratingIcon, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingIcon = ratingIcon;
    this.title = title;
  }

  public SearchGridBindableAdapterItem getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the item and schedules a rebind rather than writing the views at once.
   */
  public abstract void setViewModel(@Nullable SearchGridBindableAdapterItem viewModel);

  @NonNull
  public static SearchContentGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, as bind below does.
    return ViewDataBinding.<SearchContentGridItemBinding>inflateInternal(inflater, R.layout.search_content_grid_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchContentGridItemBinding bind(@NonNull View view) {
    // The view must come from search_content_grid_item, whose layout id is passed along.
    return (SearchContentGridItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_content_grid_item);
  }
}
