/*
 * Keeps the tutorial screen's RecyclerView in step with an AlexaTutorialViewModel. The view
 * model's tutorialItems and focusPosition LiveData drive a smooth snap. The view model itself, as
 * item event listener, and its layout manager provider are bound to the list. Replacing the view
 * model or a full invalidation rebinds everything, while a focusPosition emission, watched in slot
 * 0, only reruns the snap.
 */
package com.ralleria.playplex.tv.alexa.introduction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt;
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider;
import com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt;
import com.ralleria.playplex.tv.alexa.introduction.BR;
import com.ralleria.playplex.tv.alexa.introduction.R;
import com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialItemViewModel;
import com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialViewModel;

import java.util.List;

public class TvAlexaTutorialActivityBindingImpl extends TvAlexaTutorialActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The list found by R.id.alexa_tutorial_list lands at index 1 of the mapped views; index 0 is
    // the root.
    sViewsWithIds.put(R.id.alexa_tutorial_list, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Dirty bits: 0x1 focusPosition emitted, 0x2 the view model replaced, 0x4 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public TvAlexaTutorialActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two entries: the root FrameLayout and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TvAlexaTutorialActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One LiveData slot: 0 is focusPosition.
    super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone selects every branch in executeBindings, so overwriting pending bits loses
      // nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted and other ids return false. A value of another type throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((AlexaTutorialViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AlexaTutorialViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelFocusPosition((androidx.lifecycle.LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelFocusPosition(androidx.lifecycle.LiveData<Integer> ViewModelFocusPosition,
      int fieldId) {
    // Emissions arrive as BR._all. Returning true makes the library request a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under one lock means a change during the pass marks bits for
    // the next pass rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AlexaTutorialViewModel viewModel = mViewModel;
    LinearLayoutManagerProvider viewModelLayoutManagerProvider = null;
    List<AlexaTutorialItemViewModel> viewModelTutorialItems = null;
    androidx.lifecycle.LiveData<Integer> viewModelFocusPosition = null;
    Integer viewModelFocusPositionGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.layoutManagerProvider, viewModel.tutorialItems
          viewModelLayoutManagerProvider = viewModel.getLayoutManagerProvider();
          viewModelTutorialItems = viewModel.getTutorialItems();
        }
      }
      if (viewModel != null) {
        // read viewModel.focusPosition
        viewModelFocusPosition = viewModel.getFocusPosition();
        // After only a focusPosition emission (dirtyFlags 0x1), the branch above is skipped. The
        // items are read here because the snap below still needs them.
        if (viewModelTutorialItems == null) {
          viewModelTutorialItems = viewModel.getTutorialItems();
        }
      }
      // Re-registering on each pass points slot 0 at the current view model's LiveData, and null
      // stops watching the old one. LiveData is observed only once a lifecycle owner is set.
      updateLiveDataRegistration(0, viewModelFocusPosition);
      if (viewModelFocusPosition != null) {
        // read viewModel.focusPosition.getValue()
        viewModelFocusPositionGetValue = viewModelFocusPosition.getValue();
      }
    }
    // Example: focusPosition emits 3, so dirtyFlags is 0x1 and 0x1 & 0x6 is zero. The listener and
    // provider stay as they are, and only the snap runs, with 3.
    if ((dirtyFlags & 0x6L) != 0) {
      DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(this.alexaTutorialList, viewModel);
      DatabindingRecyclerBindingAdaptersKt.bindLayoutManagerProvider(this.alexaTutorialList, viewModelLayoutManagerProvider);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The items are bound with the position to snap to; each focus move snaps the list to it.
      RecyclerViewBindingAdaptersKt.smoothSnapToPosition(this.alexaTutorialList,
          viewModelFocusPositionGetValue, null, null, null, viewModelTutorialItems, false);
    }
  }
}
