/*
 * Declares the binding for the activity_subscription_single layout: it holds the layout's seven
 * views (four text views, the root ConstraintLayout and two TvButtons) and the bound
 * SubscriptionViewModel. It leaves setViewModel to a subclass and offers static inflate and bind
 * factories for that layout.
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
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.TvButton;
import com.ralleria.playplex.tv.ui.subscription.R;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel;

public abstract class ActivitySubscriptionSingleBinding extends ViewDataBinding {

    /**
     * Marked bindable so viewModel gets a BR id; the subclass stores into this field, and
     * getViewModel reads it.
     */
    @Bindable
    protected SubscriptionViewModel mViewModel;

    public final AppCompatTextView featuresDescription;

    public final AppCompatTextView featuresTitle;

    public final TvButton maybeLater;

    public final AppCompatTextView message;

    public final ConstraintLayout rootView;

    public final TvButton startYourFreeWeek;

    public final AppCompatTextView title;

    /**
     * _localFieldCount tells the base class how many observed fields to reserve slots for; the
     * views arrive already found by the subclass.
     */
    protected ActivitySubscriptionSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView featuresDescription, AppCompatTextView featuresTitle, TvButton maybeLater, AppCompatTextView message, ConstraintLayout rootView, TvButton startYourFreeWeek, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount );
        this.featuresDescription = featuresDescription;
        this.featuresTitle = featuresTitle;
        this.maybeLater = maybeLater;
        this.message = message;
        this.rootView = rootView;
        this.startYourFreeWeek = startYourFreeWeek;
        this.title = title;
    }

    /**
     * Implementations must store the model in mViewModel, since getViewModel reads that field
     * directly.
     */
    public abstract void setViewModel(@Nullable SubscriptionViewModel ViewModel);

    public com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the app-wide default binding component.
     */
    public static ActivitySubscriptionSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubscriptionSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_subscription_single and returns its binding; the component argument is
        // passed through to the binding.
        return androidx.databinding.ViewDataBinding.<ActivitySubscriptionSingleBinding>inflateInternal(inflater, R.layout.activity_subscription_single, root, attachToRoot, component);
    }
    public static ActivitySubscriptionSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubscriptionSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached to one.
        return androidx.databinding.ViewDataBinding.<ActivitySubscriptionSingleBinding>inflateInternal(inflater, R.layout.activity_subscription_single, null, false, component);
    }
    public static ActivitySubscriptionSingleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubscriptionSingleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout; the cast assumes the
        // view came from activity_subscription_single.
        return (ActivitySubscriptionSingleBinding)bind(component, view, R.layout.activity_subscription_single);
    }
}
