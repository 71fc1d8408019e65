/*
 * Holds five views of a brand item card (image, play icon, progress bar, rating and lock) plus the
 * item's view model, which a generated subclass's setViewModel binds into them. Fields are final
 * and set once in the constructor from views the subclass found in the layout. inflate builds the
 * card from brand_module_item_s and bind wraps one already inflated, both through the default
 * binding component.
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
 * Base binding for brand_module_item_s: a continue watching card: image, play icon, progress, rating and lock, the texts in its included bottom section, bound to a brand item's viewModel.
 */
public abstract class BrandModuleItemSBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView carouselItemImg;

  @NonNull
  public final android.widget.ImageView carouselItemPlayIcon;

  @NonNull
  public final android.widget.ProgressBar carouselItemProgressBar;

  @NonNull
  public final com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating;

  @NonNull
  public final android.widget.ImageView lockIcon;

  @Bindable
  protected com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel mViewModel;

  /**
   * carouselItemImg, carouselItemPlayIcon and lockIcon share one type, so a swapped pair still
   * compiles; the order must match the subclass's call.
   */
  protected BrandModuleItemSBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView carouselItemImg,
      android.widget.ImageView carouselItemPlayIcon,
      android.widget.ProgressBar carouselItemProgressBar,
      com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating,
      android.widget.ImageView lockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselItemImg = carouselItemImg;
    this.carouselItemPlayIcon = carouselItemPlayIcon;
    this.carouselItemProgressBar = carouselItemProgressBar;
    this.contentRating = contentRating;
    this.lockIcon = lockIcon;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrandModuleItemSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // caller attaches the view.
    return ViewDataBinding.<BrandModuleItemSBinding>inflateInternal(inflater, R.layout.brand_module_item_s, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandModuleItemSBinding bind(@NonNull View view) {
    // view must be the root of a brand_module_item_s layout.
    return (BrandModuleItemSBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_module_item_s);
  }
}
