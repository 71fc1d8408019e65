/*
 * Binds the multi-SKU subscription layout, which has a RecyclerView named types, to a
 * SubscriptionViewModel. The abstract class keeps typed references to the layout's views and to
 * the bound ViewModel. Its static inflate and bind factories produce a binding for
 * activity_multi_sku_subscription, while a concrete subclass supplies setViewModel.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.playplex.tv.common.ui.TvButton;
import com.ralleria.playplex.tv.ui.subscription.R;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel;

public abstract class ActivityMultiSkuSubscriptionBinding extends ViewDataBinding {
  public final AppCompatImageView brandLogo;

  public final TextView freeTrialForNewUsers;

  public final TextView info;

  public final TvButton restorePurchase;

  public final TextView startYourFreeTrial;

  public final RecyclerView types;

  /**
   * This stays null until setViewModel runs, and getViewModel returns it exactly as stored.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the number
   * of observable slots the subclass watches.
   */
  protected ActivityMultiSkuSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView brandLogo, TextView freeTrialForNewUsers,
      TextView info, TvButton restorePurchase, TextView startYourFreeTrial, RecyclerView types) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.freeTrialForNewUsers = freeTrialForNewUsers;
    this.info = info;
    this.restorePurchase = restorePurchase;
    this.startYourFreeTrial = startYourFreeTrial;
    this.types = types;
  }

  /**
   * The concrete subclass implements this, and null is accepted.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMultiSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_multi_sku_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is inflated detached and is not attached anywhere.
    return inflateInternal(inflater, R.layout.activity_multi_sku_subscription, null, false, component);
  }

  @NonNull
  public static ActivityMultiSkuSubscriptionBinding bind(@NonNull View view) {
    // Delegates using the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiSkuSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_multi_sku_subscription layout, since the
    // base bind resolves the binding by that layout id.
    return (ActivityMultiSkuSubscriptionBinding)bind(component, view, R.layout.activity_multi_sku_subscription);
  }
}
