/*
 * Abstract binding for a metadata panel. It holds references to the seven views of the
 * home_item_meta layout and to a HomeItemMetaViewModel. Its static inflate and bind methods create
 * a new binding or attach one to an existing view for that layout, while the concrete subclass
 * supplies setViewModel and the update logic.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel;
import com.quadafen.playplex.tv.home.R;
import com.quadafen.playplex.tv.home.internal.HomeItemMetaViewModel;

/**
 * The views are supplied once by the subclass constructor and are final, so callers can keep these
 * references for the binding's lifetime.
 */
public abstract class HomeItemMetaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ConstraintLayout itemMetaLayout;

  @NonNull
  public final PaladinLabel liveTag;

  @NonNull
  public final AppCompatTextView metaInformation;

  @NonNull
  public final AppCompatTextView metaSubtitle1;

  @NonNull
  public final AppCompatTextView metaSubtitle2;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected HomeItemMetaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the seven views must
   * arrive in this parameter order.
   */
  protected HomeItemMetaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, ConstraintLayout itemMetaLayout, PaladinLabel liveTag,
      AppCompatTextView metaInformation, AppCompatTextView metaSubtitle1,
      AppCompatTextView metaSubtitle2, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.itemMetaLayout = itemMetaLayout;
    this.liveTag = liveTag;
    this.metaInformation = metaInformation;
    this.metaSubtitle1 = metaSubtitle1;
    this.metaSubtitle2 = metaSubtitle2;
    this.title = title;
  }

  @Nullable
  public HomeItemMetaViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomeItemMetaViewModel viewModel);

  @NonNull
  public static HomeItemMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_item_meta and returns its binding; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HomeItemMetaBinding>inflateInternal(inflater, R.layout.home_item_meta, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMetaBinding>inflateInternal(inflater, R.layout.home_item_meta, null, false, component);
  }

  @NonNull
  public static HomeItemMetaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMetaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_item_meta; the cast assumes the view came from that
    // layout.
    return (HomeItemMetaBinding)bind(component, view, R.layout.home_item_meta);
  }
}
