/*
 * Declares the account pane's sections container, its two ViewStubProxy holders and the loader,
 * plus the AccountSettingsViewModel variable. TvFragmentAccountSettingsBindingImpl supplies the
 * setter and the visibility logic. The stubs are held as proxies, so a section layout is inflated
 * only when a caller inflates its stub.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralleria.playplex.tv.account.settings.R;
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel;

/**
 * Binding for the tv_fragment_account_settings layout, the account pane: its two section stubs
 * (account details and subscription, in the order the fragment picks) and the loader, bound to an
 * AccountSettingsViewModel.
 */
public abstract class TvFragmentAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSettingsSections;

  /**
   * A ViewStubProxy wraps the stub until it is inflated. After that, the proxy gives the inflated
   * view, and its binding if it has one, in place of the stub.
   */
  @NonNull
  public final ViewStubProxy firstAccountSectionStub;

  @NonNull
  public final ViewStubProxy secondAccountSectionStub;

  @NonNull
  public final ProgressBar loader;

  @Bindable
  protected AccountSettingsViewModel mViewModel;

  /**
   * The subclass builds both proxies from the mapped ViewStub objects before passing them here.
   */
  protected TvFragmentAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSettingsSections, ViewStubProxy firstAccountSectionStub,
      ViewStubProxy secondAccountSectionStub, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingsSections = accountSettingsSections;
    this.firstAccountSectionStub = firstAccountSectionStub;
    this.secondAccountSectionStub = secondAccountSectionStub;
    this.loader = loader;
  }

  /**
   * Implementations store the value and schedule a rebind; null makes the binding pass do nothing.
   */
  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);

  @Nullable
  public AccountSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvFragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TvFragmentAccountSettingsBinding>inflateInternal(inflater,
        R.layout.tv_fragment_account_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
