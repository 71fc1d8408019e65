/*
 * Typed view holder for the episodes page layout: the season filter, the episode grid, the error
 * layout and one view model variable. Static inflate and bind create or attach an instance through
 * the default binding component, and the subclass supplies the setter that schedules a rebind.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.R;

/**
 * Binding for the enhanced_details_episodes_page layout: the seasons and the episode cards of the episodes page.
 */
public abstract class EnhancedDetailsEpisodesPageBinding extends ViewDataBinding {
  /**
   * The season filter, episode grid and error layout are passed together, with the lifecycle
   * owner, to the page binder.
   */
  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter seasonPageItems;

  @NonNull
  public final com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView episodesPageItems;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout errorLayout;

  /**
   * Null until set; executeBindings passes whatever is stored, null included.
   */
  @Bindable
  protected com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel mEpisodesPageViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected EnhancedDetailsEpisodesPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter seasonPageItems, com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView episodesPageItems, com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonPageItems = seasonPageItems;
    this.episodesPageItems = episodesPageItems;
    this.errorLayout = errorLayout;
  }

  public com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel getEpisodesPageViewModel() {
    return mEpisodesPageViewModel;
  }

  public abstract void setEpisodesPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel episodesPageViewModel);

  /**
   * attachToRoot follows LayoutInflater: when false, root only lends layout params.
   */
  @NonNull
  public static EnhancedDetailsEpisodesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EnhancedDetailsEpisodesPageBinding>inflateInternal(inflater, R.layout.enhanced_details_episodes_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on the root view of an inflated enhanced_details_episodes_page layout.
   */
  public static EnhancedDetailsEpisodesPageBinding bind(@NonNull View view) {
    return (EnhancedDetailsEpisodesPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.enhanced_details_episodes_page);
  }
}
