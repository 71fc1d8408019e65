/*
 * Typed data-binding handle for the fragment_sidenav layout. It exposes that layout's views as
 * final fields and holds a bindable SideNavBarViewModel. The static inflate and bind overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one explicitly. setViewModel is abstract here, and
 * FragmentSidenavBindingImpl implements it and maps the views into these fields.
 */
package com.zalravio.android.neutron.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.zalravio.android.neutron.navigation.R;
import com.zalravio.android.neutron.navigation.SideNavBarViewModel;
import com.zalravio.android.neutron.navigation.ui.sidemenu.SideMenuComponent;

public abstract class FragmentSidenavBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final SideMenuComponent sideNavigationContainer;

  @NonNull
  public final ConstraintLayout tvHeader;

  /**
   * The privacy and provider views are ViewStubs held through proxies. Their real views exist only
   * after the stub is inflated, so callers reach them through the proxy, not through a view field.
   */
  @NonNull
  public final ViewStubProxy tvPrivacyView;

  @NonNull
  public final ViewStubProxy tvProviderView;

  @NonNull
  public final FrameLayout tvProviderViewContainer;

  /**
   * Written only by setViewModel in the subclass. The Bindable marker lets notifyPropertyChanged
   * report changes to it.
   */
  @Bindable
  protected SideNavBarViewModel mViewModel;

  protected FragmentSidenavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView brandLogo, FragmentContainerView navHostFragment,
      SideMenuComponent sideNavigationContainer, ConstraintLayout tvHeader,
      ViewStubProxy tvPrivacyView, ViewStubProxy tvProviderView,
      FrameLayout tvProviderViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.navHostFragment = navHostFragment;
    this.sideNavigationContainer = sideNavigationContainer;
    this.tvHeader = tvHeader;
    this.tvPrivacyView = tvPrivacyView;
    this.tvProviderView = tvProviderView;
    this.tvProviderViewContainer = tvProviderViewContainer;
  }

  public abstract void setViewModel(@Nullable SideNavBarViewModel viewModel);

  @Nullable
  public SideNavBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSidenavBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false for attachToRoot, through the overload below, leaves the
    // inflated root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSidenavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container;
    // the caller must add it to a parent itself.
    return ViewDataBinding.<FragmentSidenavBinding>inflateInternal(inflater, R.layout.fragment_sidenav, null, false, component);
  }

  @NonNull
  public static FragmentSidenavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSidenavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, because LayoutInflater needs a parent to
    // attach to.
    return ViewDataBinding.<FragmentSidenavBinding>inflateInternal(inflater, R.layout.fragment_sidenav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSidenavBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSidenavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_sidenav, since bind is keyed by that layout id.
    return (FragmentSidenavBinding)bind(component, view, R.layout.fragment_sidenav);
  }
}
