/*
 * Holds the title and description text views of a brand item's bottom section together with the
 * item's view model, which a generated subclass's setViewModel pushes into the two views. An
 * instance comes either from inflate, which creates the views from the layout, or from bind, which
 * wraps views already inflated from it. Both use the default binding component.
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
 * Base binding for brand_module_item_bottom_section: the texts below a brand card: its title and description, bound to a brand item's viewModel.
 */
public abstract class BrandModuleItemBottomSectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView carouselItemTitle;

  @NonNull
  public final android.widget.TextView carouselItemDescription;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel mViewModel;

  protected BrandModuleItemBottomSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView carouselItemTitle,
      android.widget.TextView carouselItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselItemTitle = carouselItemTitle;
    this.carouselItemDescription = carouselItemDescription;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrandModuleItemBottomSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<BrandModuleItemBottomSectionBinding>inflateInternal(inflater, R.layout.brand_module_item_bottom_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandModuleItemBottomSectionBinding bind(@NonNull View view) {
    // view must be the root of a brand_module_item_bottom_section layout; the result is cast to
    // this type.
    return (BrandModuleItemBottomSectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_module_item_bottom_section);
  }
}
