package com.sybenia.android.neutron.iphub.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel;

/**
 * Abstract binding for the iphub_basic_carousel layout, one carousel row of the IP hub. A
 * subclass implements setViewModel and the binding logic.
 */
public abstract class IphubBasicCarouselBinding extends ViewDataBinding {

  @Bindable protected CarouselViewModel mViewModel;

  protected IphubBasicCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CarouselViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CarouselViewModel viewModel);
}
