/*
 * Typed view holder for the list pages: a card grid, an error layout and one items page view
 * model. Both inflate and bind use the enhanced_details_more_like_this_page layout, so every list
 * page served by this binding shares that one layout.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.R;

/**
 * Binding for the enhanced details list pages (more like this, extras, full show, collection): the page's cards.
 */
public abstract class EnhancedDetailsItemsPageBinding extends ViewDataBinding {
  @NonNull
  public final com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView pageItems;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout errorLayout;

  /**
   * Null until the subclass setter stores a view model.
   */
  @Bindable
  protected com.sybenia.android.neutron.enhanced.details.pages.ItemsPageViewModel mPageViewModel;

  /**
   * _localFieldCount counts the observable fields the binding tracks; pageItems and errorLayout
   * follow, set once and never reassigned.
   */
  protected EnhancedDetailsItemsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView pageItems, com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageItems = pageItems;
    this.errorLayout = errorLayout;
  }

  public com.sybenia.android.neutron.enhanced.details.pages.ItemsPageViewModel getPageViewModel() {
    return mPageViewModel;
  }

  public abstract void setPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.pages.ItemsPageViewModel pageViewModel);

  /**
   * With attachToRoot false, root only lends layout params; the result is an
   * EnhancedDetailsItemsPageBinding whichever list page it serves.
   */
  @NonNull
  public static EnhancedDetailsItemsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EnhancedDetailsItemsPageBinding>inflateInternal(inflater, R.layout.enhanced_details_more_like_this_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated enhanced_details_more_like_this_page layout.
   */
  public static EnhancedDetailsItemsPageBinding bind(@NonNull View view) {
    return (EnhancedDetailsItemsPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.enhanced_details_more_like_this_page);
  }
}
