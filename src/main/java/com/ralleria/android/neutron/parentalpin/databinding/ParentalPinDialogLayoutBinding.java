/*
 * Binds the parental PIN dialog layout. It holds the dialog's two buttons, PIN input and title as
 * final view fields, plus the bound ParentalPinDialogViewModel. The static inflate overloads build
 * the view tree from parental_pin_dialog_layout, while bind attaches to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 * setViewModel is abstract, so the concrete binding decides how the model is stored and observed.
 */
package com.ralleria.android.neutron.parentalpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.parentalpin.R;
import com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogViewModel;

public abstract class ParentalPinDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogNegativeButton;

  @NonNull
  public final EditText dialogPinInput;

  @NonNull
  public final Button dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Set by the concrete setViewModel and read by getViewModel; it is null until a model is set.
   */
  @Bindable
  protected ParentalPinDialogViewModel mViewModel;

  protected ParentalPinDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogNegativeButton, EditText dialogPinInput, Button dialogPositiveButton,
      TextView dialogTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPinInput = dialogPinInput;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
  }

  public abstract void setViewModel(@Nullable ParentalPinDialogViewModel viewModel);

  @Nullable
  public ParentalPinDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ParentalPinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentalPinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ParentalPinDialogLayoutBinding>inflateInternal(inflater, R.layout.parental_pin_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ParentalPinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentalPinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ParentalPinDialogLayoutBinding>inflateInternal(inflater, R.layout.parental_pin_dialog_layout, null, false, component);
  }

  public static ParentalPinDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentalPinDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from parental_pin_dialog_layout, the layout id passed
    // here.
    return (ParentalPinDialogLayoutBinding)bind(component, view, R.layout.parental_pin_dialog_layout);
  }
}
