/*
 * Declares the binding type for choose_subscription_fragment: the legal text view and a bindable
 * BindableCtvChooseSubscriptionViewModel, plus static helpers that inflate the layout or bind an
 * existing view. The generated implementation supplies setViewModel and observes the model's
 * LiveData.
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
import com.sybenia.android.neutron.choose.subscription.ui.BindableCtvChooseSubscriptionViewModel;

/**
 * Binds choose_subscription_fragment (the tiers' header and plan slots and the legal text) to the BindableCtvChooseSubscriptionViewModel.
 */
public abstract class ChooseSubscriptionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView legalText;
    @Bindable
    protected BindableCtvChooseSubscriptionViewModel mViewModel;

    /**
     * _localFieldCount sizes the observed-field slots; the implementation passes two.
     */
    protected ChooseSubscriptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView legalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legalText = legalText;
    }

    public abstract void setViewModel(@Nullable BindableCtvChooseSubscriptionViewModel viewModel);

    @Nullable
    public BindableCtvChooseSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChooseSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooseSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ChooseSubscriptionFragmentBinding>inflateInternal(inflater, R.layout.choose_subscription_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ChooseSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and the caller places it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChooseSubscriptionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseSubscriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this binding type for the view.
        return (ChooseSubscriptionFragmentBinding) bind(component, view, R.layout.choose_subscription_fragment);
    }
}
