package com.ralleria.android.neutron.account.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the account's loading indicator: an overlay and a progress bar, shown or gone
 * together with visibleOrGone.
 */
public abstract class AccountLoadingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected boolean mVisibleOrGone;

  protected AccountLoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingOverlay, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
  }

  public abstract void setVisibleOrGone(boolean visibleOrGone);

  public boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  /** The binding observes no fields (its Impl is built with none). */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
