/*
 * Abstract data binding type for the tv_fragment_live layout. It exposes the root TvPlayerLayout
 * and the video container, and holds the sign-in frame model and the live view model as bindable
 * variables. It offers static inflate and bind entry points. Each entry point resolves through
 * ViewDataBinding, which creates the concrete subclass, and that subclass implements the abstract
 * setters.
 */
package com.quadafen.playplex.tv.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.live.R;
import com.quadafen.playplex.tv.live.internal.LiveTvViewModel;
import com.quadafen.playplex.tv.live.internal.SignInActionFrameViewModel;
import com.quadafen.playplex.tv.live.internal.TvPlayerLayout;

public abstract class TvFragmentLiveBinding extends ViewDataBinding {
  /**
   * Final view references assigned in the constructor from the mapped layout.
   */
  @NonNull
  public final TvPlayerLayout root;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Backing fields for the bindable variables; the subclass setters write them and also schedule a
   * rebind.
   */
  @Bindable
  protected SignInActionFrameViewModel mSignInActionFrameViewModel;

  @Bindable
  protected LiveTvViewModel mLiveViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views are
   * passed in already cast from the mapped layout.
   */
  protected TvFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvPlayerLayout root, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.videoContainer = videoContainer;
  }

  /**
   * Abstract so that the implementation can store the value, mark its own dirty bit and request a
   * rebind in one step.
   */
  public abstract void setSignInActionFrameViewModel(
      @Nullable SignInActionFrameViewModel signInActionFrameViewModel);

  @Nullable
  public SignInActionFrameViewModel getSignInActionFrameViewModel() {
    return mSignInActionFrameViewModel;
  }

  public abstract void setLiveViewModel(@Nullable LiveTvViewModel liveViewModel);

  @Nullable
  public LiveTvViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, attachToRoot true adds the
   * inflated layout to root.
   */
  @NonNull
  public static TvFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated inflate
   * overloads delegate to the default component instead.
   */
  @NonNull
  @Deprecated
  public static TvFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvFragmentLiveBinding>inflateInternal(inflater, R.layout.tv_fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static TvFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params are applied.
    return ViewDataBinding.<TvFragmentLiveBinding>inflateInternal(inflater, R.layout.tv_fragment_live, null, false, component);
  }

  /**
   * Binds an already inflated tv_fragment_live view instead of inflating a new one.
   */
  @NonNull
  public static TvFragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvFragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick this layout's binding class for the given view.
    return (TvFragmentLiveBinding)bind(component, view, R.layout.tv_fragment_live);
  }
}
