package com.quadafen.playplex.tv.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.live.R;

/**
 * Base binding for tv_view_live_tv_auth, the sign-in overlay the live screen includes over its player; the live
 * screen hands it the auth state and the sign-in frame.
 */
public abstract class TvViewLiveTvAuthBinding extends ViewDataBinding {
  /**
   * Set only through setSignInActionFrameViewModel: the sign-in button frame of the live screen.
   */
  @Bindable
  protected com.quadafen.playplex.tv.live.internal.SignInActionFrameViewModel mSignInActionFrameViewModel;

  /**
   * Set only through setViewModel: whether the live screen asks for a sign-in.
   */
  @Bindable
  protected com.quadafen.playplex.tv.live.internal.LiveTvAuthViewModel mViewModel;

  protected TvViewLiveTvAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSignInActionFrameViewModel(@Nullable com.quadafen.playplex.tv.live.internal.SignInActionFrameViewModel signInActionFrameViewModel);

  @Nullable
  public com.quadafen.playplex.tv.live.internal.SignInActionFrameViewModel getSignInActionFrameViewModel() {
    return mSignInActionFrameViewModel;
  }

  public abstract void setViewModel(@Nullable com.quadafen.playplex.tv.live.internal.LiveTvAuthViewModel viewModel);

  @Nullable
  public com.quadafen.playplex.tv.live.internal.LiveTvAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvViewLiveTvAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvViewLiveTvAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvViewLiveTvAuthBinding>inflateInternal(inflater, R.layout.tv_view_live_tv_auth, root, attachToRoot, component);
  }

  public static TvViewLiveTvAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvViewLiveTvAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvViewLiveTvAuthBinding)bind(component, view, R.layout.tv_view_live_tv_auth);
  }
}
