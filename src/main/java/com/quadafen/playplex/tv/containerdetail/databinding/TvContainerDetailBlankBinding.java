/*
 * Declares the typed binding for the blank layout: it exposes the blankRow view and holds a
 * BlankViewModel for a subclass to apply. Static inflate and bind overloads either inflate the
 * layout or wrap an existing view, and each passes the default binding component when the caller
 * gives none.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.containerdetail.internal.BlankViewModel;
import com.quadafen.playplex.tv.containerdetail.R;

public abstract class TvContainerDetailBlankBinding extends ViewDataBinding {
  @NonNull
  public final View blankRow;

  @Bindable
  protected BlankViewModel mViewModel;

  /**
   * Called by the implementing class with the view it found in the layout; blankRow is stored once
   * and never reassigned.
   */
  protected TvContainerDetailBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankRow = blankRow;
  }

  /**
   * An implementation stores the model in mViewModel and schedules a rebind; getViewModel only
   * reads that field back, possibly null.
   */
  public abstract void setViewModel(@Nullable BlankViewModel viewModel);

  @Nullable
  public BlankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component; attachToRoot
   * decides whether the inflated view is added to root.
   */
  @NonNull
  public static TvContainerDetailBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_container_detail_blank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TvContainerDetailBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvContainerDetailBlankBinding>inflateInternal(inflater, R.layout.tv_container_detail_blank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload that takes a component.
   */
  @NonNull
  public static TvContainerDetailBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_container_detail_blank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TvContainerDetailBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvContainerDetailBlankBinding>inflateInternal(inflater, R.layout.tv_container_detail_blank, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The mapper throws if the view has no tag or a tag for
   * another layout, and the cast in the two-argument form assumes the result belongs to
   * tv_container_detail_blank.
   */
  public static TvContainerDetailBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TvContainerDetailBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvContainerDetailBlankBinding)bind(component, view, R.layout.tv_container_detail_blank);
  }
}
