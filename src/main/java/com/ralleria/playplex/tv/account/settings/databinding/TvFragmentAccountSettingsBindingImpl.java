/*
 * Finds the two ViewStub views through an id map and wraps them in ViewStubProxy objects linked to
 * this binding; the container and loader are found by tag. A dirty flag, raised by setViewModel or
 * by either observed LiveData, leads to executeBindings. That method registers settingsVisible and
 * loading and sets the container's and the loader's visibility from them.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import com.ralleria.playplex.tv.account.settings.BR;
import com.ralleria.playplex.tv.account.settings.R;
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel;

/**
 * Shows the sections while viewModel.settingsVisible and the loader while viewModel.loading.
 */
public class TvFragmentAccountSettingsBindingImpl extends TvFragmentAccountSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // A ViewStub keeps no tag, so the stubs are found by id.
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The map values are binding array indexes: the stubs land at 2 and 3, between the container
    // at 1 and the loader at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_account_section_stub, 2);
    sViewsWithIds.put(R.id.second_account_section_stub, 3);
  }

  private boolean mDirty = true;

  public TvFragmentAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: super gets indexes 1 to 4, and only index 0 has its tag cleared apart from the
    // container and loader.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TvFragmentAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed fields: 0 settingsVisible, 1 loading.
    super(bindingComponent, root, 2,
        (android.widget.LinearLayout) bindings[1],
        new ViewStubProxy((ViewStub) bindings[2]),
        new ViewStubProxy((ViewStub) bindings[3]),
        (android.widget.ProgressBar) bindings[4]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[4]).setTag(null);
    // Linking each proxy to this binding lets a binding made when the stub inflates use this
    // binding's component.
    this.firstAccountSectionStub.setContainingBinding(this);
    this.secondAccountSectionStub.setContainingBinding(this);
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
    // Only BR.viewModel (80) is handled; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((AccountSettingsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AccountSettingsViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Whole-object changes from either slot mark the binding dirty; returning true has the runtime
    // request a rebind.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    AccountSettingsViewModel viewModel = mViewModel;
    // With no view model nothing is bound, and no pass touches the stubs in any case.
    if (viewModel == null) {
      return;
    }
    LiveData<Boolean> settingsVisible = viewModel.getSettingsVisible();
    LiveData<Boolean> loading = viewModel.getLoading();
    updateLiveDataRegistration(0, settingsVisible);
    updateLiveDataRegistration(1, loading);
    // The sections use INVISIBLE rather than GONE, so they keep their space in the layout while
    // hidden; only Boolean.TRUE shows them.
    accountSettingsSections.setVisibility(Boolean.TRUE.equals(settingsVisible.getValue()) ? View.VISIBLE : View.INVISIBLE);
    // The loader is GONE unless loading holds Boolean.TRUE, so no value yet means no loader.
    loader.setVisibility(Boolean.TRUE.equals(loading.getValue()) ? View.VISIBLE : View.GONE);
  }
}
