/*
 * Keeps a settings menu entry's label and selected state in step with its SettingsItemViewModel.
 * setViewModel schedules a rebind, and executeBindings resolves the label and reads the selected
 * LiveData, which it observes in slot 0. A change of that LiveData marks the binding dirty and
 * triggers another pass.
 */
package com.quadafen.playplex.tv.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quadafen.playplex.tv.settings.BR;
import com.quadafen.playplex.tv.settings.internal.items.SettingsItemViewModel;

/**
 * Shows viewModel.text on the entry and marks it selected while viewModel.selected is true (the
 * settings layout finds the selected entry again when focus leaves the content).
 */
public class TvSettingsNavItemBindingImpl extends TvSettingsNavItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private boolean mDirty = true;

  public TvSettingsNavItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 1 view: the root, which is also the entry's text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TvSettingsNavItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: slot 0 is viewModel.selected.
    super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[0]);
    this.settingsSectionItem.setTag(null);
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
      setViewModel((SettingsItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SettingsItemViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-value change in slot 0 counts. Any other ids return false and cause no rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirty = true;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    SettingsItemViewModel viewModel = mViewModel;
    // With a null view model, null is registered in slot 0, which drops any observer left from an
    // earlier view model.
    LiveData<Boolean> selected = viewModel != null ? viewModel.getSelected() : null;
    updateLiveDataRegistration(0, selected);
    // The label is not observed, so new text shows only after a rebind triggered by a selection
    // change or by setViewModel.
    settingsSectionItem.setText(viewModel != null ? viewModel.getText().get(getRoot().getResources()) : null);
    // A null LiveData or a null value counts as not selected. Only a value of true sets the
    // entry's selected state.
    settingsSectionItem.setSelected(selected != null && Boolean.TRUE.equals(selected.getValue()));
  }
}
