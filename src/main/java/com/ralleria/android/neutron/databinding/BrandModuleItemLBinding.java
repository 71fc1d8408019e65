/*
 * Holds eleven views of a brand item's wide card and the item's view model, which a generated
 * subclass's setViewModel binds into them. Image, logo, lock and rating views sit beside three
 * text views and four views typed only as View, so for those four the binding offers just the
 * generic View operations such as visibility. Fields are final and set once in the constructor.
 * inflate builds the views from brand_module_item_l and bind wraps views already inflated from it,
 * both through the default binding component.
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
 * Base binding for brand_module_item_l: a featured row's wide card: image, logo, lock, rating, header, title, description and their loading ghosts, bound to a brand item's viewModel.
 */
public abstract class BrandModuleItemLBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView brandLogo;

  @NonNull
  public final android.widget.ImageView carouselBackground;

  @NonNull
  public final android.widget.TextView carouselDescription;

  /**
   * carouselGhostDesc1 to carouselGhostDesc3 and carouselGhostTitle are plain View instances
   * rather than text views, so no text can be set through these fields.
   */
  @NonNull
  public final android.view.View carouselGhostDesc1;

  @NonNull
  public final android.view.View carouselGhostDesc2;

  @NonNull
  public final android.view.View carouselGhostDesc3;

  @NonNull
  public final android.view.View carouselGhostTitle;

  @NonNull
  public final android.widget.TextView carouselHeader;

  @NonNull
  public final android.widget.TextView carouselTitle;

  @NonNull
  public final com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating;

  @NonNull
  public final android.widget.ImageView lockIcon;

  @Bindable
  protected com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel mViewModel;

  /**
   * The four plain View arguments share one type, so a call that swaps them still compiles; the
   * order here must match the subclass's call.
   */
  protected BrandModuleItemLBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView brandLogo,
      android.widget.ImageView carouselBackground,
      android.widget.TextView carouselDescription,
      android.view.View carouselGhostDesc1,
      android.view.View carouselGhostDesc2,
      android.view.View carouselGhostDesc3,
      android.view.View carouselGhostTitle,
      android.widget.TextView carouselHeader,
      android.widget.TextView carouselTitle,
      com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating,
      android.widget.ImageView lockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.carouselBackground = carouselBackground;
    this.carouselDescription = carouselDescription;
    this.carouselGhostDesc1 = carouselGhostDesc1;
    this.carouselGhostDesc2 = carouselGhostDesc2;
    this.carouselGhostDesc3 = carouselGhostDesc3;
    this.carouselGhostTitle = carouselGhostTitle;
    this.carouselHeader = carouselHeader;
    this.carouselTitle = carouselTitle;
    this.contentRating = contentRating;
    this.lockIcon = lockIcon;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrandModuleItemLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BrandModuleItemLBinding>inflateInternal(inflater, R.layout.brand_module_item_l, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandModuleItemLBinding bind(@NonNull View view) {
    // Expects the root of a brand_module_item_l layout; the result is cast to this type.
    return (BrandModuleItemLBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_module_item_l);
  }
}
