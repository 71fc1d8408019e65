package com.quadafen.playplex.tv.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.EnhancedHomeContentGridViewModelImpl;

/**
 * Data-binding base for the enhanced_home_content_grid layout: an enhanced home row's icon, title
 * and card carousel, and one view-model variable. setViewModel is abstract so the implementation
 * can flag the change and schedule a rebind.
 */
public abstract class EnhancedHomeContentGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentGridIcon;

  @NonNull
  public final AppCompatTextView contentGridTitle;

  @NonNull
  public final HorizontalGridView recyclerViewCarousel;

  @Bindable
  protected EnhancedHomeContentGridViewModelImpl mViewModel;

  protected EnhancedHomeContentGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contentGridIcon, AppCompatTextView contentGridTitle,
      HorizontalGridView recyclerViewCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGridIcon = contentGridIcon;
    this.contentGridTitle = contentGridTitle;
    this.recyclerViewCarousel = recyclerViewCarousel;
  }

  public abstract void setViewModel(@Nullable EnhancedHomeContentGridViewModelImpl viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public EnhancedHomeContentGridViewModelImpl getViewModel() {
    return mViewModel;
  }
}
