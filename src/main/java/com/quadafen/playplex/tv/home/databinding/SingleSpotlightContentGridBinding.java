/*
 * Gives typed access to the single spotlight row's carousel and root frame, plus its view-model
 * slot and the factories that create the binding. Inflation and binding both resolve
 * R.layout.single_spotlight_content_grid. The framework constructs the concrete subclass, which
 * passes the carousel first and the frame second to the protected constructor.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.quadafen.playplex.tv.home.R;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.SpotlightSingleContentGridViewModelImpl;

/**
 * Data-binding base for the single_spotlight_content_grid layout: the row's root frame, its card
 * carousel and one view-model variable. setViewModel is abstract so the implementation can flag the
 * change and schedule a rebind.
 */
public abstract class SingleSpotlightContentGridBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final HorizontalGridView recyclerViewCarousel;

  @NonNull
  public final FrameLayout singleSpotlightContentGrid;

  /**
   * Stays null until setViewModel runs, and getViewModel reports exactly what that method last
   * stored.
   */
  @Bindable
  protected SpotlightSingleContentGridViewModelImpl mViewModel;

  /**
   * The order of the view arguments, carousel and then frame, must match the order in which the
   * subclass passes them.
   */
  protected SingleSpotlightContentGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalGridView recyclerViewCarousel,
      FrameLayout singleSpotlightContentGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCarousel = recyclerViewCarousel;
    this.singleSpotlightContentGrid = singleSpotlightContentGrid;
  }

  public abstract void setViewModel(@Nullable SpotlightSingleContentGridViewModelImpl viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public SpotlightSingleContentGridViewModelImpl getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot is handed to the inflater unchanged. When it is false, root only provides layout
   * params.
   */
  @NonNull
  public static SingleSpotlightContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSpotlightContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleSpotlightContentGridBinding>inflateInternal(inflater, R.layout.single_spotlight_content_grid, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree, so its root has to be added to a parent before it can appear.
   */
  @NonNull
  public static SingleSpotlightContentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSpotlightContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleSpotlightContentGridBinding>inflateInternal(inflater, R.layout.single_spotlight_content_grid, null, false, component);
  }

  /**
   * Binds to views that were inflated earlier. Use inflate when no views exist yet.
   */
  public static SingleSpotlightContentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSpotlightContentGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated single_spotlight_content_grid layout.
    return (SingleSpotlightContentGridBinding)bind(component, view, R.layout.single_spotlight_content_grid);
  }
}
