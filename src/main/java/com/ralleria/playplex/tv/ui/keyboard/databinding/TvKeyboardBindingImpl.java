/*
 * Connects one KeyboardViewModelImpl to the keys RecyclerView. Dirty bits record what changed:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears these bits
 * under the object's lock. When either bit is set, it pushes the item event listener, the layout
 * manager provider and the key list into the RecyclerView through shared binding adapters. No
 * observable fields are watched, so changes inside the model reach the views only when the model
 * is set again or the binding is invalidated.
 */
package com.ralleria.playplex.tv.ui.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt;
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.LayoutManagerProvider;
import com.ralleria.playplex.tv.ui.keyboard.BR;
import com.ralleria.playplex.tv.ui.keyboard.internal.KeyboardViewModelImpl;

import java.util.List;

public class TvKeyboardBindingImpl extends TvKeyboardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public TvKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps one binding slot: the root RecyclerView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TvKeyboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
    );
    this.keys.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of OR-ing into them, so an earlier 0x1 bit is dropped. 0x2
      // still falls inside the 0x3 mask in executeBindings, so everything is rebound anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((KeyboardViewModelImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable KeyboardViewModelImpl ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags together under the lock means bits set during the rebind
      // are kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    KeyboardViewModelImpl viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      LayoutManagerProvider viewModelLayoutManagerProvider = null;
      List viewModelKeys = null;
      if (viewModel != null) {
        // read viewModel.getLayoutManagerProvider()
        viewModelLayoutManagerProvider = viewModel.getLayoutManagerProvider();
        // read viewModel.getKeys()
        viewModelKeys = viewModel.getKeys();
      }
      // A null model still reaches all three adapters: the listener, the provider and the key list
      // are all passed as null.
      DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(this.keys, viewModel);
      DatabindingRecyclerBindingAdaptersKt.bindLayoutManagerProvider(this.keys, viewModelLayoutManagerProvider);
      DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(this.keys, viewModelKeys, false);
    }
  }
}
