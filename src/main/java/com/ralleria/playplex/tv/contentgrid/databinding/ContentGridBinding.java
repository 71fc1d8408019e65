/*
 * Abstract binding for the content_grid layout. It exposes the title text view, the horizontal
 * carousel grid and the constraint layout, and holds a view model that a concrete subclass sets
 * through setViewModel. The inflate overloads pass R.layout.content_grid to inflateInternal, with
 * or without a parent, using the default component when none is given. The bind overloads wrap an
 * already-inflated view.
 */
package com.ralleria.playplex.tv.contentgrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.ralleria.playplex.tv.contentgrid.R;
import com.ralleria.playplex.tv.contentgrid.internal.ContentGridViewModelImpl;

public abstract class ContentGridBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView contentGridTitle;

  @NonNull
  public final HorizontalGridView recyclerViewCarousel;

  @NonNull
  public final ConstraintLayout regularContentGrid;

  /**
   * getViewModel returns whatever is stored here, which may be null.
   */
  @Bindable
  protected ContentGridViewModelImpl mViewModel;

  protected ContentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentGridTitle, HorizontalGridView recyclerViewCarousel, ConstraintLayout regularContentGrid) {
    // The component and root go to the base class. The three view references are final and fixed
    // at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGridTitle = contentGridTitle;
    this.recyclerViewCarousel = recyclerViewCarousel;
    this.regularContentGrid = regularContentGrid;
  }

  public abstract void setViewModel(@Nullable ContentGridViewModelImpl viewModel);

  @Nullable
  public ContentGridViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentGridBinding>inflateInternal(inflater, R.layout.content_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ContentGridBinding>inflateInternal(inflater, R.layout.content_grid, null, false, component);
  }

  public static ContentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding through the data-binding mapper. For content_grid, the
    // root must carry the tag "layout/content_grid_0", or the mapper throws
    // IllegalArgumentException; a missing tag throws RuntimeException.
    return (ContentGridBinding)bind(component, view, R.layout.content_grid);
  }
}
