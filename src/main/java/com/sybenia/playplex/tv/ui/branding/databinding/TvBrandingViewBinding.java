/*
 * Declares the typed binding for the tv_branding_view layout. It holds the four child views and
 * the view model, while the concrete subclass supplies setViewModel and the binding logic. The
 * static inflate methods build a new view tree from the layout, and the bind methods wrap an
 * existing one. Each of them resolves to the same layout id, so the data-binding library picks the
 * implementation class.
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
import com.sybenia.playplex.tv.common.ui.TvButton;
import com.sybenia.playplex.tv.ui.branding.R;

public abstract class TvBrandingViewBinding extends ViewDataBinding {
  @NonNull

  public final AppCompatImageView brandLogo;

  @NonNull

  public final View brandSeparator;

  @NonNull

  public final TvButton privacyButtonLayout;

  @NonNull

  public final AppCompatImageView tvProviderLogo;

  /**
   * This bindable view model is written by the subclass's setViewModel and read back by
   * getViewModel; it stays null until one is set.
   */
  @Bindable
  protected TvBrandingViewModelImpl mViewModel;

  protected TvBrandingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView brandLogo, View brandSeparator, TvButton privacyButtonLayout,
      AppCompatImageView tvProviderLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.brandSeparator = brandSeparator;
    this.privacyButtonLayout = privacyButtonLayout;
    this.tvProviderLogo = tvProviderLogo;
  }

  public abstract void setViewModel(@Nullable TvBrandingViewModelImpl viewModel);

  @Nullable
  public TvBrandingViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvBrandingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the library's default binding component on to the matching
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvBrandingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return ViewDataBinding.<TvBrandingViewBinding>inflateInternal(inflater, R.layout.tv_branding_view, root, attachToRoot, component);
  }

  @NonNull
  public static TvBrandingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvBrandingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvBrandingViewBinding>inflateInternal(inflater, R.layout.tv_branding_view, null, false, component);
  }

  public static TvBrandingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvBrandingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns the base ViewDataBinding type; the view must
    // have been inflated from tv_branding_view.
    return (TvBrandingViewBinding)bind(component, view, R.layout.tv_branding_view);
  }
}
