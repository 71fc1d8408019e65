/*
 * Base binding for the single-list subscription layout. It holds that layout's five views and the
 * bindable view model, and offers static inflate and bind factories. Every factory overload passes
 * the activity_subscription layout id to ViewDataBinding, either through inflateInternal or
 * through bind. A concrete subclass implements setViewModel, which is how callers attach the
 * model.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.playplex.tv.common.ui.TvButton;
import com.ralleria.playplex.tv.ui.subscription.R;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TvButton restorePurchase;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView types;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * Views arrive already looked up from the layout. _localFieldCount is the number of observed
   * fields the subclass registers.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvButton restorePurchase, ConstraintLayout rootView, AppCompatTextView subtitle,
      AppCompatTextView title, RecyclerView types) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restorePurchase = restorePurchase;
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.types = types;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_subscription layout, since the lookup is made
    // by that layout id before the cast.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
