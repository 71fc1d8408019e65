/*
 * Declares the view references and view-model slot for the enhanced_featured_card layout, along
 * with static factories that inflate or bind that layout. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and pass on to the overloads that take
 * one. Those reach ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass
 * supplies setViewModel; this class only holds the model that getViewModel returns.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton;
import com.sybenia.android.neutron.ds20.ui.common.AccessibilityHelperContainer;
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView;
import com.quadafen.playplex.tv.home.R;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured.TvEnhancedFeaturedItemViewModel;

/**
 * Each public view field is final and fixed at construction, so callers can hold the references
 * for the binding's lifetime.
 */
public abstract class EnhancedFeaturedCardBinding extends ViewDataBinding {
  @NonNull
  public final AccessibilityHelperContainer animatedContainer;

  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final PaladinIconButton browseButton;

  @NonNull
  public final TextView carouselDescription;

  @NonNull
  public final TextView carouselSubtitle;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final View leftGuideline;

  @NonNull
  public final PaladinTertiaryDataView metadata;

  @NonNull
  public final PaladinButton primaryButton;

  @NonNull
  public final PaladinButton secondaryButton;

  @NonNull
  public final ConstraintLayout superheroFeaturedCardLayout;

  @NonNull
  public final PaladinIconButton watchlistButton;

  @Bindable
  protected TvEnhancedFeaturedItemViewModel mViewModel;

  protected EnhancedFeaturedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccessibilityHelperContainer animatedContainer, Barrier barrierButtons, ImageView brandLogo,
      PaladinIconButton browseButton, TextView carouselDescription, TextView carouselSubtitle,
      TextView carouselTitle, View leftGuideline, PaladinTertiaryDataView metadata,
      PaladinButton primaryButton, PaladinButton secondaryButton,
      ConstraintLayout superheroFeaturedCardLayout, PaladinIconButton watchlistButton) {
    // _localFieldCount is the number of observable fields the subclass tracks; the views arrive
    // already located in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedContainer = animatedContainer;
    this.barrierButtons = barrierButtons;
    this.brandLogo = brandLogo;
    this.browseButton = browseButton;
    this.carouselDescription = carouselDescription;
    this.carouselSubtitle = carouselSubtitle;
    this.carouselTitle = carouselTitle;
    this.leftGuideline = leftGuideline;
    this.metadata = metadata;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.superheroFeaturedCardLayout = superheroFeaturedCardLayout;
    this.watchlistButton = watchlistButton;
  }

  public abstract void setViewModel(@Nullable TvEnhancedFeaturedItemViewModel viewModel);

  @Nullable
  public TvEnhancedFeaturedItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedFeaturedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which is null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedFeaturedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding for it, attaching to the parent only
    // when attachToParent is true.
    return ViewDataBinding.<EnhancedFeaturedCardBinding>inflateInternal(inflater, R.layout.enhanced_featured_card, parent, attachToParent, component);
  }

  @NonNull
  public static EnhancedFeaturedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedFeaturedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<EnhancedFeaturedCardBinding>inflateInternal(inflater, R.layout.enhanced_featured_card, null, false, component);
  }

  @NonNull
  public static EnhancedFeaturedCardBinding bind(@NonNull View view) {
    // For a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedFeaturedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check the view against enhanced_featured_card, and the
    // cast holds only for that layout.
    return (EnhancedFeaturedCardBinding)bind(component, view, R.layout.enhanced_featured_card);
  }
}
