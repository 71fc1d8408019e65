/*
 * Declares the typed view handles and the two observable variables of the tv_fragment_home layout,
 * and leaves the setters to TvFragmentHomeBindingImpl. The inflate overloads inflate that layout
 * through DataBindingUtil and cast the result, while the bind overloads wrap a view that is
 * already inflated. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.quadafen.playplex.tv.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quadafen.playplex.tv.home.HomeViewModel;
import com.quadafen.playplex.tv.home.view.BackgroundFrameLayout;
import com.quadafen.playplex.tv.transition.TransitionViewModel;

public abstract class TvFragmentHomeBinding extends ViewDataBinding {

    /**
     * Read by the getters below and written by the subclass setters, which also register change
     * listeners on the new value.
     */
    @Bindable
    protected TransitionViewModel mTransitionViewModel;
    @Bindable
    protected HomeViewModel mViewModel;
    /**
     * Each view field is handed in by the subclass constructor from its view lookup and is never
     * reassigned.
     */
    @NonNull
    public final BackgroundFrameLayout backgroundContainer;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final FrameLayout backgroundOverlay;
    @NonNull
    public final ImageView baseBackgroundImage;
    @NonNull
    public final AppCompatImageView bordersOverlay;
    @NonNull
    public final FrameLayout frontFrame;
    @NonNull
    public final AppCompatImageView logo;

    protected TvFragmentHomeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , BackgroundFrameLayout backgroundContainer, AppCompatImageView backgroundImage, FrameLayout backgroundOverlay
        , ImageView baseBackgroundImage, AppCompatImageView bordersOverlay, FrameLayout frontFrame
        , AppCompatImageView logo
    ) {
        // localFieldCount sets how many observed slots the base class keeps for change listeners;
        // the subclass passes 3.
        super(bindingComponent, root_, localFieldCount);
        this.backgroundContainer = backgroundContainer;
        this.backgroundImage = backgroundImage;
        this.backgroundOverlay = backgroundOverlay;
        this.baseBackgroundImage = baseBackgroundImage;
        this.bordersOverlay = bordersOverlay;
        this.frontFrame = frontFrame;
        this.logo = logo;
    }

    /**
     * Implementations store the value in mViewModel, which is what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTransitionViewModel(@Nullable TransitionViewModel transitionViewModel);

    @Nullable
    public TransitionViewModel getTransitionViewModel() {
        return mTransitionViewModel;
    }

    @NonNull
    public static TvFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a parent lets layout params come from root even when attachToRoot is
        // false; the cast assumes the library returns the binding for this layout.
        return (TvFragmentHomeBinding)DataBindingUtil.inflate(inflater, com.quadafen.playplex.tv.home.R.layout.tv_fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and nothing is attached, so the returned root view is detached and
        // has no parent layout params.
        return (TvFragmentHomeBinding)DataBindingUtil.<TvFragmentHomeBinding>inflate(inflater, com.quadafen.playplex.tv.home.R.layout.tv_fragment_home, null, false, bindingComponent);
    }
    public static TvFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TvFragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Goes through ViewDataBinding.bind with this layout id, which consults the registered
        // mappers; the home mapper checks the root tag and throws if it is missing or wrong.
        return (TvFragmentHomeBinding)bind(bindingComponent, view, com.quadafen.playplex.tv.home.R.layout.tv_fragment_home);
    }
}
