/*
 * Declares the typed binding for the tv_privacy_button_view layout, whose root view is a single
 * TvButton, together with the view model bound to it. The concrete subclass supplies setViewModel
 * and the binding logic. The static inflate and bind methods resolve to the layout id
 * tv_privacy_button_view so the library picks that subclass.
 */
package com.sybenia.playplex.tv.ui.branding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl;
import com.sybenia.playplex.tv.common.ui.TvButton;
import com.sybenia.playplex.tv.ui.branding.R;

public abstract class TvPrivacyButtonViewBinding extends ViewDataBinding {
  @NonNull

  public final TvButton privacyButton;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; it stays null until
   * then.
   */
  @Bindable
  protected TvBrandingViewModelImpl mViewModel;

  protected TvPrivacyButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvButton privacyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyButton = privacyButton;
  }

  public abstract void setViewModel(@Nullable TvBrandingViewModelImpl viewModel);

  @Nullable
  public TvBrandingViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvPrivacyButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; the deprecated overload below lets a caller
    // supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvPrivacyButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvPrivacyButtonViewBinding>inflateInternal(inflater, R.layout.tv_privacy_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static TvPrivacyButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvPrivacyButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a root are not applied.
    return ViewDataBinding.<TvPrivacyButtonViewBinding>inflateInternal(inflater, R.layout.tv_privacy_button_view, null, false, component);
  }

  public static TvPrivacyButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvPrivacyButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the root tag of tv_privacy_button_view for the mapper to accept it.
    return (TvPrivacyButtonViewBinding)bind(component, view, R.layout.tv_privacy_button_view);
  }
}
