/*
 * Declares typed references to the views of the tv_container_detail_header layout and holds a
 * HeaderViewModel for a subclass to bind. Each inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.tv_container_detail_header, which produces the concrete binding and fills the
 * final view fields through the constructor. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.TvButton;
import com.sybenia.playplex.tv.containerdetail.internal.header.HeaderViewModel;
import com.quadafen.playplex.tv.containerdetail.R;

public abstract class TvContainerDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TvButton actionButton;

    @NonNull
    public final Barrier buttonsBarrier;

    @NonNull
    public final ImageView contentRating;

    @NonNull
    public final AppCompatTextView contentRatingSeparator;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final View descriptionMargin;

    @NonNull
    public final AppCompatTextView duration;

    @NonNull
    public final AppCompatTextView durationSeparator;

    @NonNull
    public final AppCompatTextView eventTag;

    @NonNull
    public final AppCompatTextView eventTagSeparator;

    @NonNull
    public final AppCompatTextView genre;

    @NonNull
    public final ConstraintLayout headerRow;

    @NonNull
    public final Barrier metaBarrier;

    @NonNull
    public final ConstraintLayout metaData;

    @NonNull
    public final AppCompatTextView tag;

    @NonNull
    public final TvButton watchlistButton;

    @NonNull
    public final AppCompatTextView year;

    @NonNull
    public final AppCompatTextView yearSeparator;

    /**
     * Null until the concrete binding stores a model; getViewModel returns this field as it is.
     */
    @Bindable
    protected HeaderViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots; the
     * views are stored exactly as given, with no checks.
     */
    protected TvContainerDetailHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TvButton actionButton, Barrier buttonsBarrier, ImageView contentRating,
        AppCompatTextView contentRatingSeparator, AppCompatTextView description, View descriptionMargin,
        AppCompatTextView duration, AppCompatTextView durationSeparator, AppCompatTextView eventTag,
        AppCompatTextView eventTagSeparator, AppCompatTextView genre,
        ConstraintLayout headerRow, Barrier metaBarrier, ConstraintLayout metaData,
        AppCompatTextView tag, TvButton watchlistButton, AppCompatTextView year,
        AppCompatTextView yearSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.buttonsBarrier = buttonsBarrier;
        this.contentRating = contentRating;
        this.contentRatingSeparator = contentRatingSeparator;
        this.description = description;
        this.descriptionMargin = descriptionMargin;
        this.duration = duration;
        this.durationSeparator = durationSeparator;
        this.eventTag = eventTag;
        this.eventTagSeparator = eventTagSeparator;
        this.genre = genre;
        this.headerRow = headerRow;
        this.metaBarrier = metaBarrier;
        this.metaData = metaData;
        this.tag = tag;
        this.watchlistButton = watchlistButton;
        this.year = year;
        this.yearSeparator = yearSeparator;
    }

    /**
     * Implemented by the concrete binding, which decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable HeaderViewModel viewModel);


    @Nullable
    public HeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the header layout with the default component; with attachToRoot true, the new views
     * are added to root.
     */
    @NonNull
    public static TvContainerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component; the inflate overloads without a component delegate to
     * this one or to its parentless twin below.
     */
    @NonNull
    @Deprecated
    public static TvContainerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<TvContainerDetailHeaderBinding>inflateInternal(inflater, R.layout.tv_container_detail_header, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: root is null and attachToRoot is false, so nothing is attached.
     */
    @NonNull
    public static TvContainerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvContainerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<TvContainerDetailHeaderBinding>inflateInternal(inflater, R.layout.tv_container_detail_header, null, false, component);
    }

    /**
     * Wraps views that already exist; view is expected to be the root of an inflated
     * tv_container_detail_header layout.
     */
    @NonNull
    public static TvContainerDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type.
     */
    @NonNull
    @Deprecated
    public static TvContainerDetailHeaderBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        return (TvContainerDetailHeaderBinding)bind(component, view, R.layout.tv_container_detail_header);
    }
}
