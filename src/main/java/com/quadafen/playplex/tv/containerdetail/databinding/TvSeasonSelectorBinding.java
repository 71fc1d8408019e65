/*
 * Abstract binding for the tv_season_selector layout. It holds three views that have ids, a
 * TvSelector, a RecyclerView of items and the LinearLayout row around them, plus a bindable
 * SeasonSelectorViewModel. The static inflate and bind factories pass the tv_season_selector
 * layout id to ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil's default component. A subclass implements setViewModel and stores the model in
 * mViewModel, which getViewModel returns.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.playplex.tv.common.ui.TvSelector;
import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonSelectorViewModel;
import com.quadafen.playplex.tv.containerdetail.R;

/**
 * This class holds all View's which have id. Some Views might be excluded in case if they don't
 * have any bindings (e.g. TextView without text). You can find all bindings configuration
 * in resoruces/layout folder (some of configurations can be located in another modules)
 */
public abstract class TvSeasonSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TvSelector seasonSelector;

  @NonNull
  public final RecyclerView seasonSelectorItems;

  @NonNull
  public final LinearLayout seasonSelectorRow;

  /**
   * Written only by the subclass's setViewModel; it may be null before a model is set.
   */
  @Bindable
  protected SeasonSelectorViewModel mViewModel;

  /**
   * The three views are assigned once here, in the order selector, item list, row; the subclass
   * passes them from the views it found in the inflated layout.
   */
  protected TvSeasonSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvSelector seasonSelector, RecyclerView seasonSelectorItems, LinearLayout seasonSelectorRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonSelector = seasonSelector;
    this.seasonSelectorItems = seasonSelectorItems;
    this.seasonSelectorRow = seasonSelectorRow;
  }

  public abstract void setViewModel(@Nullable SeasonSelectorViewModel viewModel);

  @Nullable
  public SeasonSelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvSeasonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overload delegates to the deprecated variant, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvSeasonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot follow LayoutInflater.inflate: root supplies layout params and, if
    // attachToRoot is true, becomes the parent.
    return ViewDataBinding.<TvSeasonSelectorBinding>inflateInternal(inflater, R.layout.tv_season_selector, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TvSeasonSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvSeasonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<TvSeasonSelectorBinding>inflateInternal(inflater, R.layout.tv_season_selector, null, false, bindingComponent);
  }

  @NonNull
  public static TvSeasonSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvSeasonSelectorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated rather than inflating the layout again.
    return (TvSeasonSelectorBinding)bind(bindingComponent, view, R.layout.tv_season_selector);
  }
}
