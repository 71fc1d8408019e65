/*
 * Base binding of subscription_card_multi_sku. It exposes the card LinearLayout and its
 * description, full-price and price-per-period TextViews as fields, and holds the
 * SubscriptionMultiSkuCardViewModelImpl variable. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from
 * it. The overloads without a component argument forward with DataBindingUtil's default component.
 */
package com.sybenia.playplex.tv.subscription.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for subscription_card_multi_sku: the views and variables that SubscriptionCardMultiSkuBindingImpl binds.
 */
public abstract class SubscriptionCardMultiSkuBinding extends ViewDataBinding {
  /**
   * The root of the card layout.
   */
  @NonNull
  public final android.widget.LinearLayout subscriptionCard;

  @NonNull
  public final android.widget.TextView subscriptionDescription;

  @NonNull
  public final android.widget.TextView subscriptionFullPrice;

  @NonNull
  public final android.widget.TextView subscriptionPricePerPeriod;

  /**
   * Set only through the subclass's setViewModel; the getter returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected com.sybenia.playplex.tv.subscription.card.internal.SubscriptionMultiSkuCardViewModelImpl mViewModel;

  protected SubscriptionCardMultiSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout subscriptionCard,
      android.widget.TextView subscriptionDescription,
      android.widget.TextView subscriptionFullPrice,
      android.widget.TextView subscriptionPricePerPeriod) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionCard = subscriptionCard;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionFullPrice = subscriptionFullPrice;
    this.subscriptionPricePerPeriod = subscriptionPricePerPeriod;
  }

  public abstract void setViewModel(@Nullable com.sybenia.playplex.tv.subscription.card.internal.SubscriptionMultiSkuCardViewModelImpl viewModel);

  @Nullable
  public com.sybenia.playplex.tv.subscription.card.internal.SubscriptionMultiSkuCardViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionCardMultiSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionCardMultiSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated, and the cast assumes the mapper returns this
    // binding type for it.
    return ViewDataBinding.<SubscriptionCardMultiSkuBinding>inflateInternal(inflater, com.sybenia.playplex.tv.subscription.card.R.layout.subscription_card_multi_sku, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionCardMultiSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionCardMultiSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<SubscriptionCardMultiSkuBinding>inflateInternal(inflater, com.sybenia.playplex.tv.subscription.card.R.layout.subscription_card_multi_sku, null, false, component);
  }

  public static SubscriptionCardMultiSkuBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when the app sets none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionCardMultiSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException if the view does not come from subscription_card_multi_sku.
    return (SubscriptionCardMultiSkuBinding)bind(component, view, com.sybenia.playplex.tv.subscription.card.R.layout.subscription_card_multi_sku);
  }
}
