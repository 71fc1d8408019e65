/*
 * Binds the multi-SKU grid subscription layout to a SubscriptionViewModel. The abstract class
 * holds typed references to the layout's views and to the bound ViewModel. Its static inflate and
 * bind factories turn a LayoutInflater or an existing view into a binding for
 * activity_multi_sku_grid_subscription. Callers create the binding through a factory, then call
 * setViewModel, which ActivityMultiSkuGridSubscriptionBindingImpl implements; that subclass does
 * all reading and writing of the views.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.ralleria.playplex.tv.ui.subscription.R;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionButtonView;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionHeaderView;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel;

public abstract class ActivityMultiSkuGridSubscriptionBinding extends ViewDataBinding {
  /**
   * Buttons 1 and 2 are tied for accessibility to header1, and buttons 3 and 4 to header2, when
   * the subclass runs a full bind.
   */
  public final SubscriptionButtonView button1;

  public final SubscriptionButtonView button2;

  public final SubscriptionButtonView button3;

  public final SubscriptionButtonView button4;

  public final SubscriptionHeaderView header1;

  public final SubscriptionHeaderView header2;

  public final TextView legalInfo;

  /**
   * The two guidelines carry no bound expression; they are exposed only because they have ids in
   * the layout.
   */
  public final Guideline marginEnd;

  public final Guideline marginStart;

  public final PaladinButton restorePurchase;

  /**
   * The subclass shows or hides this group from the ViewModel's secondTierVisible value.
   */
  public final Group secondTierGroup;

  public final TextView subscriptionHeader;

  public final TextView subscriptionSubheader;

  /**
   * This stays null until setViewModel runs, and getViewModel returns it exactly as stored.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the number
   * of observable slots the subclass watches, which is seven there.
   */
  protected ActivityMultiSkuGridSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubscriptionButtonView button1, SubscriptionButtonView button2,
      SubscriptionButtonView button3, SubscriptionButtonView button4,
      SubscriptionHeaderView header1, SubscriptionHeaderView header2, TextView legalInfo,
      Guideline marginEnd, Guideline marginStart, PaladinButton restorePurchase,
      Group secondTierGroup, TextView subscriptionHeader, TextView subscriptionSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.header1 = header1;
    this.header2 = header2;
    this.legalInfo = legalInfo;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.restorePurchase = restorePurchase;
    this.secondTierGroup = secondTierGroup;
    this.subscriptionHeader = subscriptionHeader;
    this.subscriptionSubheader = subscriptionSubheader;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMultiSkuGridSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiSkuGridSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_multi_sku_grid_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiSkuGridSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiSkuGridSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and the caller must attach it.
    return inflateInternal(inflater, R.layout.activity_multi_sku_grid_subscription, null, false, component);
  }

  @NonNull
  public static ActivityMultiSkuGridSubscriptionBinding bind(@NonNull View view) {
    // Delegates using the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiSkuGridSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_multi_sku_grid_subscription layout, since
    // the base bind resolves the binding by that layout id.
    return (ActivityMultiSkuGridSubscriptionBinding)bind(component, view, R.layout.activity_multi_sku_grid_subscription);
  }
}
