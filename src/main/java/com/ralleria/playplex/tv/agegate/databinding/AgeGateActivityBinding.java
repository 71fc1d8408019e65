/*
 * Declares the view fields and the view model slot of the age gate screen's binding, along with
 * the static ways to get one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.age_gate_activity, and bind attaches to a view that is already inflated. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent. setViewModel is left to a subclass,
 * while getViewModel reads the protected mViewModel field, which this class never assigns itself.
 */
package com.ralleria.playplex.tv.agegate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.common.ui.TvButton;
import com.ralleria.playplex.tv.agegate.R;
import com.ralleria.playplex.tv.agegate.internal.AgeGateViewModel;

public abstract class AgeGateActivityBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the keyboard's own views exist only after the stub is inflated through
   * this proxy. The container below is a separate, always present FrameLayout.
   */
  @NonNull
  public final ViewStubProxy ageGateKeyboard;

  @NonNull
  public final FrameLayout ageGateKeyboardContainer;

  @NonNull
  public final AppCompatImageView brandIcon;

  @NonNull
  public final TvButton cancel;

  @NonNull
  public final TvButton confirm;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView y1;

  @NonNull
  public final AppCompatTextView y2;

  @NonNull
  public final AppCompatTextView y3;

  @NonNull
  public final AppCompatTextView y4;

  @Bindable
  protected AgeGateViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its list of observed fields.
   * Each view argument is stored as given in a final field.
   */
  protected AgeGateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy ageGateKeyboard, FrameLayout ageGateKeyboardContainer,
      AppCompatImageView brandIcon, TvButton cancel, TvButton confirm, AppCompatTextView header,
      AppCompatTextView title, AppCompatTextView y1, AppCompatTextView y2, AppCompatTextView y3,
      AppCompatTextView y4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageGateKeyboard = ageGateKeyboard;
    this.ageGateKeyboardContainer = ageGateKeyboardContainer;
    this.brandIcon = brandIcon;
    this.cancel = cancel;
    this.confirm = confirm;
    this.header = header;
    this.title = title;
    this.y1 = y1;
    this.y2 = y2;
    this.y3 = y3;
    this.y4 = y4;
  }

  public abstract void setViewModel(@Nullable AgeGateViewModel viewModel);

  @Nullable
  public AgeGateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AgeGateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static AgeGateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate. When attachToRoot is true, the
    // inflated layout is added to root.
    return ViewDataBinding.<AgeGateActivityBinding>inflateInternal(inflater, R.layout.age_gate_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AgeGateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static AgeGateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is left unattached and takes no layout params
    // from a parent.
    return ViewDataBinding.<AgeGateActivityBinding>inflateInternal(inflater, R.layout.age_gate_activity, null, false, component);
  }

  public static AgeGateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static AgeGateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type, so the view must come from age_gate_activity
    // and carry its binding tag.
    return (AgeGateActivityBinding)bind(component, view, R.layout.age_gate_activity);
  }
}
