/*
 * Subclasses pass in the recycler view found in the inflated layout, which stays fixed for the
 * binding's life. Their setViewModel fills mViewModel, and getViewModel reads it back, null until
 * a model is set.
 */
package com.sybenia.playplex.tv.profile.grid.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sybenia.playplex.tv.profile.grid.internal.ProfileGridViewModelImpl;

/**
 * Base binding for profile_grid. It exposes the grid's recycler view, and holds the view model last
 * given to setViewModel.
 */
public abstract class ProfileGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ProfileGridViewModelImpl mViewModel;

  protected ProfileGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerView) {
    // The local field count tells the base binding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ProfileGridViewModelImpl viewModel);

  @Nullable
  public ProfileGridViewModelImpl getViewModel() {
    return mViewModel;
  }
}
