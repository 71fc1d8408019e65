/*
 * Holds six views of a brand item's grid cell and the item's view model, which a generated
 * subclass's setViewModel binds into them. The fields are final and assigned once in the
 * constructor from views the subclass has already found in the layout. inflate and bind are the
 * two ways to obtain an instance, and both use the default binding component.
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
 * Base binding for brand_module_item_grid: the See All grid cell: image, rating, logo or title below, bound to a brand item's viewModel.
 */
public abstract class BrandModuleItemGridBinding extends ViewDataBinding {
  /**
   * bottomMargin and topMargin are Space views: they draw nothing and only hold room in the
   * layout.
   */
  @NonNull
  public final android.widget.Space bottomMargin;

  @NonNull
  public final android.widget.ImageView brandLogoBottom;

  @NonNull
  public final android.widget.ImageView carouselBackgroundBottom;

  @NonNull
  public final android.widget.TextView carouselItemTitle;

  @NonNull
  public final com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating;

  @NonNull
  public final android.widget.Space topMargin;

  @Bindable
  protected com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel mViewModel;

  /**
   * Arguments are stored unchanged in the order given; swapping the two ImageView or the two Space
   * arguments would still compile but store the wrong view in each field.
   */
  protected BrandModuleItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Space bottomMargin,
      android.widget.ImageView brandLogoBottom,
      android.widget.ImageView carouselBackgroundBottom,
      android.widget.TextView carouselItemTitle,
      com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating,
      android.widget.Space topMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMargin = bottomMargin;
    this.brandLogoBottom = brandLogoBottom;
    this.carouselBackgroundBottom = carouselBackgroundBottom;
    this.carouselItemTitle = carouselItemTitle;
    this.contentRating = contentRating;
    this.topMargin = topMargin;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrandModuleItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Creates a fresh cell view on each call; with attachToRoot false the caller adds it to the
    // parent.
    return ViewDataBinding.<BrandModuleItemGridBinding>inflateInternal(inflater, R.layout.brand_module_item_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandModuleItemGridBinding bind(@NonNull View view) {
    // Wraps views already inflated from brand_module_item_grid; the result is cast to this type.
    return (BrandModuleItemGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_module_item_grid);
  }
}
