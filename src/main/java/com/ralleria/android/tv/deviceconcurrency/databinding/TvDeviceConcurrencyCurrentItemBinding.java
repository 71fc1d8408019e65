/*
 * Declares the four text views and the DeviceListItemViewModel variable of the current-device list
 * item layout. Static factories either inflate that layout or bind an existing view through
 * ViewDataBinding. TvDeviceConcurrencyCurrentItemBindingImpl implements the setter and fills in
 * the texts.
 */
package com.ralleria.android.tv.deviceconcurrency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel;
import com.ralleria.android.tv.deviceconcurrency.R;

public abstract class TvDeviceConcurrencyCurrentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView lastUsed;

  @NonNull
  public final AppCompatTextView txtDeviceName;

  @NonNull
  public final AppCompatTextView txtLastUsed;

  /**
   * Only the subclass setter writes this field; it is null until an item model is set.
   */
  @Bindable
  protected DeviceListItemViewModel mDeviceListItemViewModel;

  /**
   * deviceName and lastUsed receive the view model's values, while txtDeviceName and txtLastUsed
   * are only found by id and are never written by the binding.
   */
  protected TvDeviceConcurrencyCurrentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deviceName, AppCompatTextView lastUsed,
      AppCompatTextView txtDeviceName, AppCompatTextView txtLastUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.lastUsed = lastUsed;
    this.txtDeviceName = txtDeviceName;
    this.txtLastUsed = txtLastUsed;
  }

  public abstract void setDeviceListItemViewModel(@Nullable DeviceListItemViewModel deviceListItemViewModel);

  @Nullable
  public DeviceListItemViewModel getDeviceListItemViewModel() {
    return mDeviceListItemViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated root is added to
   * root.
   */
  @NonNull
  public static TvDeviceConcurrencyCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvDeviceConcurrencyCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvDeviceConcurrencyCurrentItemBinding>inflateInternal(inflater, R.layout.tv_device_concurrency_current_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static TvDeviceConcurrencyCurrentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvDeviceConcurrencyCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvDeviceConcurrencyCurrentItemBinding>inflateInternal(inflater, R.layout.tv_device_concurrency_current_item, null, false, component);
  }

  /**
   * The view must carry the "layout/tv_device_concurrency_current_item_0" tag, otherwise the
   * mapper throws.
   */
  public static TvDeviceConcurrencyCurrentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvDeviceConcurrencyCurrentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds TvDeviceConcurrencyCurrentItemBindingImpl for this
    // layout id.
    return (TvDeviceConcurrencyCurrentItemBinding)bind(component, view, R.layout.tv_device_concurrency_current_item);
  }
}
