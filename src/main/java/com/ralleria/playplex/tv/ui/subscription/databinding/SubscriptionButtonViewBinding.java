/*
 * Declares the base binding for subscription_button_view. It exposes the discount label, subtitle
 * and title views plus a bindable SubscriptionButtonData, and leaves setViewModel to a subclass.
 * The static inflate and bind factories inflate or wrap the layout through ViewDataBinding and
 * return the concrete binding for it. Each overload without a component falls back to
 * DataBindingUtil's default component.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel;
import com.ralleria.playplex.tv.ui.subscription.R;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionButtonData;

public abstract class SubscriptionButtonViewBinding extends ViewDataBinding {
    @NonNull
    public final PaladinLabel subscriptionDiscountLabel;
    @NonNull
    public final TextView subscriptionSubtitle;
    @NonNull
    public final TextView subscriptionTitle;
    @Bindable
    protected SubscriptionButtonData mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding
     * sizes its listener slots from it.
     */
    protected SubscriptionButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PaladinLabel subscriptionDiscountLabel, TextView subscriptionSubtitle, TextView subscriptionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionDiscountLabel = subscriptionDiscountLabel;
        this.subscriptionSubtitle = subscriptionSubtitle;
        this.subscriptionTitle = subscriptionTitle;
    }

    public abstract void setViewModel(@Nullable SubscriptionButtonData viewModel);

    @Nullable
    public SubscriptionButtonData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SubscriptionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set app-wide with DataBindingUtil.setDefaultComponent; it is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates subscription_button_view with the LayoutInflater rule for root and
        // attachToRoot: the parent supplies layout params and receives the view only when
        // attachToRoot is true.
        return ViewDataBinding.<SubscriptionButtonViewBinding>inflateInternal(inflater, R.layout.subscription_button_view, root, attachToRoot, component);
    }

    @NonNull
    public static SubscriptionButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and nothing is attached; the caller must add the returned binding's
        // root to a hierarchy.
        return ViewDataBinding.<SubscriptionButtonViewBinding>inflateInternal(inflater, R.layout.subscription_button_view, null, false, component);
    }

    public static SubscriptionButtonViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionButtonViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view that was already inflated from subscription_button_view instead of
        // inflating a new one.
        return (SubscriptionButtonViewBinding)bind(component, view, R.layout.subscription_button_view);
    }
}
