package com.sybenia.android.neutron.iphub.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.iphub.header.HeaderViewModel;

/**
 * Abstract binding for the iphub_header layout, the IP hub's title row. A subclass implements
 * setViewModel and the binding logic.
 */
public abstract class IphubHeaderBinding extends ViewDataBinding {

  @Bindable protected HeaderViewModel mViewModel;

  protected IphubHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HeaderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HeaderViewModel viewModel);
}
