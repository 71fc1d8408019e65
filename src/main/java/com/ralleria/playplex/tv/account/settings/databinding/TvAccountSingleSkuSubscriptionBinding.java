/*
 * Declares the typed handle for the tv_account_single_sku_subscription layout. It holds thirteen
 * view references, set once in the constructor, and a bindable AccountSettingsViewModel slot whose
 * setter a subclass must supply. Callers get an instance in one of two ways: the static inflate
 * overloads create the layout and its binding together, and bind wraps a view that was already
 * inflated from that layout. Both routes end in ViewDataBinding's lookup by this layout id.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.account.settings.R;
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel;

/**
 * A binding for the Tv Account Settings SubscriptionSection
 */
public abstract class TvAccountSingleSkuSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView deviceOn;

    @NonNull
    public final AppCompatTextView deviceOnValue;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView renewalDate;

    @NonNull
    public final AppCompatTextView renewalDateValue;

    @NonNull
    public final AppCompatTextView startDate;

    @NonNull
    public final AppCompatTextView startDateValue;

    @NonNull
    public final AppCompatTextView subscriptionTitle;

    @NonNull
    public final Group subscriptionTitleDetails;

    @NonNull
    public final AppCompatTextView subscriptionTitleSubtitle;

    @NonNull
    public final AppCompatTextView type;

    @NonNull
    public final AppCompatTextView typeValue;

    @Bindable
    protected AccountSettingsViewModel mViewModel;

    /**
     * Receives views the subclass has already located and stores each in its final field.
     * _localFieldCount tells the base class how many observer slots to reserve;
     * TvAccountSingleSkuSubscriptionBindingImpl passes seven.
     */
    protected TvAccountSingleSkuSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    AppCompatTextView deviceOn, AppCompatTextView deviceOnValue,
                                                    Guideline guideline, AppCompatTextView message,
                                                    AppCompatTextView renewalDate, AppCompatTextView renewalDateValue,
                                                    AppCompatTextView startDate, AppCompatTextView startDateValue,
                                                    AppCompatTextView subscriptionTitle, Group subscriptionTitleDetails,
                                                    AppCompatTextView subscriptionTitleSubtitle, AppCompatTextView type,
                                                    AppCompatTextView typeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceOn = deviceOn;
        this.deviceOnValue = deviceOnValue;
        this.guideline = guideline;
        this.message = message;
        this.renewalDate = renewalDate;
        this.renewalDateValue = renewalDateValue;
        this.startDate = startDate;
        this.startDateValue = startDateValue;
        this.subscriptionTitle = subscriptionTitle;
        this.subscriptionTitleDetails = subscriptionTitleDetails;
        this.subscriptionTitleSubtitle = subscriptionTitleSubtitle;
        this.type = type;
        this.typeValue = typeValue;
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind. Null is
     * accepted, and on the next pass the bound views are then fed null values.
     */
    public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);

    @Nullable
    public AccountSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component form and the usual entry point. root supplies layout params and, when
     * attachToRoot is true, becomes the parent of the inflated view.
     */
    @NonNull
    public static TvAccountSingleSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvAccountSingleSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload funnels into inflateInternal with this layout id, which inflates
        // the XML and returns the binding typed by the explicit type argument.
        return ViewDataBinding.<TvAccountSingleSkuSubscriptionBinding>inflateInternal(inflater, R.layout.tv_account_single_sku_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static TvAccountSingleSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvAccountSingleSkuSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and the caller must add it to a
        // container.
        return ViewDataBinding.<TvAccountSingleSkuSubscriptionBinding>inflateInternal(inflater, R.layout.tv_account_single_sku_subscription, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component. The
     * view must come from tv_account_single_sku_subscription for the lookup to yield this type.
     */
    public static TvAccountSingleSkuSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvAccountSingleSkuSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding registered for the layout id, and the cast
        // narrows that generic binding to this type.
        return (TvAccountSingleSkuSubscriptionBinding) bind(component, view, R.layout.tv_account_single_sku_subscription);
    }
}
