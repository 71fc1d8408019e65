/*
 * Abstract data-binding class for the tv_fragment_support layout. It exposes a header and two text
 * lines and holds the ContactSupportViewModel that the layout's expressions read. Unlike the
 * activity variant it has no branding stub or container. The static inflate and bind methods go
 * through ViewDataBinding with the default component, and a generated subclass implements
 * setViewModel and the view updates.
 */
package com.quadafen.playplex.tv.contactsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.contactsupport.R;
import com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel;

public abstract class TvFragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView line1;

  @NonNull
  public final AppCompatTextView line2;

  /**
   * Bound view model. Only setViewModel should change it, since that call also triggers the rebind
   * that refreshes the text lines.
   */
  @Bindable
  protected ContactSupportViewModel mViewModel;

  protected TvFragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView header, AppCompatTextView line1, AppCompatTextView line2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.line1 = line1;
    this.line2 = line2;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; passing null
   * clears the bound content.
   */
  public abstract void setViewModel(@Nullable ContactSupportViewModel viewModel);

  @Nullable
  public ContactSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvFragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so adapters registered on it are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvFragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; root may be null only when not
    // attaching.
    return ViewDataBinding.<TvFragmentSupportBinding>inflateInternal(inflater, R.layout.tv_fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static TvFragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvFragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<TvFragmentSupportBinding>inflateInternal(inflater, R.layout.tv_fragment_support, null, false, component);
  }

  public static TvFragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvFragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from tv_fragment_support. The cast relies on the view
    // belonging to that layout.
    return (TvFragmentSupportBinding)bind(component, view, R.layout.tv_fragment_support);
  }
}
