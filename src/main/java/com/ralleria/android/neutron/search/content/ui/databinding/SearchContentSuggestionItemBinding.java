/*
 * Declares the single text view of a suggestion row and its one variable, a
 * SuggestionTextViewModel; the subclass does the binding itself. Callers inflate the layout or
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
import com.ralleria.android.neutron.search.content.ui.internal.SuggestionTextViewModel;

/**
 * Binding for the search_content_suggestion_item layout: a suggestion text, which a click picks when it has an action.
 */
public abstract class SearchContentSuggestionItemBinding extends ViewDataBinding {
  /**
   * The layout's root: the subclass maps this text as view 0.
   */
  @NonNull
  public final android.widget.TextView text;

  /**
   * Read by getViewModel; only setViewModel in the subclass writes it.
   */
  @Bindable
  protected SuggestionTextViewModel mViewModel;

  protected SearchContentSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public SuggestionTextViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the view model and schedules a rebind rather than writing the text at
   * once.
   */
  public abstract void setViewModel(@Nullable SuggestionTextViewModel viewModel);

  @NonNull
  public static SearchContentSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, as bind below does.
    return ViewDataBinding.<SearchContentSuggestionItemBinding>inflateInternal(inflater, R.layout.search_content_suggestion_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchContentSuggestionItemBinding bind(@NonNull View view) {
    // The view must come from search_content_suggestion_item.
    return (SearchContentSuggestionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_content_suggestion_item);
  }
}
