/*
 * Keeps a dirty flag raised by setViewModel and by changes to any of four observed LiveData. Each
 * binding pass clears the flag, registers the view model's LiveData in slots 0 to 3 and copies
 * their current values into the views. The plan list is filled by handing the RecyclerView and the
 * current items to the view model's binder. The rights text is a plain value read on each pass.
 * With no view model, a pass returns before touching any view.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem;
import com.ralleria.playplex.tv.account.settings.BR;
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.ManageSubscriptionViewModel;
import com.sybenia.shared.android.util.text.IText;

import java.util.List;

/**
 * Shows viewModel.infoHeaderText and viewModel.infoText, the plans of viewModel.items through
 * viewModel.binder, viewModel.ralleriaRights, and the progress while viewModel.progressVisible.
 */
public class TvActivityManageSubscriptionBindingImpl extends TvActivityManageSubscriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private boolean mDirty = true;

  public TvActivityManageSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps six views by tag; super gets indexes 1 to 5, and index 0 only has its tag cleared.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TvActivityManageSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed fields: 0 infoHeaderText, 1 infoText, 2 items, 3 progressVisible.
    super(bindingComponent, root, 4,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.ProgressBar) bindings[5]);
    for (int i = 0; i < 6; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    // requestRebind schedules executeBindings rather than running it now, so several setter calls
    // in a row lead to a single pass.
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
    // Only BR.viewModel (80) is known here; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ManageSubscriptionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ManageSubscriptionViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes (BR._all) mark the binding dirty; returning true lets the runtime
    // request the rebind.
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
    ManageSubscriptionViewModel viewModel = mViewModel;
    // A null view model leaves every view as it was, and also leaves the LiveData registrations
    // from the previous pass in place.
    if (viewModel == null) {
      return;
    }
    LiveData<IText> header = viewModel.getInfoHeaderText();
    LiveData<IText> info = viewModel.getInfoText();
    LiveData<List<SkuCommonAdapterItem>> items = viewModel.getItems();
    LiveData<Boolean> progress = viewModel.getProgressVisible();
    // The slot numbers must match the order given in the constructor comment. Registering on every
    // pass swaps observers whenever the LiveData instances change.
    updateLiveDataRegistration(0, header);
    updateLiveDataRegistration(1, info);
    updateLiveDataRegistration(2, items);
    updateLiveDataRegistration(3, progress);
    manageSubscriptionHeader.setText(header.getValue() != null ? header.getValue().get(getRoot().getResources()) : null);
    manageSubscriptionInfo.setText(info.getValue() != null ? info.getValue().get(getRoot().getResources()) : null);
    // Passes items.getValue(), which is null before the LiveData holds a value, together with two
    // null arguments.
    viewModel.getBinder().bind(manageSubscriptionList, items.getValue(), null, null);
    // ralleriaRights is not observed, so it refreshes only on a pass caused by another change. A
    // null from getRalleriaRights would throw here.
    manageSubscriptionRights.setText(viewModel.getRalleriaRights().get(getRoot().getResources()));
    // Shows the progress only for Boolean.TRUE; false, or no value yet, hides it with GONE.
    manageSubscriptionProgress.setVisibility(Boolean.TRUE.equals(progress.getValue()) ? View.VISIBLE : View.GONE);
  }
}
