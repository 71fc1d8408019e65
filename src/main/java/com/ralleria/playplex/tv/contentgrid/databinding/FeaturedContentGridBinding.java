/*
 * Declares the abstract binding for the featured content grid layout: public fields for its title,
 * an included dots-row binding and a horizontal grid, a bindable view model, and static inflate
 * and bind factories. A concrete subclass supplies setViewModel.
 */
package com.ralleria.playplex.tv.contentgrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.ralleria.playplex.tv.contentgrid.R;
import com.ralleria.playplex.tv.contentgrid.internal.FeaturedContentGridViewModelImpl;
import com.quadafen.playplex.ui.navigationdots.databinding.ItemDotsRowBinding;

public abstract class FeaturedContentGridBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView contentGridTitle;

  /**
   * The included layout is exposed as its own binding object, not as a plain view.
   */
  @NonNull public final ItemDotsRowBinding navigationContainer;

  @NonNull public final HorizontalGridView recyclerViewCarousel;

  @Bindable protected FeaturedContentGridViewModelImpl mViewModel;

  /**
   * _localFieldCount sizes the table of observable slots the subclass uses.
   */
  protected FeaturedContentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentGridTitle, ItemDotsRowBinding navigationContainer,
      HorizontalGridView recyclerViewCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGridTitle = contentGridTitle;
    this.navigationContainer = navigationContainer;
    this.recyclerViewCarousel = recyclerViewCarousel;
  }

  @Nullable
  public FeaturedContentGridViewModelImpl getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FeaturedContentGridViewModelImpl viewModel);

  @NonNull
  public static FeaturedContentGridBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use the process-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeaturedContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the featured content grid layout and casts the result, which holds only if that
    // layout's binding is a subclass of this type.
    return (FeaturedContentGridBinding)inflateInternal(inflater, R.layout.featured_content_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeaturedContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeaturedContentGridBinding)inflateInternal(inflater, R.layout.featured_content_grid, null, false, component);
  }

  /**
   * Binds an already inflated view of the featured content grid layout instead of inflating a new
   * one.
   */
  public static FeaturedContentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedContentGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeaturedContentGridBinding)bind(component, view, R.layout.featured_content_grid);
  }
}
