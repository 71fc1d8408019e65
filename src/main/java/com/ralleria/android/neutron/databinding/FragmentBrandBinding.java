/*
 * Holds a brand page's RecyclerView and two bindable variables, the page's view model and the
 * dialog configuration. Each variable has an abstract setter that a generated subclass implements
 * and a getter that returns the stored value. inflate builds the views from fragment_brand and
 * bind wraps a view already inflated from it.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.brand.BrandViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

/**
 * Base binding for fragment_brand: a brand page's rows (bound to its viewModel) and the error
 * dialog shown when they fail to load (dialogUiConfig).
 */
public abstract class FragmentBrandBinding extends ViewDataBinding {
  /**
   * This class only stores the view; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView brandModules;

  @Bindable
  protected BrandViewModel mViewModel;

  /**
   * Null until setDialogUiConfig has stored a value; getDialogUiConfig returns it as is.
   */
  @Bindable
  protected DialogUiConfig mDialogUiConfig;

  protected FragmentBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandModules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandModules = brandModules;
  }

  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public BrandViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

  @Nullable
  public DialogUiConfig getDialogUiConfig() {
    return mDialogUiConfig;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBrandBinding>inflateInternal(inflater, R.layout.fragment_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View view) {
    return (FragmentBrandBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_brand);
  }
}
