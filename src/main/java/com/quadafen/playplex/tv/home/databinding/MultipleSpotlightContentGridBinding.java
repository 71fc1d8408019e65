/*
 * Declares the typed view handles and the view-model slot for the multiple spotlight row, together
 * with the static factories that produce it. The inflate overloads create new views through
 * inflateInternal with the row's layout id. The bind overloads attach to a root that has already
 * been inflated. The framework builds the concrete subclass and passes the views it found to the
 * protected constructor. That subclass fills mViewModel through setViewModel, and getViewModel
 * only reads it back.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.home.R;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.multiple.TVSpotlightMultipleContentGridViewModelImpl;

/**
 * Data-binding base for the multiple_spotlight_content_grid layout: the row's root, its header (title,
 * subtitle, view-more button), the focus keeper, the card carousel and one view-model variable.
 * setViewModel is abstract so the implementation can flag the change and schedule a rebind.
 */
public abstract class MultipleSpotlightContentGridBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the views the subclass
   * mapped.
   */
  @NonNull
  public final com.quadafen.playplex.tv.home.internal.FocusPersistentView focusPersistentView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerContentLayout;

  @NonNull
  public final com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.multiple.TalkbackAwareSpotlightMultipleRootLayout multipleSpotlightContentGrid;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton multipleSpotlightQabButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView multipleSpotlightSubtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView multipleSpotlightTitle;

  @NonNull
  public final androidx.leanback.widget.HorizontalGridView recyclerViewCarousel;

  @Bindable
  protected TVSpotlightMultipleContentGridViewModelImpl mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and it is passed
   * straight to ViewDataBinding.
   */
  protected MultipleSpotlightContentGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.quadafen.playplex.tv.home.internal.FocusPersistentView focusPersistentView,
      androidx.constraintlayout.widget.ConstraintLayout headerContentLayout,
      com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.multiple.TalkbackAwareSpotlightMultipleRootLayout multipleSpotlightContentGrid,
      com.sybenia.android.neutron.ds20.ui.button.PaladinButton multipleSpotlightQabButton,
      androidx.appcompat.widget.AppCompatTextView multipleSpotlightSubtitle,
      androidx.appcompat.widget.AppCompatTextView multipleSpotlightTitle,
      androidx.leanback.widget.HorizontalGridView recyclerViewCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusPersistentView = focusPersistentView;
    this.headerContentLayout = headerContentLayout;
    this.multipleSpotlightContentGrid = multipleSpotlightContentGrid;
    this.multipleSpotlightQabButton = multipleSpotlightQabButton;
    this.multipleSpotlightSubtitle = multipleSpotlightSubtitle;
    this.multipleSpotlightTitle = multipleSpotlightTitle;
    this.recyclerViewCarousel = recyclerViewCarousel;
  }

  /**
   * Callers set the row's data only through this method, because the field it fills is protected.
   */
  public abstract void setViewModel(@Nullable TVSpotlightMultipleContentGridViewModelImpl viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public TVSpotlightMultipleContentGridViewModelImpl getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static MultipleSpotlightContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the component as a plain Object, while the overload above supplies
   * DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static MultipleSpotlightContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultipleSpotlightContentGridBinding>inflateInternal(inflater, R.layout.multiple_spotlight_content_grid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller has to add the binding's root to a
   * view tree.
   */
  @NonNull
  public static MultipleSpotlightContentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleSpotlightContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultipleSpotlightContentGridBinding>inflateInternal(inflater, R.layout.multiple_spotlight_content_grid, null, false, component);
  }

  /**
   * Works on views that already exist instead of creating new ones, using the default component.
   */
  public static MultipleSpotlightContentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleSpotlightContentGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated multiple_spotlight_content_grid layout.
    return (MultipleSpotlightContentGridBinding)bind(component, view, R.layout.multiple_spotlight_content_grid);
  }
}
