/*
 * Declares the base binding for subscription_header_view. It exposes the title and subtitle text
 * views, two guidelines, and a bindable SubscriptionHeaderData, and leaves setViewModel to a
 * subclass. The static inflate and bind factories inflate or wrap the layout through
 * ViewDataBinding, and each overload without a component uses DataBindingUtil's default component.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.ui.subscription.R;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionHeaderData;

public abstract class SubscriptionHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final Guideline marginEnd;
    @NonNull
    public final Guideline marginStart;
    @Bindable
    protected SubscriptionHeaderData mViewModel;

    /**
     * The two guidelines are passed in and kept with the text views, even though no header
     * property is bound to them.
     */
    protected SubscriptionHeaderViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView headerSubtitle, TextView headerTitle, Guideline marginEnd,
        Guideline marginStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.marginEnd = marginEnd;
        this.marginStart = marginStart;
    }

    public abstract void setViewModel(@Nullable SubscriptionHeaderData viewModel);

    @Nullable
    public SubscriptionHeaderData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SubscriptionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set with DataBindingUtil.setDefaultComponent; it
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: root supplies the layout params, and the view is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<SubscriptionHeaderViewBinding>inflateInternal(inflater, R.layout.subscription_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static SubscriptionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent; the caller must attach the root view.
        return ViewDataBinding.<SubscriptionHeaderViewBinding>inflateInternal(inflater, R.layout.subscription_header_view, null, false, component);
    }

    public static SubscriptionHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionHeaderViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated subscription_header_view view instead of inflating one.
        return (SubscriptionHeaderViewBinding)bind(component, view, R.layout.subscription_header_view);
    }
}
