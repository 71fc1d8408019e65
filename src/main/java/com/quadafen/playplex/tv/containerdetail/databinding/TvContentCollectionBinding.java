/*
 * Abstract binding for the tv_content_collection layout, holding its single CustomVerticalGridView
 * and a bindable ContentGridViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * fill in DataBindingUtil's default component. A subclass supplies setViewModel, which stores the
 * model that getViewModel returns.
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

import com.quadafen.playplex.tv.containerdetail.R;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel;
import com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView;

/**
 * This class holds all View's which have id. Some Views might be excluded in case if they don't
 * have any bindings (e.g. TextView without text). You can find all bindings configuration
 * in resoruces/layout folder (some of configurations can be located in another modules)
 */
public abstract class TvContentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomVerticalGridView contentCollection;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it may be null.
   */
  @Bindable
  protected ContentGridViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass watches.
   */
  protected TvContentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomVerticalGridView contentCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCollection = contentCollection;
  }

  public abstract void setViewModel(@Nullable ContentGridViewModel viewModel);

  @Nullable
  public ContentGridViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvContentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvContentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot act as they do in LayoutInflater.inflate: root supplies layout params
    // and, if attachToRoot is true, becomes the parent.
    return ViewDataBinding.<TvContentCollectionBinding>inflateInternal(inflater, R.layout.tv_content_collection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TvContentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvContentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<TvContentCollectionBinding>inflateInternal(inflater, R.layout.tv_content_collection, null, false, bindingComponent);
  }

  @NonNull
  public static TvContentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvContentCollectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (TvContentCollectionBinding)bind(bindingComponent, view, R.layout.tv_content_collection);
  }
}
