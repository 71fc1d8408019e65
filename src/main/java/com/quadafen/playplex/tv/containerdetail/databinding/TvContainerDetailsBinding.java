/*
 * Declares the binding for the container detail layout, which holds the VerticalGridView found in
 * that layout and a ContainerDetailViewModel. Its factory methods either inflate
 * tv_container_details or attach to an existing view. The overloads without a component argument
 * pass the default binding component.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.containerdetail.internal.ContainerDetailViewModel;
import com.quadafen.playplex.tv.containerdetail.R;

/**
 * Subclasses supply setViewModel, and getViewModel returns whatever is stored in mViewModel.
 */
public abstract class TvContainerDetailsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The grid view from the layout, assigned once in the constructor.
     */
    public final androidx.leanback.widget.VerticalGridView detailsContent;
    @Bindable
    protected ContainerDetailViewModel mViewModel;

    protected TvContainerDetailsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.leanback.widget.VerticalGridView detailsContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsContent = detailsContent;
    }

    public abstract void setViewModel(@Nullable ContainerDetailViewModel ViewModel);

    @Nullable
    public ContainerDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates tv_container_details under root; when attachToRoot is true, the inflated view is
     * added to root.
     */
    public static TvContainerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvContainerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvContainerDetailsBinding>inflateInternal(inflater, R.layout.tv_container_details, root, attachToRoot, component);
    }

    public static TvContainerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the resulting root view is not attached anywhere.
     */
    @Deprecated
    public static TvContainerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TvContainerDetailsBinding>inflateInternal(inflater, R.layout.tv_container_details, null, false, component);
    }

    public static TvContainerDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvContainerDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view expected to hold the tv_container_details layout and casts the result
        // to this type.
        return (TvContainerDetailsBinding) bind(component, view, R.layout.tv_container_details);
    }
}
