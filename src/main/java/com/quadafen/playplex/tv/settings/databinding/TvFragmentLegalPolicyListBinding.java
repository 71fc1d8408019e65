/*
 * Abstract data-binding class for the legal policy list screen layout; it exposes the RecyclerView
 * of items and stores the list view model that feeds it. The static inflate and bind overloads all
 * resolve to R.layout.tv_fragment_legal_policy_list, using DataBindingUtil's default component
 * when none is given. The subclass implements setViewModel and does the actual binding.
 */
package com.quadafen.playplex.tv.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadafen.playplex.tv.settings.R;
import com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyListViewModel;

public abstract class TvFragmentLegalPolicyListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView settingsItemDetail;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it as last set, or null before
     * any set.
     */
    @Bindable
    protected LegalPolicyListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will track; the
     * implementation passes two.
     */
    protected TvFragmentLegalPolicyListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView settingsItemDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsItemDetail = settingsItemDetail;
    }

    public abstract void setViewModel(@Nullable LegalPolicyListViewModel viewModel);

    @Nullable
    public LegalPolicyListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TvFragmentLegalPolicyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvFragmentLegalPolicyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; the returned value is
        // still the binding for the inflated layout.
        return ViewDataBinding.<TvFragmentLegalPolicyListBinding>inflateInternal(inflater,
                R.layout.tv_fragment_legal_policy_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvFragmentLegalPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvFragmentLegalPolicyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the root detached, so its XML layout params
        // apply only once a caller adds it.
        return ViewDataBinding.<TvFragmentLegalPolicyListBinding>inflateInternal(inflater,
                R.layout.tv_fragment_legal_policy_list, null, false, bindingComponent);
    }

    @NonNull
    public static TvFragmentLegalPolicyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvFragmentLegalPolicyListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Uses the passed layout id to pick the binding class, which the cast then expects to be
        // this one.
        return (TvFragmentLegalPolicyListBinding) bind(bindingComponent, view,
                R.layout.tv_fragment_legal_policy_list);
    }
}
