/*
 * Writes the header view model's title and subtitle into the two text views. Setting the model
 * marks the binding dirty and requests a rebind. executeBindings clears the flag and then sets
 * both texts, or does nothing while the model is null.
 */
package com.sybenia.android.neutron.choose.subscription.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.choose.subscription.ui.BR;
import com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionHeaderViewModel;

/**
 * Shows viewModel.title and viewModel.subTitle.
 */
public class ChooseSubscriptionHeaderViewBindingImpl extends ChooseSubscriptionHeaderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private boolean mDirty = true;

  public ChooseSubscriptionHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three bound views: the root at 0, headerTitle at 1 and headerSubtitle at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ChooseSubscriptionHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2 goes to headerSubtitle and index 1 to headerTitle, matching the order of the
    // constructor's parameters.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.headerSubtitle.setTag(null);
    this.headerTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ChooseSubscriptionHeaderViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ChooseSubscriptionHeaderViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first, so an invalidate during the pass sets it again and schedules another pass.
      mDirty = false;
    }
    ChooseSubscriptionHeaderViewModel viewModel = mViewModel;
    if (viewModel == null) {
      // Without a model, the texts keep what they last showed.
      return;
    }
    // Both texts are resolved with the root view's resources at bind time.
    headerTitle.setText(viewModel.getTitle().get(getRoot().getResources()));
    headerSubtitle.setText(viewModel.getSubTitle().get(getRoot().getResources()));
  }
}
