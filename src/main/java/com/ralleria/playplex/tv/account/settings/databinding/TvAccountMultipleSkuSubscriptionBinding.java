/*
 * Holds the seventeen views of the tv_account_multiple_sku_subscription layout and one
 * SubscriptionViewModel variable. It offers inflate and bind entry points, all of which go through
 * the data binding runtime with a given component. The non-deprecated overloads, inflate with
 * three arguments, inflate with one and bind with one, fall back to
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads take the component from the
 * caller. No view is read or changed here; that is left to the subclass that implements
 * setViewModel.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for tv_account_multiple_sku_subscription: the views and variables that TvAccountMultipleSkuSubscriptionBindingImpl binds.
 */
public abstract class TvAccountMultipleSkuSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancelledInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView currentPlan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView currentPlanValue;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inappSubscription;

  @NonNull
  public final android.view.View inappSubscriptionDivider;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton manage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView partnerCurrentPlan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView partnerCurrentTierValue;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout partnerSubscription;

  @NonNull
  public final android.view.View partnerSubscriptionDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView partnerSubscriptionNotAvailableMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subscriptionManagedBy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout subscriptionManagedByContainer;

  @NonNull
  public final android.widget.ImageView subscriptionManagedByLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subscriptionNotAvailableMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subscriptionTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView upcomingPlanInfo;

  /**
   * Written only through setViewModel. getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel mViewModel;

  /**
   * The seventeen views must arrive in this parameter order, which is alphabetical by field name.
   * Most of them share the type AppCompatTextView, so swapping two arguments still compiles but
   * wires the wrong view to a field.
   */
  protected TvAccountMultipleSkuSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView cancelledInfo,
      androidx.appcompat.widget.AppCompatTextView currentPlan,
      androidx.appcompat.widget.AppCompatTextView currentPlanValue,
      androidx.constraintlayout.widget.ConstraintLayout inappSubscription,
      android.view.View inappSubscriptionDivider,
      com.sybenia.android.neutron.ds20.ui.button.PaladinButton manage,
      androidx.appcompat.widget.AppCompatTextView partnerCurrentPlan,
      androidx.appcompat.widget.AppCompatTextView partnerCurrentTierValue,
      androidx.constraintlayout.widget.ConstraintLayout partnerSubscription,
      android.view.View partnerSubscriptionDivider,
      androidx.appcompat.widget.AppCompatTextView partnerSubscriptionNotAvailableMessage,
      androidx.appcompat.widget.AppCompatTextView subscriptionManagedBy,
      androidx.constraintlayout.widget.ConstraintLayout subscriptionManagedByContainer,
      android.widget.ImageView subscriptionManagedByLogo,
      androidx.appcompat.widget.AppCompatTextView subscriptionNotAvailableMessage,
      androidx.appcompat.widget.AppCompatTextView subscriptionTitle,
      androidx.appcompat.widget.AppCompatTextView upcomingPlanInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelledInfo = cancelledInfo;
    this.currentPlan = currentPlan;
    this.currentPlanValue = currentPlanValue;
    this.inappSubscription = inappSubscription;
    this.inappSubscriptionDivider = inappSubscriptionDivider;
    this.manage = manage;
    this.partnerCurrentPlan = partnerCurrentPlan;
    this.partnerCurrentTierValue = partnerCurrentTierValue;
    this.partnerSubscription = partnerSubscription;
    this.partnerSubscriptionDivider = partnerSubscriptionDivider;
    this.partnerSubscriptionNotAvailableMessage = partnerSubscriptionNotAvailableMessage;
    this.subscriptionManagedBy = subscriptionManagedBy;
    this.subscriptionManagedByContainer = subscriptionManagedByContainer;
    this.subscriptionManagedByLogo = subscriptionManagedByLogo;
    this.subscriptionNotAvailableMessage = subscriptionNotAvailableMessage;
    this.subscriptionTitle = subscriptionTitle;
    this.upcomingPlanInfo = upcomingPlanInfo;
  }

  /**
   * Abstract so that the concrete binding can store the value and schedule its rebind.
   */
  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel viewModel);

  @Nullable
  public com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvAccountMultipleSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both
    // overloads follow the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvAccountMultipleSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id with the given component and returns the
    // binding the runtime holds for that layout.
    return ViewDataBinding.<TvAccountMultipleSkuSubscriptionBinding>inflateInternal(inflater, com.ralleria.playplex.tv.account.settings.R.layout.tv_account_multiple_sku_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static TvAccountMultipleSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent: the delegate passes root null and
    // attachToRoot false, so the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvAccountMultipleSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvAccountMultipleSkuSubscriptionBinding>inflateInternal(inflater, com.ralleria.playplex.tv.account.settings.R.layout.tv_account_multiple_sku_subscription, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the view must be the root of this
   * layout.
   */
  public static TvAccountMultipleSkuSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvAccountMultipleSkuSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id. The cast depends on
    // the runtime returning this binding class for the layout.
    return (TvAccountMultipleSkuSubscriptionBinding)bind(component, view, com.ralleria.playplex.tv.account.settings.R.layout.tv_account_multiple_sku_subscription);
  }
}
