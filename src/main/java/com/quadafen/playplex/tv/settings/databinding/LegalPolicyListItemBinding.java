/*
 * Abstract data-binding class for the legal policy list item layout; it exposes the layout's one
 * text view and stores the item view model shown in it. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.legal_policy_list_item. When no
 * component is passed, DataBindingUtil's default component is used. A subclass must implement
 * setViewModel and the binding work.
 */
package com.quadafen.playplex.tv.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.settings.R;
import com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyItemViewModel;

public abstract class LegalPolicyListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView legalItem;

    /**
     * Set only by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
     * until the first set.
     */
    @Bindable
    protected LegalPolicyItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected LegalPolicyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView legalItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legalItem = legalItem;
    }

    public abstract void setViewModel(@Nullable LegalPolicyItemViewModel viewModel);

    @Nullable
    public LegalPolicyItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LegalPolicyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LegalPolicyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LegalPolicyListItemBinding>inflateInternal(inflater,
                R.layout.legal_policy_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LegalPolicyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LegalPolicyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // its XML layout params are not applied until a caller adds it.
        return ViewDataBinding.<LegalPolicyListItemBinding>inflateInternal(inflater,
                R.layout.legal_policy_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static LegalPolicyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LegalPolicyListItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the data binding library which binding class to build for this view.
        return (LegalPolicyListItemBinding) bind(bindingComponent, view,
                R.layout.legal_policy_list_item);
    }
}
