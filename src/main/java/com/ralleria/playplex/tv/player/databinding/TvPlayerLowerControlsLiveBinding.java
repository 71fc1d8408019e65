/*
 * Declares the binding type for the live-stream variant of the lower-controls layout: references
 * to its guideline, captions container, controls container, barrier and three view stubs, plus the
 * Bindable view-model slot. The static inflate and bind methods create an instance from the
 * tv_player_lower_controls_live layout, using the default binding component unless one is passed
 * in. Subclasses supply setLowerControlsViewModel and the actual binding work.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralleria.playplex.tv.player.R;
import com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel;

/**
 * Abstract base; inflateInternal and bind return the concrete subclass registered for this layout.
 */
public abstract class TvPlayerLowerControlsLiveBinding extends ViewDataBinding {
    @NonNull
    public final Guideline bottomControlsGuideline;
    @NonNull
    public final FrameLayout ccContainer;
    @NonNull
    public final ConstraintLayout controlsContainer;
    @NonNull
    public final ViewStubProxy epgContainerStub;
    @NonNull
    public final Barrier lowerControlsBarrier;
    @NonNull
    public final ViewStubProxy multiChannelSelectorContainerStub;
    @NonNull
    public final ViewStubProxy trackSelectionMenuButtonStub;
    /**
     * Read through getLowerControlsViewModel; the subclass setter is expected to store the model
     * here.
     */
    @Bindable
    protected LowerControlsViewModel mLowerControlsViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
     * subclass will use.
     */
    protected TvPlayerLowerControlsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline bottomControlsGuideline, FrameLayout ccContainer, ConstraintLayout controlsContainer, ViewStubProxy epgContainerStub, Barrier lowerControlsBarrier, ViewStubProxy multiChannelSelectorContainerStub, ViewStubProxy trackSelectionMenuButtonStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlsGuideline = bottomControlsGuideline;
        this.ccContainer = ccContainer;
        this.controlsContainer = controlsContainer;
        this.epgContainerStub = epgContainerStub;
        this.lowerControlsBarrier = lowerControlsBarrier;
        this.multiChannelSelectorContainerStub = multiChannelSelectorContainerStub;
        this.trackSelectionMenuButtonStub = trackSelectionMenuButtonStub;
    }

    /**
     * Implemented by the layout-specific subclass, which also decides which views react to the
     * model.
     */
    public abstract void setLowerControlsViewModel(@Nullable LowerControlsViewModel lowerControlsViewModel);

    @Nullable
    public LowerControlsViewModel getLowerControlsViewModel() {
        return mLowerControlsViewModel;
    }

    @NonNull
    public static TvPlayerLowerControlsLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvPlayerLowerControlsLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tv_player_lower_controls_live, root, attachToRoot, component);
    }

    @NonNull
    public static TvPlayerLowerControlsLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvPlayerLowerControlsLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tv_player_lower_controls_live, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout with the default component.
     */
    public static TvPlayerLowerControlsLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvPlayerLowerControlsLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type because the generic bind returns a ViewDataBinding for the given
        // layout id.
        return (TvPlayerLowerControlsLiveBinding)bind(component, view, R.layout.tv_player_lower_controls_live);
    }
}
