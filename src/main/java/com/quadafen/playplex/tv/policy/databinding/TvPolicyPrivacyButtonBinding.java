/*
 * Declares the policy screen's view fields and its single view-model variable, while the subclass
 * supplies setViewModel and the binding logic. inflate hands the layout id to the data-binding
 * runtime, which builds the view tree and the matching binding together. getViewModel only reads
 * back what setViewModel stored, so it returns null until a view model is set.
 */
package com.quadafen.playplex.tv.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.policy.R;
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel;

/**
 * Binding for the tv_policy_privacy_button layout, the privacy section's policy screen: the document's title and text in a scroll view, its
 * error message and its loader, bound to a LegalDocumentViewModel.
 */
public abstract class TvPolicyPrivacyButtonBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView policyScrollView;

  @NonNull
  public final TextView policyTitle;

  @NonNull
  public final TextView policyContent;

  @NonNull
  public final TextView policyError;

  @NonNull
  public final ProgressBar loader;

  @Bindable
  protected LegalDocumentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass passes
   * 6, one per LiveData it watches.
   */
  protected TvPolicyPrivacyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView policyScrollView, TextView policyTitle, TextView policyContent,
      TextView policyError, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyScrollView = policyScrollView;
    this.policyTitle = policyTitle;
    this.policyContent = policyContent;
    this.policyError = policyError;
    this.loader = loader;
  }

  public abstract void setViewModel(@Nullable LegalDocumentViewModel viewModel);

  @Nullable
  public LegalDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvPolicyPrivacyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component supplies any custom binding adapters. root gives the layout
    // parameters, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<TvPolicyPrivacyButtonBinding>inflateInternal(inflater, R.layout.tv_policy_privacy_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
