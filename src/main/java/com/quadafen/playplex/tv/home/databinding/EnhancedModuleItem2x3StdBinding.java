/*
 * Gives the 2:3 card layout a typed binding and the static ways to get one: each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so they use whatever component the app set as its default, or null when it set none. The
 * concrete subclass holds the dirty state and the rebind logic; this class keeps only the root
 * card and the view-model field.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.home.R;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModel;

/**
 * Data-binding base for the enhanced_module_item_2x3_std layout: a standard-size 2:3 card of an
 * enhanced row, the card view at its root, and one view-model variable. setViewModel is abstract so
 * the implementation can flag the change and schedule a rebind.
 */
public abstract class EnhancedModuleItem2x3StdBinding extends ViewDataBinding {
  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.card.PaladinCard enhancedModuleItem2x3Std;

  /**
   * Protected so the concrete binding's setViewModel can write it; getViewModel only reads it
   * back.
   */
  @Bindable
  protected TvEnhancedModuleItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the card arrives
   * already found in the inflated view tree.
   */
  protected EnhancedModuleItem2x3StdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.sybenia.android.neutron.ds20.ui.card.PaladinCard enhancedModuleItem2x3Std) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enhancedModuleItem2x3Std = enhancedModuleItem2x3Std;
  }

  public abstract void setViewModel(@Nullable TvEnhancedModuleItemViewModel viewModel);

  @Nullable
  public TvEnhancedModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedModuleItem2x3StdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedModuleItem2x3StdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies the layout
    // params.
    return ViewDataBinding.<EnhancedModuleItem2x3StdBinding>inflateInternal(inflater, R.layout.enhanced_module_item_2x3_std, root, attachToRoot, component);
  }

  @NonNull
  public static EnhancedModuleItem2x3StdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedModuleItem2x3StdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is not attached and gets no layout params from a parent.
    return ViewDataBinding.<EnhancedModuleItem2x3StdBinding>inflateInternal(inflater, R.layout.enhanced_module_item_2x3_std, null, false, component);
  }

  public static EnhancedModuleItem2x3StdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnhancedModuleItem2x3StdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated enhanced_module_item_2x3_std layout.
    return (EnhancedModuleItem2x3StdBinding)bind(component, view, R.layout.enhanced_module_item_2x3_std);
  }
}
