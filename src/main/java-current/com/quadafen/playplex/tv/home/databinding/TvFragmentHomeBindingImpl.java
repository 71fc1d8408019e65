/*
 * Concrete binding that puts a HomeViewModel's rows, loading state and scroll state holder onto
 * the home layout's views. Setters and LiveData changes only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock, re-reads
 * the rows and loading LiveData from the current list model, and calls only the binding adapters
 * whose masks those bits hit. The two LiveData use local field slots 0 and 1, which onFieldChange
 * turns back into bits 0x1 and 0x2.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.quadafen.playplex.tv.home.BR;
import com.quadafen.playplex.tv.home.internal.HomeBackgroundViewModel;
import com.quadafen.playplex.tv.home.internal.HomeItemMetaViewModel;
import com.quadafen.playplex.tv.home.internal.contentrows.HomeViewModel;
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel;

import java.util.List;

/**
 * Dirty bits: 0x1 listRowViewModel.rows, 0x2 listRowViewModel.loading, 0x4 backgroundViewModel,
 * 0x8 listRowViewModel, 0x10 rowItemMetaViewModel, 0x20 rebind all. The rows go to the grid's
 * data binding adapter, each row's scroll state to the list view model's holder, and the spinner
 * shows while loading.
 */
public class TvFragmentHomeBindingImpl extends TvFragmentHomeBinding {
  /**
   * No included layouts and no extra id-only views, so mapBindings finds the views by their
   * binding tags alone.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts fully set, but the constructor's invalidateAll replaces it with just the rebind-all
   * bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TvFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array, with the root at index 0, the recycler at 1 and the
    // spinner at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TvFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 local fields match the two updateLiveDataRegistration slots that executeBindings uses.
    super(bindingComponent, root, 2,
        (com.quadafen.playplex.tv.home.internal.HomeFocusHandlingRecyclerView) bindings[1],
        (android.widget.ProgressBar) bindings[2]);
    // Clears the tags that mapBindings used to find each view, so the views keep no binding tag
    // afterwards.
    this.contentGridRecyclerView.setTag(null);
    this.loadingSpinner.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so a later bind on the root view can find it.
    setRootTag(root);
    // Schedules the first executeBindings pass, which binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x20, and every mask in executeBindings includes that bit, so each binding block
      // runs on the next pass.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from the moment any setter or LiveData change sets a bit until executeBindings takes
      // the bits.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes by BR id; any other id returns false, which tells the caller this layout has no such
    // variable.
    if (BR.backgroundViewModel == variableId) {
      setBackgroundViewModel((HomeBackgroundViewModel) variable);
    } else if (BR.listRowViewModel == variableId) {
      setListRowViewModel((HomeViewModel) variable);
    } else if (BR.rowItemMetaViewModel == variableId) {
      setRowItemMetaViewModel((HomeItemMetaViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setBackgroundViewModel(@Nullable HomeBackgroundViewModel backgroundViewModel) {
    // The field is stored before the bit is set, so a rebind that picks up the bit reads the new
    // model.
    this.mBackgroundViewModel = backgroundViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.backgroundViewModel);
    super.requestRebind();
  }

  @Override
  public void setListRowViewModel(@Nullable HomeViewModel listRowViewModel) {
    // 0x8 is in the masks for the LiveData re-read, the scroll holder, the rows and the spinner,
    // so replacing the model refreshes all of them.
    this.mListRowViewModel = listRowViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.listRowViewModel);
    super.requestRebind();
  }

  @Override
  public void setRowItemMetaViewModel(@Nullable HomeItemMetaViewModel rowItemMetaViewModel) {
    this.mRowItemMetaViewModel = rowItemMetaViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.rowItemMetaViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the whole-object change that a LiveData observer reports marks anything here; any other
    // field id returns false.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Slot 0 is the rows LiveData and slot 1 the loading LiveData, so any other id also counts
      // as loading.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are taken and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeViewModel listRowViewModel = mListRowViewModel;
    List<ContentGridViewModel> rows = null;
    Boolean loading = null;
    ScrollStateHolder scrollStateHolder = null;

    // 0x2b is rows, loading, model or rebind all. For example, a loading change gives 0x2, which
    // passes this test and the 0x2a test but not 0x28 or 0x29, so only the spinner is rebound.
    if ((dirtyFlags & 0x2bL) != 0) {
      LiveData<List<ContentGridViewModel>> rowsLiveData = listRowViewModel != null ? listRowViewModel.getRows() : null;
      // Re-registering on each pass moves observation to the current model's LiveData after the
      // model is replaced; a null model registers null, and rows then stays null.
      updateLiveDataRegistration(0, rowsLiveData);
      rows = rowsLiveData != null ? rowsLiveData.getValue() : null;
      LiveData<Boolean> loadingLiveData = listRowViewModel != null ? listRowViewModel.getLoading() : null;
      updateLiveDataRegistration(1, loadingLiveData);
      loading = loadingLiveData != null ? loadingLiveData.getValue() : null;
      scrollStateHolder = listRowViewModel != null ? listRowViewModel.getScrollStateHolder() : null;
    }
    // The holder is re-read only when the model changes, so 0x28 has only the model and rebind-all
    // bits.
    if ((dirtyFlags & 0x28L) != 0) {
      com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.setScrollStateHolder(this.contentGridRecyclerView, scrollStateHolder);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // Runs when the rows, the model or everything changed; rows may be null when there is no
      // model or no value yet.
      com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(this.contentGridRecyclerView, (List) rows, false);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      // loading is passed as it is, so a null model or an unset LiveData hands null to the
      // adapter.
      com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.loadingSpinner, loading, false);
    }
  }
}
