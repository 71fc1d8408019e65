/*
 * Declares only the privacy bar's bindable view model and its getter, with no view fields; the
 * generated subclass's setViewModel stores the model and requests a rebind.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.ui.PrivacyViewModel;

/**
 * Binding for R.layout.view_privacy_bottom_bar: the home's privacy bar, bound to a
 * {@link PrivacyViewModel}.
 */
public abstract class ViewPrivacyBottomBarBinding extends ViewDataBinding {
  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * Takes no view arguments, because no view of the layout is exposed as a field.
   */
  protected ViewPrivacyBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }
}
