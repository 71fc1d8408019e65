/*
 * Declares the typed handle for the tv_account_subscription_item layout. It holds nine view
 * references, among them a Barrier, a PaladinLabel, a TvButton and a checked text view, set once
 * in the constructor, plus a bindable SkuItemViewModel slot whose setter a subclass must supply.
 * The static inflate overloads create the layout and its binding together, while bind wraps a view
 * already inflated from that layout; both routes end in ViewDataBinding's lookup by this layout
 * id.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel;
import com.sybenia.playplex.tv.common.ui.TvButton;
import com.ralleria.playplex.tv.account.settings.R;
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.item.SkuItemViewModel;

/**
 * A binding for the Tv Account Settings SkuItemViewModel
 */
public abstract class TvAccountSubscriptionItemBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final PaladinLabel discountLabel;

    @NonNull
    public final TvButton subscriptionItemChangePlan;

    @NonNull
    public final AppCompatTextView subscriptionItemCurrentPlan;

    @NonNull
    public final AppCompatTextView subscriptionItemDescription;

    @NonNull
    public final AppCompatTextView subscriptionItemOldPrice;

    @NonNull
    public final AppCompatCheckedTextView subscriptionItemPlanExpires;

    @NonNull
    public final AppCompatTextView subscriptionItemPrice;

    @NonNull
    public final AppCompatTextView subscriptionItemTitle;

    /**
     * Last model given to the subclass's setViewModel. It is null until one is set, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected SkuItemViewModel mViewModel;

    /**
     * The subclass passes views it has already located, and each goes into its final field.
     * _localFieldCount reserves that many observer slots in the base class.
     */
    protected TvAccountSubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               Barrier barrier, PaladinLabel discountLabel,
                                               TvButton subscriptionItemChangePlan,
                                               AppCompatTextView subscriptionItemCurrentPlan,
                                               AppCompatTextView subscriptionItemDescription,
                                               AppCompatTextView subscriptionItemOldPrice,
                                               AppCompatCheckedTextView subscriptionItemPlanExpires,
                                               AppCompatTextView subscriptionItemPrice,
                                               AppCompatTextView subscriptionItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.discountLabel = discountLabel;
        this.subscriptionItemChangePlan = subscriptionItemChangePlan;
        this.subscriptionItemCurrentPlan = subscriptionItemCurrentPlan;
        this.subscriptionItemDescription = subscriptionItemDescription;
        this.subscriptionItemOldPrice = subscriptionItemOldPrice;
        this.subscriptionItemPlanExpires = subscriptionItemPlanExpires;
        this.subscriptionItemPrice = subscriptionItemPrice;
        this.subscriptionItemTitle = subscriptionItemTitle;
    }

    /**
     * Implementations store the model and schedule a rebind; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable SkuItemViewModel viewModel);

    @Nullable
    public SkuItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component form. root supplies layout params and, when attachToRoot is true, becomes
     * the parent of the inflated view.
     */
    @NonNull
    public static TvAccountSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvAccountSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, typed through the
        // explicit type argument.
        return ViewDataBinding.<TvAccountSubscriptionItemBinding>inflateInternal(inflater, R.layout.tv_account_subscription_item, root, attachToRoot, component);
    }

    @NonNull
    public static TvAccountSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvAccountSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the result is detached and the caller must add it to a
        // container.
        return ViewDataBinding.<TvAccountSubscriptionItemBinding>inflateInternal(inflater, R.layout.tv_account_subscription_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from tv_account_subscription_item, using the default
     * component.
     */
    public static TvAccountSubscriptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvAccountSubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited lookup by layout id yields a generic binding, and the cast narrows it to
        // this type.
        return (TvAccountSubscriptionItemBinding) bind(component, view, R.layout.tv_account_subscription_item);
    }
}
