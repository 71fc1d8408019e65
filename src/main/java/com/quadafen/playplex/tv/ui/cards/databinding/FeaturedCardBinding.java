/*
 * Declares the typed view handles for R.layout.featured_card, namely a TvButton action, text views
 * for title, subtitle, description and ribbon, a poster image and the ConstraintLayout
 * featuredCardLayout, plus a bindable FeaturedCardViewModelImpl. FeaturedCardBindingImpl fills
 * these handles from its mapBindings array and supplies setViewModel. The static inflate and bind
 * overloads resolve the default DataBindingComponent and pass R.layout.featured_card to the
 * ViewDataBinding helpers.
 */
package com.quadafen.playplex.tv.ui.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.TvButton;
import com.quadafen.playplex.tv.ui.cards.R;
import com.quadafen.playplex.tv.ui.cards.internal.featured.FeaturedCardViewModelImpl;

public abstract class FeaturedCardBinding extends ViewDataBinding {
  @NonNull
  public final TvButton action;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ConstraintLayout featuredCardLayout;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final AppCompatTextView ribbon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Read at the start of each executeBindings pass in FeaturedCardBindingImpl; while it is null,
   * every bound value falls back to its default.
   */
  @Bindable
  protected FeaturedCardViewModelImpl mViewModel;

  /**
   * FeaturedCardBindingImpl passes 1 as _localFieldCount, which is the single slot its shouldFocus
   * LiveData uses.
   */
  protected FeaturedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvButton action, AppCompatTextView description, ConstraintLayout featuredCardLayout,
      AppCompatImageView posterImage, AppCompatTextView ribbon, AppCompatTextView subtitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.description = description;
    this.featuredCardLayout = featuredCardLayout;
    this.posterImage = posterImage;
    this.ribbon = ribbon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FeaturedCardViewModelImpl viewModel);

  @Nullable
  public FeaturedCardViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeaturedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the card its layout params, and attachToRoot true also adds the card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedCardBinding>inflateInternal(inflater, R.layout.featured_card, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned card is detached, so the caller must add its root view to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturedCardBinding>inflateInternal(inflater, R.layout.featured_card, null, false, component);
  }

  @NonNull
  public static FeaturedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from R.layout.featured_card, or the cast fails.
    return (FeaturedCardBinding)bind(component, view, R.layout.featured_card);
  }
}
