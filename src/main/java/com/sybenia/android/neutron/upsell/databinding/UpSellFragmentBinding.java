/*
 * Declares the upsell screen binding's six typed views and its viewModel variable, and leaves the
 * binding logic to a subclass. inflate() inflates R.layout.up_sell_fragment through the default
 * binding component. The subclass constructor receives the views already found, and setViewModel
 * is abstract so the subclass can schedule a rebind.
 */
package com.sybenia.android.neutron.upsell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.upsell.R;
import com.sybenia.android.neutron.upsell.internal.UpsellViewModel;

/**
 * Binding for the up_sell_fragment layout, the upsell screen: the template zone's title, subtitle
 * and description, its promo and no-thanks buttons and the loader, bound to an UpsellViewModel.
 */
public abstract class UpSellFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView upsellTitle;

  @NonNull
  public final TextView upsellSubtitle;

  @NonNull
  public final TextView upsellDescription;

  @NonNull
  public final Button upsellPromoButton;

  @NonNull
  public final Button upsellNoThanksButton;

  @NonNull
  public final ProgressBar loader;

  @Bindable
  protected UpsellViewModel mViewModel;

  protected UpSellFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView upsellTitle, TextView upsellSubtitle, TextView upsellDescription,
      Button upsellPromoButton, Button upsellNoThanksButton, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upsellTitle = upsellTitle;
    this.upsellSubtitle = upsellSubtitle;
    this.upsellDescription = upsellDescription;
    this.upsellPromoButton = upsellPromoButton;
    this.upsellNoThanksButton = upsellNoThanksButton;
    this.loader = loader;
  }

  public abstract void setViewModel(@Nullable UpsellViewModel viewModel);

  @Nullable
  public UpsellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpSellFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters and the caller attaches the view.
    return ViewDataBinding.<UpSellFragmentBinding>inflateInternal(inflater, R.layout.up_sell_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
