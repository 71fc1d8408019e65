/*
 * Declares the profile-selector screen's binding: three non-null view references plus static
 * factories that either inflate profile_selector_activity or attach to an already inflated view.
 * Each factory that takes no component delegates to its overload with DataBindingUtil's default
 * component, and that overload creates the concrete binding through ViewDataBinding.
 */
package com.sybenia.playplex.tv.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.profile.R;

public abstract class ProfileSelectorActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView brandIcon;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives views already resolved by the concrete subclass; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ProfileSelectorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView brandIcon, FrameLayout fragmentContainer, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIcon = brandIcon;
    this.fragmentContainer = fragmentContainer;
    this.rootView = rootView;
  }

  @NonNull
  public static ProfileSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ProfileSelectorActivityBinding>inflateInternal(inflater, R.layout.profile_selector_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ProfileSelectorActivityBinding>inflateInternal(inflater, R.layout.profile_selector_activity, null, false, component);
  }

  @NonNull
  public static ProfileSelectorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSelectorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result, which is created for profile_selector_activity, to this
    // type.
    return (ProfileSelectorActivityBinding)bind(component, view, R.layout.profile_selector_activity);
  }
}
