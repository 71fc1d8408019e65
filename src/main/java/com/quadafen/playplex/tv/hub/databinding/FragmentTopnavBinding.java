/*
 * Binding base for the fragment_topnav layout. It exposes the layout's nav host container and the
 * included top-header binding, and holds five view-model variables. Their setters are abstract so
 * the concrete binding can mark each one dirty and schedule a rebind, while the getters only
 * return the last value set, which may be null. The static inflate and bind overloads all resolve
 * to the library's inflateInternal or bind with R.layout.fragment_topnav, filling in
 * DataBindingUtil's default component when none is passed.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel;
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel;
import com.quadafen.playplex.tv.hub.R;
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel;
import com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel;

public abstract class FragmentTopnavBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Binding of the included header layout; the concrete binding forwards all five view-model
   * variables into it.
   */
  @NonNull
  public final TvViewTopHeaderBinding topNavigationContainer;

  @Bindable
  protected TopNavigationViewModel mNavigationViewModel;

  @Bindable
  protected HeaderViewModel mHeaderVisibilityViewModel;

  @Bindable
  protected TransitionViewModel mTransitionViewModel;

  @Bindable
  protected ActiveProfileViewModel mActiveProfileViewModel;

  @Bindable
  protected SwitchProfileViewModel mSwitchProfileViewModel;

  /**
   * The local field count tells the base class how many observable slots to track; the concrete
   * binding passes 2.
   */
  protected FragmentTopnavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, TvViewTopHeaderBinding topNavigationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.topNavigationContainer = topNavigationContainer;
  }

  public abstract void setNavigationViewModel(@Nullable TopNavigationViewModel navigationViewModel);

  @Nullable
  public TopNavigationViewModel getNavigationViewModel() {
    return mNavigationViewModel;
  }

  public abstract void setHeaderVisibilityViewModel(
      @Nullable HeaderViewModel headerVisibilityViewModel);

  @Nullable
  public HeaderViewModel getHeaderVisibilityViewModel() {
    return mHeaderVisibilityViewModel;
  }

  public abstract void setTransitionViewModel(@Nullable TransitionViewModel transitionViewModel);

  @Nullable
  public TransitionViewModel getTransitionViewModel() {
    return mTransitionViewModel;
  }

  public abstract void setActiveProfileViewModel(@Nullable
      ActiveProfileViewModel activeProfileViewModel);

  @Nullable
  public ActiveProfileViewModel getActiveProfileViewModel() {
    return mActiveProfileViewModel;
  }

  public abstract void setSwitchProfileViewModel(@Nullable
      SwitchProfileViewModel switchProfileViewModel);

  @Nullable
  public SwitchProfileViewModel getSwitchProfileViewModel() {
    return mSwitchProfileViewModel;
  }

  /**
   * Inflates under root without the caller supplying a binding component. With attachToRoot false,
   * root only supplies layout params and the returned view is not added to it.
   */
  @NonNull
  public static FragmentTopnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopnavBinding>inflateInternal(inflater, R.layout.fragment_topnav, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentTopnavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopnavBinding>inflateInternal(inflater, R.layout.fragment_topnav, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes the view came from fragment_topnav.
   */
  public static FragmentTopnavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopnavBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopnavBinding)bind(component, view, R.layout.fragment_topnav);
  }
}
