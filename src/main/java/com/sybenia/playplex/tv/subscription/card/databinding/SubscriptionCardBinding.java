/*
 * Base binding of subscription_card. It exposes the card LinearLayout and its title and
 * price-per-period TextViews as fields, and holds the SubscriptionCardViewModelImpl variable. The
 * static inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from it. The overloads without a component argument forward to
 * their component variant with DataBindingUtil's default component.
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
 * Base binding for subscription_card: the views and variables that SubscriptionCardBindingImpl binds.
 */
public abstract class SubscriptionCardBinding extends ViewDataBinding {
  /**
   * The root card, which SubscriptionCardBindingImpl scales through property animations.
   */
  @NonNull
  public final android.widget.LinearLayout subscriptionCard;

  /**
   * Shows the price per period; its visibility follows priceVisible.
   */
  @NonNull
  public final android.widget.TextView subscriptionPricePerPeriod;

  @NonNull
  public final android.widget.TextView subscriptionTitle;

  /**
   * Set only through setViewModel, which also marks the views dirty.
   */
  @Bindable
  protected com.sybenia.playplex.tv.subscription.card.internal.SubscriptionCardViewModelImpl mViewModel;

  protected SubscriptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout subscriptionCard,
      android.widget.TextView subscriptionPricePerPeriod,
      android.widget.TextView subscriptionTitle) {
    // _localFieldCount is the number of observed LiveData slots that the subclass passes up.
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionCard = subscriptionCard;
    this.subscriptionPricePerPeriod = subscriptionPricePerPeriod;
    this.subscriptionTitle = subscriptionTitle;
  }

  public abstract void setViewModel(@Nullable com.sybenia.playplex.tv.subscription.card.internal.SubscriptionCardViewModelImpl viewModel);

  @Nullable
  public com.sybenia.playplex.tv.subscription.card.internal.SubscriptionCardViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the cast assumes the mapper returns this
    // binding for it.
    return ViewDataBinding.<SubscriptionCardBinding>inflateInternal(inflater, com.sybenia.playplex.tv.subscription.card.R.layout.subscription_card, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<SubscriptionCardBinding>inflateInternal(inflater, com.sybenia.playplex.tv.subscription.card.R.layout.subscription_card, null, false, component);
  }

  public static SubscriptionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the view was not inflated from subscription_card.
    return (SubscriptionCardBinding)bind(component, view, com.sybenia.playplex.tv.subscription.card.R.layout.subscription_card);
  }
}
