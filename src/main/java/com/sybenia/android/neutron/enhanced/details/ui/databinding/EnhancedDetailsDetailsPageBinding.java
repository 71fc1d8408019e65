/*
 * Typed view holder for the details page layout. It keeps the three text views and the page view
 * model variable, and its static inflate and bind create or attach an instance for that layout
 * through the default binding component. Setting the variable is left to the subclass, which is
 * where a rebind gets scheduled.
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
 * Binding for the enhanced_details_details_page layout: the details page's title, description and context.
 */
public abstract class EnhancedDetailsDetailsPageBinding extends ViewDataBinding {
  /**
   * The three text views are handed on together to the page binder once a lifecycle owner exists.
   */
  @NonNull
  public final android.widget.TextView detailsPageTitle;

  @NonNull
  public final android.widget.TextView detailsPageDescription;

  @NonNull
  public final android.widget.TextView detailsPageContext;

  /**
   * Null until setPageViewModel stores one; the getter returns it as stored.
   */
  @Bindable
  protected com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel mPageViewModel;

  protected EnhancedDetailsDetailsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView detailsPageTitle, android.widget.TextView detailsPageDescription, android.widget.TextView detailsPageContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsPageTitle = detailsPageTitle;
    this.detailsPageDescription = detailsPageDescription;
    this.detailsPageContext = detailsPageContext;
  }

  public com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel getPageViewModel() {
    return mPageViewModel;
  }

  public abstract void setPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel pageViewModel);

  /**
   * With attachToRoot false, root only supplies layout params and the returned root is not added
   * to it.
   */
  @NonNull
  public static EnhancedDetailsDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EnhancedDetailsDetailsPageBinding>inflateInternal(inflater, R.layout.enhanced_details_details_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated enhanced_details_details_page layout.
   */
  public static EnhancedDetailsDetailsPageBinding bind(@NonNull View view) {
    return (EnhancedDetailsDetailsPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.enhanced_details_details_page);
  }
}
