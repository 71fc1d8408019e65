/*
 * Holds typed references to the enhanced browse layout's views and its view model variable, and
 * inflates that layout into the concrete binding. The concrete binding finds the views and passes
 * them up through this class's constructor. Callers get a binding from inflate, then read the view
 * fields.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView;
import com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter;
import com.sybenia.android.neutron.enhanced.browse.ui.R;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.EnhancedBrowseFocusWrapper;

/**
 * Binding for the enhanced_browse_fragment layout: the focus wrapper (its root), the categories'
 * filter, the cards' grid and the error layout.
 */
public abstract class EnhancedBrowseFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once by the constructor from the views the subclass finds by id
   * in the layout.
   */
  @NonNull
  public final CustomVerticalGridView browseItems;

  @NonNull
  public final View errorLayout;

  @NonNull
  public final PaladinFilter filterItems;

  @NonNull
  public final EnhancedBrowseFocusWrapper focusWrapper;

  /**
   * Set only through setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected BindableEnhancedBrowseViewModel mViewModel;

  protected EnhancedBrowseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomVerticalGridView browseItems, View errorLayout, PaladinFilter filterItems,
      EnhancedBrowseFocusWrapper focusWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseItems = browseItems;
    this.errorLayout = errorLayout;
    this.filterItems = filterItems;
    this.focusWrapper = focusWrapper;
  }

  public abstract void setViewModel(@Nullable BindableEnhancedBrowseViewModel viewModel);

  @Nullable
  public BindableEnhancedBrowseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the binding for a freshly inflated layout. attachToRoot reaches the inflater as false
   * whenever root is null, so a null parent with attachToRoot true is never passed on as true.
   */
  @NonNull
  public static EnhancedBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return new EnhancedBrowseFragmentBindingImpl(DataBindingUtil.getDefaultComponent(),
        inflater.inflate(R.layout.enhanced_browse_fragment, root, attachToRoot && root != null ? true : false));
  }
}
