/*
 * Declares the typed handle to the provider pane layout. The constructor stores the six views a
 * subclass passes in as public final fields, and setViewModel is left to that subclass. inflate is
 * the only factory here, and it always passes DataBindingUtil.getDefaultComponent() to the
 * library's inflateInternal.
 */
package com.ralleria.playplex.tv.auth.mvpd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.auth.mvpd.R;
import com.ralleria.playplex.tv.auth.mvpd.internal.TveIntroductionViewModel;

/**
 * Binding for the tv_auth_mvpd_introduction_fragment layout, the TV provider pane of the settings:
 * the detail block with its title and subtitle, the find-provider (sign-in) and sign-out buttons,
 * and the loader, bound to a TveIntroductionViewModel.
 */
public abstract class TvAuthMvpdIntroductionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout settingsItemDetail;

  @NonNull
  public final TextView tveTitle;

  @NonNull
  public final TextView tveSubtitle;

  @NonNull
  public final Button tveFindProvider;

  @NonNull
  public final Button tveSignOut;

  @NonNull
  public final ProgressBar loader;

  /**
   * Last value from setViewModel; getViewModel returns it unchanged, null until set.
   */
  @Bindable
  protected TveIntroductionViewModel mViewModel;

  protected TvAuthMvpdIntroductionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout settingsItemDetail, TextView tveTitle, TextView tveSubtitle, Button tveFindProvider,
      Button tveSignOut, ProgressBar loader) {
    // _localFieldCount, the number of observables the subclass watches, goes straight to the
    // library base.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsItemDetail = settingsItemDetail;
    this.tveTitle = tveTitle;
    this.tveSubtitle = tveSubtitle;
    this.tveFindProvider = tveFindProvider;
    this.tveSignOut = tveSignOut;
    this.loader = loader;
  }

  public abstract void setViewModel(@Nullable TveIntroductionViewModel viewModel);

  @Nullable
  public TveIntroductionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvAuthMvpdIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the pane is returned
    // unattached.
    return ViewDataBinding.<TvAuthMvpdIntroductionFragmentBinding>inflateInternal(inflater,
        R.layout.tv_auth_mvpd_introduction_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
