/*
 * Declares the five views of tv_activity_manage_subscription and the ManageSubscriptionViewModel
 * variable. TvActivityManageSubscriptionBindingImpl supplies the setter and the binding logic.
 * inflate builds the layout through the default component.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.playplex.tv.account.settings.R;
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.ManageSubscriptionViewModel;

/**
 * Binding for the tv_activity_manage_subscription layout, the manage-subscription screen: the
 * store's header and info text, the plan list, the rights line and the progress, bound to a
 * ManageSubscriptionViewModel.
 */
public abstract class TvActivityManageSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView manageSubscriptionHeader;

  @NonNull
  public final TextView manageSubscriptionInfo;

  @NonNull
  public final RecyclerView manageSubscriptionList;

  @NonNull
  public final TextView manageSubscriptionRights;

  @NonNull
  public final ProgressBar manageSubscriptionProgress;

  /**
   * Exposed through getViewModel. It stays null until setViewModel runs, and while it is null the
   * subclass binds nothing.
   */
  @Bindable
  protected ManageSubscriptionViewModel mViewModel;

  /**
   * The views come in the order header, info, list, rights, progress. The subclass passes them
   * from mapping indexes 1 to 5.
   */
  protected TvActivityManageSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView manageSubscriptionHeader, TextView manageSubscriptionInfo, RecyclerView manageSubscriptionList,
      TextView manageSubscriptionRights, ProgressBar manageSubscriptionProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageSubscriptionHeader = manageSubscriptionHeader;
    this.manageSubscriptionInfo = manageSubscriptionInfo;
    this.manageSubscriptionList = manageSubscriptionList;
    this.manageSubscriptionRights = manageSubscriptionRights;
    this.manageSubscriptionProgress = manageSubscriptionProgress;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass and not at once.
   */
  public abstract void setViewModel(@Nullable ManageSubscriptionViewModel viewModel);

  @Nullable
  public ManageSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater's rules; the layout id is fixed.
   */
  @NonNull
  public static TvActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TvActivityManageSubscriptionBinding>inflateInternal(inflater,
        R.layout.tv_activity_manage_subscription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
