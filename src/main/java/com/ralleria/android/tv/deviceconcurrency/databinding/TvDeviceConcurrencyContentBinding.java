/*
 * Declares typed references to the device list content views and the DeviceListViewModel variable,
 * plus static factories that either inflate the layout or bind an existing view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.tv_device_concurrency_content, and
 * the DataBinderMapperImpl shown above maps that id to TvDeviceConcurrencyContentBindingImpl. That
 * subclass implements setViewModel, which stores the model and schedules a rebind.
 */
package com.ralleria.android.tv.deviceconcurrency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.tv.deviceconcurrency.R;
import com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel;

public abstract class TvDeviceConcurrencyContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceListHeader;

  @NonNull
  public final AppCompatTextView deviceListLoggedInMessage;

  @NonNull
  public final AppCompatTextView deviceListMessage;

  @NonNull
  public final RecyclerView deviceListRecycler;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the subclass setter writes this field; getViewModel returns it as stored, which is null
   * until a model is set.
   */
  @Bindable
  protected DeviceListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected TvDeviceConcurrencyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deviceListHeader,
      AppCompatTextView deviceListLoggedInMessage, AppCompatTextView deviceListMessage,
      RecyclerView deviceListRecycler, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListHeader = deviceListHeader;
    this.deviceListLoggedInMessage = deviceListLoggedInMessage;
    this.deviceListMessage = deviceListMessage;
    this.deviceListRecycler = deviceListRecycler;
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

  @Nullable
  public DeviceListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; with attachToRoot true the
   * inflated root is added to root.
   */
  @NonNull
  public static TvDeviceConcurrencyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvDeviceConcurrencyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvDeviceConcurrencyContentBinding>inflateInternal(inflater, R.layout.tv_device_concurrency_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static TvDeviceConcurrencyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvDeviceConcurrencyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvDeviceConcurrencyContentBinding>inflateInternal(inflater, R.layout.tv_device_concurrency_content, null, false, component);
  }

  /**
   * The view must carry the "layout/tv_device_concurrency_content_0" tag: the mapper throws a
   * RuntimeException when no tag is set and an IllegalArgumentException when the tag differs.
   */
  public static TvDeviceConcurrencyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvDeviceConcurrencyContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds a TvDeviceConcurrencyContentBindingImpl for this
    // layout id.
    return (TvDeviceConcurrencyContentBinding)bind(component, view, R.layout.tv_device_concurrency_content);
  }
}
