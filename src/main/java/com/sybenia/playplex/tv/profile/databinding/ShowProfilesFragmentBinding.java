/*
 * Declares the show-profiles fragment's binding: a stub for the profile grid, a header text view,
 * the root layout and a bindable ShowProfilesViewModel. Concrete subclasses implement
 * setViewModel, while getViewModel returns whatever was last stored. The static factories inflate
 * show_profiles_fragment or bind an existing view. Each factory without a component uses
 * DataBindingUtil's default component.
 */
package com.sybenia.playplex.tv.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.profile.R;
import com.sybenia.playplex.tv.profile.internal.selector.ShowProfilesViewModel;

public abstract class ShowProfilesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy profileGrid;

  @NonNull
  public final AppCompatTextView profilesHeader;

  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  protected ShowProfilesViewModel mViewModel;

  /**
   * Receives views already resolved by the concrete subclass along with the count of observed
   * fields.
   */
  protected ShowProfilesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy profileGrid, AppCompatTextView profilesHeader, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileGrid = profileGrid;
    this.profilesHeader = profilesHeader;
    this.rootView = rootView;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is permitted.
   */
  public abstract void setViewModel(@Nullable ShowProfilesViewModel viewModel);

  @Nullable
  public ShowProfilesViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ShowProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and attach flag follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates show_profiles_fragment and returns the binding created for it.
    return ViewDataBinding.<ShowProfilesFragmentBinding>inflateInternal(inflater, R.layout.show_profiles_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShowProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ShowProfilesFragmentBinding>inflateInternal(inflater, R.layout.show_profiles_fragment, null, false, component);
  }

  @NonNull
  public static ShowProfilesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowProfilesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result for show_profiles_fragment to this type.
    return (ShowProfilesFragmentBinding)bind(component, view, R.layout.show_profiles_fragment);
  }
}
