/*
 * Declares the typed binding for the activity_video layout. It holds the views the layout names
 * and the bound variables: the video, up-next and upsell endcard view models, the toast view model
 * with its int id, and a toast signal. Static factories inflate or bind the layout and return the
 * concrete binding. Subclasses implement the setters and the rebinding. The getters here return
 * the field the subclass last stored, so each is null, or 0 for the id, until its setter runs.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.MobileUpsellPlayerViewModel;
import com.ralleria.android.neutron.modulesapi.upnext.mobile.MobileUpNextViewModel;
import com.ralleria.android.neutron.player.R;
import com.ralleria.android.neutron.player.VideoViewModel;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  /**
   * Binding of the included up-next layout. It is a child of this binding, so its pending work is
   * part of this binding's pass.
   */
  @NonNull
  public final VideoUpNextBinding upNextRoot;

  @NonNull
  public final ConstraintLayout videoPlayerContainer;

  @NonNull
  public final View videoPlayerTouchPanel;

  /**
   * Wraps the endcard ViewStub. The stub inflates lazily, so the endcard views and their binding
   * exist only after the proxy inflates it.
   */
  @NonNull
  public final ViewStubProxy videoUpsellEndcardFrame;

  @Bindable
  protected SuccessfulAuthMessageViewModel mToastViewModel;

  /**
   * A plain int passed along with mToastViewModel when the toast view is bound.
   */
  @Bindable
  protected int mToastViewModelBindingId;

  @Bindable
  protected MobileUpNextViewModel mUpNextViewModel;

  @Bindable
  protected MobileUpsellPlayerViewModel mUpsellEndcardViewModel;

  @Bindable
  protected SingleLiveEvent<ToastDisplaySignal> mToastDisplaySignal;

  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable fields that the subclass may register.
   * setContainedBinding marks the up-next binding as a child before the other views are stored.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoUpNextBinding upNextRoot, ConstraintLayout videoPlayerContainer,
      View videoPlayerTouchPanel, ViewStubProxy videoUpsellEndcardFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upNextRoot = upNextRoot;
    setContainedBinding(this.upNextRoot);
    this.videoPlayerContainer = videoPlayerContainer;
    this.videoPlayerTouchPanel = videoPlayerTouchPanel;
    this.videoUpsellEndcardFrame = videoUpsellEndcardFrame;
  }

  /**
   * Each setter in the subclass stores its value, marks it dirty and schedules a rebind. The views
   * change in a later pass, not during the call.
   */
  public abstract void setToastViewModel(@Nullable SuccessfulAuthMessageViewModel toastViewModel);

  public abstract void setToastViewModelBindingId(int toastViewModelBindingId);

  public abstract void setUpNextViewModel(@Nullable MobileUpNextViewModel upNextViewModel);

  public abstract void setUpsellEndcardViewModel(
      @Nullable MobileUpsellPlayerViewModel upsellEndcardViewModel);

  public abstract void setToastDisplaySignal(
      @Nullable SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal);

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SingleLiveEvent<ToastDisplaySignal> getToastDisplaySignal() {
    return mToastDisplaySignal;
  }

  public int getToastViewModelBindingId() {
    return mToastViewModelBindingId;
  }

  @Nullable
  public SuccessfulAuthMessageViewModel getToastViewModel() {
    return mToastViewModel;
  }

  @Nullable
  public MobileUpNextViewModel getUpNextViewModel() {
    return mUpNextViewModel;
  }

  @Nullable
  public MobileUpsellPlayerViewModel getUpsellEndcardViewModel() {
    return mUpsellEndcardViewModel;
  }

  /**
   * Inflates activity_video and returns its binding, using the default component. When
   * attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the inflation so binding adapters can come from it; the shorter
   * overloads pass the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_video, using the default component.
   */
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
