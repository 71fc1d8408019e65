/*
 * Keeps the tv_search_filter TvSelector in step with a FilterItemViewModel. Changes are recorded
 * as bits in mDirtyFlags: 0x1 when the view model's active LiveData changes, 0x2 when setViewModel
 * is called, and 0x4 on invalidateAll. executeBindings takes and clears those bits. It re-reads
 * text and focusable only for 0x2 or 0x4, and the active value for any of the three bits. The
 * active LiveData is observed through local field slot 0, which routes its changes back through
 * onFieldChange.
 */
package com.quadafen.playplex.tv.ui.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quadafen.playplex.tv.ui.search.BR;

public class TvSearchFilterBindingImpl extends TvSearchFilterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;
  public TvSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for one view. Slot 0 holds the root, which is the TvSelector itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private TvSearchFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.sybenia.playplex.tv.common.ui.TvSelector) bindings[0]
        );
    this.tvSelector.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough for a full bind, since both masks in executeBindings (0x7 and 0x6)
        // include it.
        mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.quadafen.playplex.tv.ui.search.internal.filters.FilterItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.quadafen.playplex.tv.ui.search.internal.filters.FilterItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActive((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelActive(LiveData<Boolean> ViewModelActive, int fieldId) {
    // Only a whole-value change (BR._all) marks the binding dirty. Returning true lets the base
    // class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A change that arrives while the views are
      // being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = null;
    boolean viewModelActiveGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActive = null;
    com.quadafen.playplex.tv.ui.search.internal.filters.FilterItemViewModel viewModel = mViewModel;
    boolean viewModelFocusable = false;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.getActive();
                }
        // When there is no view model, this registers null, which drops the observer on the
        // previous LiveData.
        updateLiveDataRegistration(0, viewModelActive);

                // a missing value unboxes to false
                viewModelActiveGetValue = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.getValue() : null);
    }
    // Example: flags 0x1 (only the LiveData changed) pass the 0x7 test but not the 0x6 test, so
    // only the activated state is rebound. Flags 0x2 rebind text, focusability and activation.
    // With a null view model, text becomes null and focusable false.
    if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.focusable
                    viewModelFocusable = viewModel.getFocusable();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelector, viewModelText);
            // Clickability follows the same focusable value, so a filter that cannot take focus is
            // also not clickable.
            this.tvSelector.setClickable(viewModelFocusable);
            this.tvSelector.setFocusable(viewModelFocusable);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt.bindActivated(this.tvSelector, viewModelActiveGetValue);
    }
  }
}
