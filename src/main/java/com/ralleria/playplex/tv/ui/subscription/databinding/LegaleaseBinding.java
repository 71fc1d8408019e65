/*
 * Abstract base for the legal notice's binding. The subclass passes in the text view and its local
 * field count, and it implements setViewModel.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel;

/**
 * Holds the legal text of legalease, the notice under the plan list, with the bound
 * SubscriptionViewModel.
 */
public abstract class LegaleaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView legalInfo;
    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected SubscriptionViewModel mViewModel;

    protected LegaleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView legalInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legalInfo = legalInfo;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel returns only that
     * field.
     */
    public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

    @Nullable
    public SubscriptionViewModel getViewModel() {
        return mViewModel;
    }
}
