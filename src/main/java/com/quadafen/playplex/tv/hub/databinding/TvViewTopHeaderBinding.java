/*
 * Declares the top header layout of the TV hub: a navigation item list, a profile area with an
 * active-profile image and an included avatar layout, and a branding view stub. Five view models
 * are exposed as @Bindable fields with public getters and abstract setters, so a concrete subclass
 * decides how each one is stored and which views it refreshes. Static helpers inflate
 * tv_view_top_header or bind an existing view, and they fill in the default binding component when
 * none is given.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel;
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.commons.ui.ForegroundImageView;
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel;
import com.quadafen.playplex.tv.hub.R;
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel;
import com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel;

public abstract class TvViewTopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ForegroundImageView activeProfile;

  /**
   * The included avatar layout has its own binding object with its own view model variable.
   * Nothing in this class forwards a view model to it.
   */
  @NonNull
  public final TvHeaderAvatarBinding avatarContainer;

  @NonNull
  public final FrameLayout profileContainer;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final RecyclerView topNavigationItems;

  /**
   * A ViewStubProxy wraps a ViewStub whose layout is inflated on demand. Until then the content
   * view does not exist, so reach it through the proxy.
   */
  @NonNull
  public final ViewStubProxy tvBrandingView;

  /**
   * This container exists even while the stub above has not been inflated.
   */
  @NonNull
  public final FrameLayout tvBrandingViewContainer;

  @Bindable
  protected TopNavigationViewModel mNavigationViewModel;

  @Bindable
  protected HeaderViewModel mHeaderVisibilityViewModel;

  @Bindable
  protected TransitionViewModel mTransitionViewModel;

  @Bindable
  protected ActiveProfileViewModel mActiveProfileViewModel;

  /**
   * This is the same SwitchProfileViewModel type that the avatar binding takes. Holding it here
   * does not by itself reach avatarContainer.
   */
  @Bindable
  protected SwitchProfileViewModel mSwitchProfileViewModel;

  protected TvViewTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForegroundImageView activeProfile, TvHeaderAvatarBinding avatarContainer,
      FrameLayout profileContainer, Guideline topGuideline, RecyclerView topNavigationItems,
      ViewStubProxy tvBrandingView, FrameLayout tvBrandingViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeProfile = activeProfile;
    this.avatarContainer = avatarContainer;
    this.profileContainer = profileContainer;
    this.topGuideline = topGuideline;
    this.topNavigationItems = topNavigationItems;
    this.tvBrandingView = tvBrandingView;
    this.tvBrandingViewContainer = tvBrandingViewContainer;
  }

  /**
   * The setters are abstract because the dirty-flag bookkeeping that decides which views a new
   * view model refreshes lives in the subclass, as TvHeaderAvatarBindingImpl.setViewModel shows
   * for its one variable.
   */
  public abstract void setNavigationViewModel(@Nullable TopNavigationViewModel navigationViewModel);

  @Nullable
  public TopNavigationViewModel getNavigationViewModel() {
    // Returns null if no navigation view model has been stored.
    return mNavigationViewModel;
  }

  public abstract void setHeaderVisibilityViewModel(
      @Nullable HeaderViewModel headerVisibilityViewModel);

  @Nullable
  public HeaderViewModel getHeaderVisibilityViewModel() {
    return mHeaderVisibilityViewModel;
  }

  public abstract void setTransitionViewModel(
      @Nullable TransitionViewModel transitionViewModel);

  @Nullable
  public TransitionViewModel getTransitionViewModel() {
    return mTransitionViewModel;
  }

  public abstract void setActiveProfileViewModel(
      @Nullable ActiveProfileViewModel activeProfileViewModel);

  @Nullable
  public ActiveProfileViewModel getActiveProfileViewModel() {
    return mActiveProfileViewModel;
  }

  public abstract void setSwitchProfileViewModel(
      @Nullable SwitchProfileViewModel switchProfileViewModel);

  @Nullable
  public SwitchProfileViewModel getSwitchProfileViewModel() {
    return mSwitchProfileViewModel;
  }

  @NonNull
  public static TvViewTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, then follows the same path as the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_view_top_header, parent, attachToParent, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TvViewTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the concrete binding class, and the result comes back as this abstract
    // type.
    return ViewDataBinding.<TvViewTopHeaderBinding>inflateInternal(inflater, R.layout.tv_view_top_header, parent, attachToParent, component);
  }

  @NonNull
  public static TvViewTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_view_top_header, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TvViewTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<TvViewTopHeaderBinding>inflateInternal(inflater, R.layout.tv_view_top_header, null, false, component);
  }

  public static TvViewTopHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static TvViewTopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (TvViewTopHeaderBinding)bind(component, view, R.layout.tv_view_top_header);
  }
}
