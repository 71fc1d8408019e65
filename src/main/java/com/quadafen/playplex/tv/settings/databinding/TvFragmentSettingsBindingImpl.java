/*
 * Binds the settings screen's menu list and rights line from a SettingsListViewModel. Two setters
 * store the list view model and the enhanced-navigation flag, and each schedules a rebind. No
 * field is observed, so the views refresh only when a setter or invalidateAll runs.
 */
package com.quadafen.playplex.tv.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.settings.BR;
import com.quadafen.playplex.tv.settings.internal.items.SettingsListViewModel;
import com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt;

/**
 * Binds tv_fragment_settings: the menu list shows listViewModel.items through its layout manager
 * provider with the view model as the item event listener, and the rights line shows
 * listViewModel.ralleriaRights.
 */
public class TvFragmentSettingsBindingImpl extends TvFragmentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private boolean mDirty = true;

  public TvFragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 4 views. Index 0 is only untagged, and indexes 1 to 3 become the
    // container, list and rights-text fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TvFragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable slots because nothing here is registered for change callbacks, which is
    // why onFieldChange always returns false.
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[1],
        (com.quadafen.playplex.tv.settings.internal.SettingsOptionsRecyclerView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.container.setTag(null);
    this.settingsItemList.setTag(null);
    this.textRalleriaRights.setTag(null);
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
    if (BR.listViewModel == variableId) {
      setListViewModel((SettingsListViewModel) variable);
    } else if (BR.enhancedNavigationEnabled == variableId) {
      // safeUnbox turns a null Boolean into false instead of throwing.
      setEnhancedNavigationEnabled(ViewDataBinding.safeUnbox((Boolean) variable));
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setListViewModel(@Nullable SettingsListViewModel listViewModel) {
    this.mListViewModel = listViewModel;
    notifyPropertyChanged(BR.listViewModel);
    invalidateAll();
  }

  @Override
  public void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled) {
    this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
    notifyPropertyChanged(BR.enhancedNavigationEnabled);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    SettingsListViewModel listViewModel = mListViewModel;
    // Without a list view model nothing is bound, and the views keep their last state.
    if (listViewModel == null) {
      return;
    }
    // The layout manager provider is applied only while the list has no layout manager, so later
    // rebinds keep the existing one.
    if (settingsItemList.getLayoutManager() == null) {
      DatabindingRecyclerBindingAdaptersKt.bindLayoutManagerProvider(settingsItemList, listViewModel.getLayoutManagerProvider());
    }
    // The list view model itself serves as the item event listener and is bound again on every
    // pass.
    DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(settingsItemList, listViewModel);
    DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(settingsItemList, listViewModel.getItems(), false);
    // The rights text is resolved against the root's resources on each pass. getRalleriaRights()
    // is dereferenced directly, so it must not return null.
    textRalleriaRights.setText(listViewModel.getRalleriaRights().get(getRoot().getResources()));
  }
}
