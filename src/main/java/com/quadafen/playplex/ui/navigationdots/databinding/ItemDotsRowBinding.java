package com.quadafen.playplex.ui.navigationdots.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.ui.navigationdots.integrationapi.DotsViewModel;

/**
 * Abstract binding for the item_dots_row layout, the navigation dots under a featured row. A
 * subclass implements setViewModel and the binding logic.
 */
public abstract class ItemDotsRowBinding extends ViewDataBinding {

  @Bindable protected DotsViewModel mViewModel;

  protected ItemDotsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DotsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DotsViewModel viewModel);
}
