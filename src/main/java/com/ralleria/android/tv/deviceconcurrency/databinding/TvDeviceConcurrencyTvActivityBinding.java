/*
 * Declares the binding for the screen layout R.layout.tv_device_concurrency_tv_activity, which
 * exposes one bindable DeviceListViewModel and no public view fields. Its inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given. setViewModel is left to
 * TvDeviceConcurrencyTvActivityBindingImpl, which also hands the model to the included content
 * layout.
 */
package com.ralleria.android.tv.deviceconcurrency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.tv.deviceconcurrency.R;
import com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel;

public abstract class TvDeviceConcurrencyTvActivityBinding extends ViewDataBinding {
  @Bindable
  protected DeviceListViewModel mViewModel;

  /**
   * No views are passed up, unlike the row binding, because the shown subclass keeps all of its
   * views private.
   */
  protected TvDeviceConcurrencyTvActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind; with null the spinner is hidden and the
   * remove button gets no action.
   */
  public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

  @Nullable
  public DeviceListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; parent still supplies layout params for the root when
   * attachToParent is false.
   */
  @NonNull
  public static TvDeviceConcurrencyTvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_device_concurrency_tv_activity,
   *     parent, attachToParent, component) instead.
   */
  @NonNull
  @Deprecated
  public static TvDeviceConcurrencyTvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (TvDeviceConcurrencyTvActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tv_device_concurrency_tv_activity, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static TvDeviceConcurrencyTvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_device_concurrency_tv_activity,
   *     null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static TvDeviceConcurrencyTvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TvDeviceConcurrencyTvActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tv_device_concurrency_tv_activity, null, false, component);
  }

  /**
   * Expects the root of this screen layout, already inflated.
   */
  public static TvDeviceConcurrencyTvActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static TvDeviceConcurrencyTvActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can check the view against the expected layout.
    return (TvDeviceConcurrencyTvActivityBinding)bind(component, view, R.layout.tv_device_concurrency_tv_activity);
  }
}
