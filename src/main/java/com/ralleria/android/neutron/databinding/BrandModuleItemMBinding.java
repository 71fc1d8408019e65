/*
 * Holds a brand item card's image view and rating view plus the item's view model, which a
 * generated subclass's setViewModel binds into them. Only these two views are exposed as fields.
 * inflate builds the card from brand_module_item_m and bind wraps one already inflated, both
 * through the default binding component, and getViewModel returns whatever the subclass last
 * stored.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;

/**
 * Base binding for brand_module_item_m: a regular row's card: image and rating, the texts in its included bottom section, bound to a brand item's viewModel.
 */
public abstract class BrandModuleItemMBinding extends ViewDataBinding {
  /**
   * carouselItemImg and contentRating are non-null and fixed for the binding's lifetime, so a
   * holder can keep this binding instead of looking the views up again.
   */
  @NonNull
  public final android.widget.ImageView carouselItemImg;

  @NonNull
  public final com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating;

  @Bindable
  protected com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel mViewModel;

  protected BrandModuleItemMBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView carouselItemImg,
      com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselItemImg = carouselItemImg;
    this.contentRating = contentRating;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrandModuleItemMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BrandModuleItemMBinding>inflateInternal(inflater, R.layout.brand_module_item_m, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandModuleItemMBinding bind(@NonNull View view) {
    // Used on an existing view, which must be the root of a brand_module_item_m layout.
    return (BrandModuleItemMBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_module_item_m);
  }
}
