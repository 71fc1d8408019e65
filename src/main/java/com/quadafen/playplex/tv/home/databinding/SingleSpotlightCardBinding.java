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
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.TvSpotlightSingleItemViewModel;

/**
 * Data-binding base for the single_spotlight_card layout: the one card of a single spotlight row,
 * the card view at its root, and one view-model variable (spotlightViewModel).
 * setSpotlightViewModel is abstract so the implementation can flag the change and schedule a
 * rebind.
 */
public abstract class SingleSpotlightCardBinding extends ViewDataBinding {
  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.card.PaladinCard singleSpotlightCard;

  @Bindable
  protected TvSpotlightSingleItemViewModel mSpotlightViewModel;

  protected SingleSpotlightCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.sybenia.android.neutron.ds20.ui.card.PaladinCard singleSpotlightCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleSpotlightCard = singleSpotlightCard;
  }

  public abstract void setSpotlightViewModel(@Nullable TvSpotlightSingleItemViewModel spotlightViewModel);

  /**
   * Returns the last value passed to setSpotlightViewModel, or null if none has been set.
   */
  @Nullable
  public TvSpotlightSingleItemViewModel getSpotlightViewModel() {
    return mSpotlightViewModel;
  }

  @NonNull
  public static SingleSpotlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSpotlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleSpotlightCardBinding>inflateInternal(inflater, R.layout.single_spotlight_card, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSpotlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSpotlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleSpotlightCardBinding>inflateInternal(inflater, R.layout.single_spotlight_card, null, false, component);
  }

  public static SingleSpotlightCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSpotlightCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated single_spotlight_card layout.
    return (SingleSpotlightCardBinding)bind(component, view, R.layout.single_spotlight_card);
  }
}
