/*
 * Abstract base that holds the views a binding of the activation code layout needs. The Impl
 * subclass fills them through the constructor and does the actual binding. inflate goes through
 * the data binding runtime, so the view tree and its binding object are created together.
 */
package com.sybenia.android.neutron.account.premium.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.account.premium.tv.R;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.activation.TvPremiumActivationCodeViewModel;

/**
 * Binding for the account_premium_tv_activation_code_fragment layout, the premium account's
 * activation code screen: the screen container, the subheader and the code's seven character
 * cells, bound to a TvPremiumActivationCodeViewModel.
 */
public abstract class AccountPremiumTvActivationCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout acScreenContainer;

  @NonNull
  public final TextView acSubheader;

  /**
   * The Impl hands this container to the activationCode adapter together with the current code.
   */
  @NonNull
  public final LinearLayout acCode;

  /**
   * Written only by the subclass's setViewModel. getViewModel reads it back.
   */
  @Bindable
  protected TvPremiumActivationCodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the Impl passes 1,
   * for the code LiveData.
   */
  protected AccountPremiumTvActivationCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout acScreenContainer, TextView acSubheader,
      LinearLayout acCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acScreenContainer = acScreenContainer;
    this.acSubheader = acSubheader;
    this.acCode = acCode;
  }

  public abstract void setViewModel(@Nullable TvPremiumActivationCodeViewModel viewModel);

  @Nullable
  public TvPremiumActivationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountPremiumTvActivationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<AccountPremiumTvActivationCodeFragmentBinding>inflateInternal(inflater,
        R.layout.account_premium_tv_activation_code_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
