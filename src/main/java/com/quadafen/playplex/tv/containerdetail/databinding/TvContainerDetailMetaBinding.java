/*
 * Gives typed access to the views of the tv_container_detail_meta layout and keeps a
 * MetaCardViewModel for a subclass to bind. The factory methods either inflate that layout or wrap
 * an existing view. Both paths go through ViewDataBinding with R.layout.tv_container_detail_meta
 * and, unless a component is given, DataBindingUtil's default component.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.containerdetail.internal.meta.MetaCardViewModel;
import com.quadafen.playplex.tv.containerdetail.R;

public abstract class TvContainerDetailMetaBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView airDate;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatTextView contentRatingSeparator;

    @NonNull
    public final AppCompatTextView dateRatingSeparator;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatTextView duration;

    @NonNull
    public final ConstraintLayout metaCardLayout;

    @NonNull
    public final AppCompatTextView tvRating;

    /**
     * Null until a subclass stores one; getViewModel returns it directly.
     */
    @Bindable
    protected MetaCardViewModel mViewModel;

    /**
     * Passes _localFieldCount on to ViewDataBinding and stores the eight given views in their
     * final fields, without checks.
     */
    protected TvContainerDetailMetaBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView airDate, Barrier barrier,
        AppCompatTextView contentRatingSeparator, AppCompatTextView dateRatingSeparator,
        AppCompatTextView description, AppCompatTextView duration, ConstraintLayout metaCardLayout,
        AppCompatTextView tvRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airDate = airDate;
        this.barrier = barrier;
        this.contentRatingSeparator = contentRatingSeparator;
        this.dateRatingSeparator = dateRatingSeparator;
        this.description = description;
        this.duration = duration;
        this.metaCardLayout = metaCardLayout;
        this.tvRating = tvRating;
    }

    /**
     * The concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable MetaCardViewModel viewModel);


    @Nullable
    public MetaCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated views are added to root; with false, they stay
     * detached.
     */
    @NonNull
    public static TvContainerDetailMetaBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component; the three-argument inflate delegates here.
     */
    @NonNull
    @Deprecated
    public static TvContainerDetailMetaBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        return ViewDataBinding.<TvContainerDetailMetaBinding>inflateInternal(inflater, R.layout.tv_container_detail_meta, root, attachToRoot, component);
    }

    @NonNull
    public static TvContainerDetailMetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflation: root is null and attachToRoot is false.
     */
    @NonNull
    @Deprecated
    public static TvContainerDetailMetaBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<TvContainerDetailMetaBinding>inflateInternal(inflater, R.layout.tv_container_detail_meta, null, false, component);
    }

    /**
     * For a view already inflated from tv_container_detail_meta; it delegates to the overload
     * below with the default component.
     */
    @NonNull
    public static TvContainerDetailMetaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type.
     */
    @NonNull
    @Deprecated
    public static TvContainerDetailMetaBinding bind(@NonNull View view, @Nullable Object component) {
        return (TvContainerDetailMetaBinding)bind(component, view, R.layout.tv_container_detail_meta);
    }
}
