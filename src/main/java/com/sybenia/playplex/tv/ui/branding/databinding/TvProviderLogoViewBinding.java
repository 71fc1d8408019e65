/*
 * Typed access to the tv_provider_logo_view layout, which holds a single image view and a bindable
 * TvBrandingViewModelImpl. The static inflate and bind methods inflate the layout or attach to a
 * view that already exists, using the default DataBindingComponent unless one is passed.
 * setViewModel is abstract, and TvProviderLogoViewBindingImpl implements it and applies the
 * bindings.
 */
package com.sybenia.playplex.tv.ui.branding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl;
import com.sybenia.playplex.tv.ui.branding.R;

public abstract class TvProviderLogoViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tvProviderLogo;

  /**
   * Written by the subclass's setViewModel, and returned as is by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected TvBrandingViewModelImpl mViewModel;

  protected TvProviderLogoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tvProviderLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProviderLogo = tvProviderLogo;
  }

  public abstract void setViewModel(@Nullable TvBrandingViewModelImpl viewModel);

  @Nullable
  public TvBrandingViewModelImpl getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated view
   * is added to root.
   */
  @NonNull
  public static TvProviderLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvProviderLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as tv_provider_logo_view maps to this binding class.
    return (TvProviderLogoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tv_provider_logo_view, root, attachToRoot, component);
  }

  @NonNull
  public static TvProviderLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvProviderLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and is not attached anywhere.
    return (TvProviderLogoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tv_provider_logo_view, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one. The view must come from
   * tv_provider_logo_view, or the cast will fail.
   */
  public static TvProviderLogoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvProviderLogoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvProviderLogoViewBinding)bind(component, view, R.layout.tv_provider_logo_view);
  }
}
