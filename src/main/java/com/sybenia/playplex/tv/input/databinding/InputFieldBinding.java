/*
 * Declares the binding for the input_field layout: the error text view and the InputEditText found
 * in the inflated tree, the bindable view model, and static factories. Every inflate overload ends
 * in inflateInternal with R.layout.input_field. bind attaches to an existing tree through the
 * mapper instead. The overloads that take a component argument use it directly; the others pass
 * DataBindingUtil's default component. Setting the view model and scheduling the rebind are left
 * to the concrete subclass.
 */
package com.sybenia.playplex.tv.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.input.R;
import com.sybenia.playplex.tv.input.internal.InputEditText;
import com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl;

public abstract class InputFieldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final InputEditText input;

  @Bindable
  protected InputFieldViewModelImpl mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Both views must come
   * from the same tree as _root.
   */
  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView error, @NonNull InputEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.input = input;
  }

  public abstract void setViewModel(@Nullable InputFieldViewModelImpl viewModel);

  @Nullable
  public InputFieldViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. Root also supplies the layout
    // parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputFieldBinding>inflateInternal(inflater, R.layout.input_field, root, attachToRoot, component);
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<InputFieldBinding>inflateInternal(inflater, R.layout.input_field, null, false, component);
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an input_field tree carrying its layout tag. For that layout
    // the mapper returns an InputFieldBindingImpl, which is why the cast holds; a null or foreign
    // tag makes the mapper throw.
    return (InputFieldBinding)bind(component, view, R.layout.input_field);
  }
}
