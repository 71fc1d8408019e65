/*
 * Base binding for the grid layout. It holds the pagination dots, the carousel recycler view, the
 * sponsorship logo and the bindable view model, and offers static inflate and bind factories; a
 * concrete subclass supplies setViewModel.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.pagination.PaladinPagination;
import com.quadafen.playplex.tv.home.R;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured.EnhancedFeaturedContentGridViewModelImpl;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured.EnhancedFeaturedRecyclerView;

public abstract class EnhancedFeaturedContentGridBinding extends ViewDataBinding {
  @NonNull
  public final PaladinPagination navigationDots;

  @NonNull
  public final EnhancedFeaturedRecyclerView recyclerViewCarousel;

  @NonNull
  public final ImageView sponsorshipLogo;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected EnhancedFeaturedContentGridViewModelImpl mViewModel;

  /**
   * The views arrive already located and cast, so the fields are final and never reassigned.
   */
  protected EnhancedFeaturedContentGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaladinPagination navigationDots,
      EnhancedFeaturedRecyclerView recyclerViewCarousel, ImageView sponsorshipLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationDots = navigationDots;
    this.recyclerViewCarousel = recyclerViewCarousel;
    this.sponsorshipLogo = sponsorshipLogo;
  }

  public abstract void setViewModel(@Nullable EnhancedFeaturedContentGridViewModelImpl viewModel);

  @Nullable
  public EnhancedFeaturedContentGridViewModelImpl getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component set in DataBindingUtil, if any.
   */
  @NonNull
  public static EnhancedFeaturedContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedFeaturedContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the grid layout into root, attaching it only when attachToRoot is
    // true, and returns the binding for the inflated view.
    return ViewDataBinding.<EnhancedFeaturedContentGridBinding>inflateInternal(inflater, R.layout.enhanced_featured_content_grid, root, attachToRoot, component);
  }

  @NonNull
  public static EnhancedFeaturedContentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedFeaturedContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout params are not resolved against a container, and the view is
    // returned unattached.
    return ViewDataBinding.<EnhancedFeaturedContentGridBinding>inflateInternal(inflater, R.layout.enhanced_featured_content_grid, null, false, component);
  }

  @NonNull
  public static EnhancedFeaturedContentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedFeaturedContentGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the grid layout; the result is cast to this type.
    return (EnhancedFeaturedContentGridBinding) ViewDataBinding.bind(component, view, R.layout.enhanced_featured_content_grid);
  }
}
