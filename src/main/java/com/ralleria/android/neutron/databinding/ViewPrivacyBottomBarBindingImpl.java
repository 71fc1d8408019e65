/*
 * Keeps a click listener on the bar's root in step with the view model. setViewModel stores the
 * model, sets bit 0x1 and requests a rebind. executeBindings then installs a listener that
 * forwards clicks to onPrivacyClicked, or removes it when the model is null.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.ui.PrivacyViewModel;

/**
 * Binds the privacy bar: a click on its root tells the view model.
 */
public class ViewPrivacyBottomBarBindingImpl extends ViewPrivacyBottomBarBinding {
  @NonNull
  private final View mboundView0;

  /**
   * All bits are set at start, so hasPendingBindings is true until the first pass; invalidateAll
   * then uses 0x2 and setViewModel adds 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewPrivacyBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewPrivacyBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((PrivacyViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PrivacyViewModel viewModel) {
    this.mViewModel = viewModel;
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
    // Clears the flags without checking them, so each pass rebuilds the listener whichever bit was
    // set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final PrivacyViewModel viewModel = mViewModel;
    // The lambda captures the local copy, so the listener keeps calling the model that was current
    // when the pass ran.
    mboundView0.setOnClickListener(viewModel == null ? null : v -> viewModel.onPrivacyClicked());
  }
}
