/*
 * Declares the binding type for choose_subscription_button_view: three text views and a bindable
 * view model, plus static helpers that inflate the layout or bind an already inflated view.
 * setViewModel is left to the generated implementation, which stores mViewModel and schedules the
 * rebind. getViewModel only reads that field back.
 */
package com.sybenia.android.neutron.choose.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.choose.subscription.ui.R;
import com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionButtonViewModel;

/**
 * Holds the title, subtitle and discount label of choose_subscription_button_view with the bound ChooseSubscriptionButtonViewModel.
 */
public abstract class ChooseSubscriptionButtonViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView discountLabel;
    @NonNull
    public final TextView subscriptionSubtitle;
    @NonNull
    public final TextView subscriptionTitle;
    @Bindable
    protected ChooseSubscriptionButtonViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the button passes
     * zero.
     */
    protected ChooseSubscriptionButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView discountLabel, TextView subscriptionSubtitle, TextView subscriptionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountLabel = discountLabel;
        this.subscriptionSubtitle = subscriptionSubtitle;
        this.subscriptionTitle = subscriptionTitle;
    }

    public abstract void setViewModel(@Nullable ChooseSubscriptionButtonViewModel viewModel);

    @Nullable
    public ChooseSubscriptionButtonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChooseSubscriptionButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooseSubscriptionButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and wraps its root view in the binding.
        return ViewDataBinding.<ChooseSubscriptionButtonViewBinding>inflateInternal(inflater, R.layout.choose_subscription_button_view, root, attachToRoot, component);
    }

    @NonNull
    public static ChooseSubscriptionButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChooseSubscriptionButtonViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseSubscriptionButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which binding class to build for the view, and the cast
        // relies on that layout mapping to this type.
        return (ChooseSubscriptionButtonViewBinding) bind(component, view, R.layout.choose_subscription_button_view);
    }
}
