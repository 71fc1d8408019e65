/*
 * Declares the binding for one season entry in tv_season_selector_item: it holds the single
 * TvSelector view and the bindable SeasonItemViewModel, leaves setViewModel to the implementation,
 * and supplies static inflate and bind helpers. Each non-deprecated helper forwards to its
 * deprecated overload with DataBindingUtil's default component.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.TvSelector;
import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonItemViewModel;

public abstract class TvSeasonSelectorItemBinding extends ViewDataBinding {

    public final TvSelector seasonSelectorItem;

    /**
     * Protected so the implementation can read it during binding; getViewModel returns it as
     * stored, null until one is set.
     */
    @Bindable
    protected SeasonItemViewModel mViewModel;

    protected TvSeasonSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TvSelector seasonSelectorItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seasonSelectorItem = seasonSelectorItem;
    }

    public abstract void setViewModel(@Nullable SeasonItemViewModel viewModel);

    @Nullable
    public SeasonItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TvSeasonSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TvSeasonSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to parent; parent may be null.
        return androidx.databinding.ViewDataBinding.<TvSeasonSelectorItemBinding>inflateInternal(inflater, com.quadafen.playplex.tv.containerdetail.R.layout.tv_season_selector_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static TvSeasonSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TvSeasonSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root in a
        // container.
        return androidx.databinding.ViewDataBinding.<TvSeasonSelectorItemBinding>inflateInternal(inflater, com.quadafen.playplex.tv.containerdetail.R.layout.tv_season_selector_item, null, false, bindingComponent);
    }
    public static TvSeasonSelectorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvSeasonSelectorItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind for this layout to the item binding type.
        return (TvSeasonSelectorItemBinding)bind(bindingComponent, view, com.quadafen.playplex.tv.containerdetail.R.layout.tv_season_selector_item);
    }
}
