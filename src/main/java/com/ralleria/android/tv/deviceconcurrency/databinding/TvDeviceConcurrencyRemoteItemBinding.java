/*
 * Declares the binding for a list row that shows a device's name, its last-used text, a removal
 * checkbox and a label, and holds one bindable DeviceListItemViewModel. The static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.tv_device_concurrency_remote_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). TvDeviceConcurrencyRemoteItemBindingImpl supplies
 * setDeviceListItemViewModel, which stores the model and schedules a rebind, while the getter only
 * returns the stored field.
 */
package com.ralleria.android.tv.deviceconcurrency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel;
import com.ralleria.android.tv.deviceconcurrency.R;

public abstract class TvDeviceConcurrencyRemoteItemBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so each keeps the same view
   * for the binding's whole life.
   */
  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView lastUsed;

  @NonNull
  public final AppCompatCheckBox removeDevice;

  @NonNull
  public final AppCompatTextView txtLastUsed;

  @Bindable
  protected DeviceListItemViewModel mDeviceListItemViewModel;

  protected TvDeviceConcurrencyRemoteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deviceName, AppCompatTextView lastUsed,
      AppCompatCheckBox removeDevice, AppCompatTextView txtLastUsed) {
    // _localFieldCount is the number of observable slots the base class reserves; the shown
    // implementation passes 1, for the checked LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.lastUsed = lastUsed;
    this.removeDevice = removeDevice;
    this.txtLastUsed = txtLastUsed;
  }

  /**
   * Implementations store the value in mDeviceListItemViewModel and request a rebind; null is
   * accepted and leaves both texts null and the checkbox unchecked.
   */
  public abstract void setDeviceListItemViewModel(
      @Nullable DeviceListItemViewModel deviceListItemViewModel);

  @Nullable
  public DeviceListItemViewModel getDeviceListItemViewModel() {
    return mDeviceListItemViewModel;
  }

  /**
   * Delegates with the default component; parent still supplies layout params for the root when
   * attachToParent is false.
   */
  @NonNull
  public static TvDeviceConcurrencyRemoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_device_concurrency_remote_item,
   *     parent, attachToParent, component) instead.
   */
  @NonNull
  @Deprecated
  public static TvDeviceConcurrencyRemoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned object already has its views
    // mapped.
    return (TvDeviceConcurrencyRemoteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tv_device_concurrency_remote_item, parent, attachToParent, component);
  }

  @NonNull
  public static TvDeviceConcurrencyRemoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_device_concurrency_remote_item,
   *     null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static TvDeviceConcurrencyRemoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TvDeviceConcurrencyRemoteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tv_device_concurrency_remote_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one; the view must be the root
   * of this row layout.
   */
  public static TvDeviceConcurrencyRemoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static TvDeviceConcurrencyRemoteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can check the view against the expected layout.
    return (TvDeviceConcurrencyRemoteItemBinding)bind(component, view, R.layout.tv_device_concurrency_remote_item);
  }
}
