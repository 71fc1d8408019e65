/*
 * Tile bindings extend this type: their constructor passes in the image and name views from the
 * inflated layout, fixed for the binding's life. Their setViewModel fills mViewModel, which
 * getViewModel reads back, null until set.
 */
package com.sybenia.playplex.tv.profile.grid.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.commons.ui.ForegroundImageView;
import com.sybenia.playplex.tv.profile.grid.internal.ProfileGridItemViewModel;

/**
 * Base binding for profile_grid_item. It exposes the avatar image and the name, and holds the view
 * model last given to setViewModel.
 */
public abstract class ProfileGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ForegroundImageView image;

  @NonNull
  public final AppCompatTextView name;

  @Bindable
  protected ProfileGridItemViewModel mViewModel;

  protected ProfileGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ForegroundImageView image, @NonNull AppCompatTextView name) {
    // Forwards the observed field count to the base binding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable ProfileGridItemViewModel viewModel);

  @Nullable
  public ProfileGridItemViewModel getViewModel() {
    return mViewModel;
  }
}
