/*
 * Holds the three views of the learn-more dialog layout and the view model bound to it, and gives
 * static ways to create a binding for that layout. The inflate overloads that take no component
 * pass DataBindingUtil's default component to the overloads that do. Those call inflateInternal
 * with R.layout.sunset_learn_more_dialog_fragment. bind does the same for a view that has already
 * been inflated. A concrete subclass implements setViewModel and fills the view fields through the
 * protected constructor.
 */
package com.sybenia.android.neutron.sunset.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.sunset.ui.R;
import com.sybenia.android.neutron.sunset.ui.internal.SunsetLearnMoreViewModel;

public abstract class SunsetLearnMoreDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PaladinButton dismissButton;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView helpDescription;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected SunsetLearnMoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed on to
   * ViewDataBinding; the subclass passes 1, for the description LiveData.
   */
  protected SunsetLearnMoreDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaladinButton dismissButton, AppCompatTextView header,
      AppCompatTextView helpDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.header = header;
    this.helpDescription = helpDescription;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind so the views pick up
   * the new model.
   */
  public abstract void setViewModel(@Nullable SunsetLearnMoreViewModel viewModel);

  @Nullable
  public SunsetLearnMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SunsetLearnMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunsetLearnMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the returned view stays detached.
    return ViewDataBinding.<SunsetLearnMoreDialogFragmentBinding>inflateInternal(
        inflater, R.layout.sunset_learn_more_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SunsetLearnMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunsetLearnMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<SunsetLearnMoreDialogFragmentBinding>inflateInternal(
        inflater, R.layout.sunset_learn_more_dialog_fragment, null, false, component);
  }

  public static SunsetLearnMoreDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunsetLearnMoreDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, since ViewDataBinding
    // picks the binding class by layout id.
    return (SunsetLearnMoreDialogFragmentBinding)bind(component, view, R.layout.sunset_learn_more_dialog_fragment);
  }
}
