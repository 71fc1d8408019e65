/*
 * Subclasses implement setViewModel, which receives the model that getViewModel later returns from
 * mViewModel. The view fields are fixed at construction from the inflated layout and never change.
 * Callers get an instance through inflate, which by default uses the default binding component.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdPickerViewModel;
import com.zalravio.android.neutron.mvpdpicker.ui.R;

/**
 * Typed access to the views of R.layout.fragment_mvpd_picker: the toolbar, the title, the row of
 * provider logos and the loader.
 */
public abstract class FragmentMvpdPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mvpdPickerTitle;

  @NonNull
  public final LinearLayout mvpdProvidersGrid;

  @NonNull
  public final ProgressBar mvpdProvidersLoader;

  @NonNull
  public final PaladinToolbar toolbar;

  /**
   * Returned as is by getViewModel, so that getter gives null whenever no model has been stored.
   */
  @Bindable
  protected BindableMvpdPickerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the layout's expressions
   * watch.
   */
  protected FragmentMvpdPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mvpdPickerTitle, LinearLayout mvpdProvidersGrid,
      ProgressBar mvpdProvidersLoader, PaladinToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvpdPickerTitle = mvpdPickerTitle;
    this.mvpdProvidersGrid = mvpdProvidersGrid;
    this.mvpdProvidersLoader = mvpdProvidersLoader;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BindableMvpdPickerViewModel viewModel);

  @Nullable
  public BindableMvpdPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMvpdPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMvpdPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through here; the three-argument form only adds the default component.
    return ViewDataBinding.<FragmentMvpdPickerBinding>inflateInternal(inflater, R.layout.fragment_mvpd_picker, root, attachToRoot, component);
  }
}
