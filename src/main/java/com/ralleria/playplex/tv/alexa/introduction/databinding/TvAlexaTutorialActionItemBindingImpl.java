/*
 * Keeps a one-command row in step with its AlexaTutorialItemViewModel. The root layout's alpha
 * follows the view model's alpha LiveData, and the two text views show the title and description.
 * setViewModel and LiveData emissions only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and writes just the views they call for.
 */
package com.ralleria.playplex.tv.alexa.introduction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.alexa.introduction.BR;
import com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialItemViewModel;

public class TvAlexaTutorialActionItemBindingImpl extends TvAlexaTutorialActionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Dirty bits: 0x1 alpha emitted, 0x2 the view model replaced, 0x4 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public TvAlexaTutorialActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three entries: index 0 is the root LinearLayout, and 1 and 2 are the text views, matching
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TvAlexaTutorialActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, which holds the alpha LiveData.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed, because 0x4 alone already selects every branch in
      // executeBindings.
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
    // Any other id is ignored and reported with false. A value that is not an
    // AlexaTutorialItemViewModel throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((AlexaTutorialItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AlexaTutorialItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged reports the @Bindable field to property listeners. requestRebind
    // schedules executeBindings, which reads mViewModel afresh.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelAlpha((androidx.lifecycle.LiveData<Float>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAlpha(androidx.lifecycle.LiveData<Float> ViewModelAlpha, int fieldId) {
    // An emitted LiveData value arrives as BR._all, and only that marks alpha dirty. Returning
    // true makes the library request a rebind.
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
    synchronized (this) {
      // The flags are taken and zeroed under one lock, so a change made during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AlexaTutorialItemViewModel viewModel = mViewModel;
    String viewModelTitle = null;
    String viewModelDescription = null;
    androidx.lifecycle.LiveData<Float> viewModelAlpha = null;
    Float viewModelAlphaGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // Example: alpha emits 0.5, so dirtyFlags is 0x1. 0x1 & 0x7 enters the outer block, but 0x1
      // & 0x6 is zero, so title and description are skipped and only setAlpha(0.5f) runs.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.title, viewModel.description
          viewModelTitle = viewModel.getTitle();
          viewModelDescription = viewModel.getDescription();
        }
      }
      if (viewModel != null) {
        // read viewModel.alpha
        viewModelAlpha = viewModel.getAlpha();
      }
      // Re-registering on each pass moves slot 0 to the current view model's LiveData. Passing
      // null drops the old one. LiveData is only observed once the binding has a lifecycle owner.
      updateLiveDataRegistration(0, viewModelAlpha);
      if (viewModelAlpha != null) {
        viewModelAlphaGetValue = viewModelAlpha.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Unboxed only when the alpha has a value; before its first emission the view keeps its own.
      if (viewModelAlphaGetValue != null) {
        this.mboundView0.setAlpha(viewModelAlphaGetValue);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null view model, both texts are set to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
    }
  }
}
