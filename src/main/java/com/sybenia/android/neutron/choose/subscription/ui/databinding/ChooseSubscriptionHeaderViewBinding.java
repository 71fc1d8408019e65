/*
 * Declares the binding type for choose_subscription_header_view: a title view, a subtitle view and
 * a bindable ChooseSubscriptionHeaderViewModel, plus static helpers to inflate the layout or bind
 * an existing view. The generated implementation stores the model in setViewModel and schedules
 * the rebind.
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
import com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionHeaderViewModel;

/**
 * Holds the title and subtitle of choose_subscription_header_view with the bound ChooseSubscriptionHeaderViewModel.
 */
public abstract class ChooseSubscriptionHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView headerTitle;
    @Bindable
    protected ChooseSubscriptionHeaderViewModel mViewModel;

    /**
     * The header passes zero here because it observes no fields.
     */
    protected ChooseSubscriptionHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerSubtitle, TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
    }

    public abstract void setViewModel(@Nullable ChooseSubscriptionHeaderViewModel viewModel);

    @Nullable
    public ChooseSubscriptionHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChooseSubscriptionHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooseSubscriptionHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ChooseSubscriptionHeaderViewBinding>inflateInternal(inflater, R.layout.choose_subscription_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static ChooseSubscriptionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller places the root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChooseSubscriptionHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseSubscriptionHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks this binding type for the view.
        return (ChooseSubscriptionHeaderViewBinding) bind(component, view, R.layout.choose_subscription_header_view);
    }
}
