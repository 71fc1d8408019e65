/*
 * Shows the title of an AlexaTutorialItemViewModel in the layout's root TextView. Nothing
 * observable is watched, so only setViewModel and invalidateAll mark mDirtyFlags and request a
 * rebind. executeBindings then takes the bits and sets the text.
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

public class TvAlexaTutorialHeaderItemBindingImpl extends TvAlexaTutorialHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView mboundView0;

  /**
   * Dirty bits: 0x1 the view model replaced, 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public TvAlexaTutorialHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The root TextView is the layout's only mapped view, so one entry is requested.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TvAlexaTutorialHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange below answers false for anything.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone enters the only branch of executeBindings, so overwriting is enough.
      mDirtyFlags = 0x2L;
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
    // Other ids return false. A value that is not an AlexaTutorialItemViewModel throws
    // ClassCastException.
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
    // OR-ed, so a pending full invalidation (0x2) is kept alongside it.
    synchronized (this) {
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
    synchronized (this) {
      // Reading and zeroing under one lock lets a change during the pass mark bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AlexaTutorialItemViewModel viewModel = mViewModel;
    String viewModelTitle = null;

    // Either bit rebinds. With a view model its title is shown; with null the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
    }
  }
}
