/*
 * The inflate and bind overloads all reach inflateInternal or bind with
 * R.layout.link_terms_of_use, and the forms without a component use the default one. The
 * view-model field is protected, so callers change it only through setViewModel, which the
 * subclass implements to mark the change and schedule a rebind.
 */
package com.sybenia.playplex.tv.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.modulesapi.legal.LegalLinksViewModel;
import com.sybenia.playplex.tv.common.ui.R;

/**
 * Base binding for link_terms_of_use, the terms of use link that sign-up and subscription screens include. Its root is
 * the link text; a click goes to the screen's LegalLinksViewModel.
 */
public abstract class LinkTermsOfUseBinding extends ViewDataBinding {
  /**
   * The root view of the layout, so no lookup by id is needed to reach it.
   */
  @NonNull
  public final TextView link;

  /**
   * Set only through setViewModel. Null leaves the link without a click action.
   */
  @Bindable
  protected LegalLinksViewModel mViewModel;

  /**
   * Receives a local field count of 0 from the implementation, which observes nothing.
   */
  protected LinkTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.link = link;
  }

  /**
   * Left abstract so that the implementation can record the change in its dirty flags and schedule
   * a rebind.
   */
  public abstract void setViewModel(@Nullable LegalLinksViewModel viewModel);

  @Nullable
  public LegalLinksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LinkTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkTermsOfUseBinding>inflateInternal(inflater, R.layout.link_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static LinkTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<LinkTermsOfUseBinding>inflateInternal(inflater, R.layout.link_terms_of_use, null, false, component);
  }

  public static LinkTermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper if the view's tag does not belong to link_terms_of_use.
    return (LinkTermsOfUseBinding)bind(component, view, R.layout.link_terms_of_use);
  }
}
