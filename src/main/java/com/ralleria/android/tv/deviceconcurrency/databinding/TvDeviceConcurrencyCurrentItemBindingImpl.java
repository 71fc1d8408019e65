/*
 * Fills the current-device item's name and last-used texts from a DeviceListItemViewModel. The
 * item model is not observed: its values are read with plain getters only after
 * setDeviceListItemViewModel or invalidateAll sets a bit in mDirtyFlags, and they are written on
 * the next executeBindings. Bit 0x1 means a new item model and 0x2 means a full invalidation.
 */
package com.ralleria.android.tv.deviceconcurrency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel;
import com.ralleria.android.tv.deviceconcurrency.BR;
import com.ralleria.android.tv.deviceconcurrency.R;

public class TvDeviceConcurrencyCurrentItemBindingImpl extends TvDeviceConcurrencyCurrentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // txt_last_used and txt_device_name are found by their ids and placed at slots 3 and 4 of the
    // bindings array; the other views are located through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_last_used, 3);
    sViewsWithIds.put(R.id.txt_device_name, 4);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TvDeviceConcurrencyCurrentItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 slots are the root at 0, lastUsed at 1, deviceName at 2, and the two views found by id
    // at 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TvDeviceConcurrencyCurrentItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observed fields matches onFieldChange, which always returns false. Arguments follow the
    // base constructor's order, so deviceName is bindings[2] and lastUsed is bindings[1].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.deviceName.setTag(null);
    this.lastUsed.setTag(null);
    // The root ConstraintLayout has no field in the base class, so it is held here, where the
    // constructor clears its tag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask tested in executeBindings, so both texts refresh.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.deviceListItemViewModel is accepted; any other id returns false.
    if (BR.deviceListItemViewModel == variableId) {
      setDeviceListItemViewModel((DeviceListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceListItemViewModel(@Nullable DeviceListItemViewModel DeviceListItemViewModel) {
    this.mDeviceListItemViewModel = DeviceListItemViewModel;
    synchronized(this) {
      // Example: after setting an item, the mask includes 0x1, and 0x1 & 0x3 is non-zero, so the
      // next pass rewrites both texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.deviceListItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setter call during binding still
      // leaves work for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String deviceListItemViewModelDeviceName = null;
    java.lang.String deviceListItemViewModelLastLoggedIn = null;
    com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel deviceListItemViewModel = mDeviceListItemViewModel;

    // Both bits share one mask. A null item model leaves both strings null, and the two texts are
    // then set to null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (deviceListItemViewModel != null) {
                  // read deviceListItemViewModel.deviceName
                  deviceListItemViewModelDeviceName = deviceListItemViewModel.getDeviceName();
                  // read deviceListItemViewModel.lastLoggedIn
                  deviceListItemViewModelLastLoggedIn = deviceListItemViewModel.getLastLoggedIn();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceListItemViewModelDeviceName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUsed, deviceListItemViewModelLastLoggedIn);
    }
  }
}
