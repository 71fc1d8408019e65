/*
 * Declares the binding type for the profile creator screen: it holds a typed reference to each
 * view in the layout plus the bound ProfileCreatorViewModel, and offers static inflate and bind
 * entry points. The default overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which call the data-binding runtime with the profile_creator_activity layout id.
 */
package com.sybenia.playplex.tv.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.common.ui.TvButton;
import com.sybenia.playplex.tv.profile.R;
import com.sybenia.playplex.tv.profile.internal.creator.ProfileCreatorViewModel;

public abstract class ProfileCreatorActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final TvButton maybeLater;

  /**
   * Wraps a ViewStub, so the grid's real view exists only after the stub is inflated; check the
   * proxy before touching it.
   */
  @NonNull
  public final ViewStubProxy profileGrid;

  @NonNull
  public final TvButton save;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView userBirthday;

  @NonNull
  public final ViewStubProxy userNameForm;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel; null until a view model
   * is bound.
   */
  @Bindable
  protected ProfileCreatorViewModel mViewModel;

  protected ProfileCreatorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView brandLogo, TvButton maybeLater, ViewStubProxy profileGrid, TvButton save,
      AppCompatTextView title, AppCompatTextView userBirthday, ViewStubProxy userNameForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.maybeLater = maybeLater;
    this.profileGrid = profileGrid;
    this.save = save;
    this.title = title;
    this.userBirthday = userBirthday;
    this.userNameForm = userNameForm;
  }

  public abstract void setViewModel(@Nullable ProfileCreatorViewModel viewModel);

  @Nullable
  public ProfileCreatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileCreatorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ProfileCreatorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ProfileCreatorActivityBinding>inflateInternal(inflater, com.sybenia.playplex.tv.profile.R.layout.profile_creator_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileCreatorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ProfileCreatorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ProfileCreatorActivityBinding>inflateInternal(inflater, com.sybenia.playplex.tv.profile.R.layout.profile_creator_activity, null, false, component);
  }

  @NonNull
  public static ProfileCreatorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static ProfileCreatorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper for this layout returning a ProfileCreatorActivityBindingImpl;
    // a view whose tag is not layout/profile_creator_activity_0 makes that mapper throw instead.
    return (ProfileCreatorActivityBinding)bind(component, view, com.sybenia.playplex.tv.profile.R.layout.profile_creator_activity);
  }
}
