/*
 * Abstract data-binding class for the tv_activity_support layout. It exposes the layout's header,
 * two text lines, a branding stub and that stub's container as public fields, and it holds the
 * ContactSupportViewModel that binding expressions read. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding with the default binding component. The
 * concrete subclass supplies setViewModel and the actual view updates.
 */
package com.quadafen.playplex.tv.contactsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quadafen.playplex.tv.contactsupport.R;
import com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel;

public abstract class TvActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView line1;

  @NonNull
  public final AppCompatTextView line2;

  /**
   * The branding view is a stub wrapped in a proxy. Its real view and nested binding exist only
   * after the stub is inflated, so callers must check before using them.
   */
  @NonNull
  public final ViewStubProxy tvBrandingView;

  @NonNull
  public final FrameLayout tvBrandingViewContainer;

  /**
   * Current view model. It is written only through setViewModel, which also schedules a rebind, so
   * assigning it directly would leave the views stale.
   */
  @Bindable
  protected ContactSupportViewModel mViewModel;

  protected TvActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView header, AppCompatTextView line1, AppCompatTextView line2,
      ViewStubProxy tvBrandingView, FrameLayout tvBrandingViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBrandingView = tvBrandingView;
    this.tvBrandingViewContainer = tvBrandingViewContainer;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind after storing the model; null
   * is allowed and clears the bound values.
   */
  public abstract void setViewModel(@Nullable ContactSupportViewModel viewModel);

  @Nullable
  public ContactSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so custom binding adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, while the returned binding
    // still wraps the layout's own root view.
    return ViewDataBinding.<TvActivitySupportBinding>inflateInternal(inflater, R.layout.tv_activity_support, root, attachToRoot, component);
  }

  @NonNull
  public static TvActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout params from a parent are not applied.
    return ViewDataBinding.<TvActivitySupportBinding>inflateInternal(inflater, R.layout.tv_activity_support, null, false, component);
  }

  public static TvActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy inflated from tv_activity_support. The cast assumes the
    // view came from that layout.
    return (TvActivitySupportBinding)bind(component, view, R.layout.tv_activity_support);
  }
}
