/*
 * Declares the views of tv_single_recommendation as final fields, each assigned once in the
 * constructor, and a bindable view-model slot. The implementation's
 * setSingleRecommendationViewModel stores into mSingleRecommendationViewModel, and the getter
 * returns that field.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel;

/**
 * The binding of tv_single_recommendation, the overlay at a video's end: what is playing, the
 * recommended video's title, details and description, and its Watch now button.
 */
public abstract class TvSingleRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final TextView singleRecommendationCurrentItemDetails;

  @NonNull
  public final TextView singleRecommendationTitle;

  @NonNull
  public final TextView singleRecommendationDetails;

  @NonNull
  public final TextView singleRecommendationDescription;

  @NonNull
  public final Button singleRecommendationWatchNow;

  /**
   * Annotated so data binding registers this property under BR.singleRecommendationViewModel (65),
   * the id the setter passes to notifyPropertyChanged and the id setVariable matches on.
   */
  @Bindable
  protected TvSingleRecommendationViewModel mSingleRecommendationViewModel;

  /**
   * _localFieldCount sizes the table of observed fields; the implementation passes 6, one for each
   * view-model LiveData it reads.
   */
  protected TvSingleRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView singleRecommendationCurrentItemDetails, TextView singleRecommendationTitle,
      TextView singleRecommendationDetails, TextView singleRecommendationDescription,
      Button singleRecommendationWatchNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleRecommendationCurrentItemDetails = singleRecommendationCurrentItemDetails;
    this.singleRecommendationTitle = singleRecommendationTitle;
    this.singleRecommendationDetails = singleRecommendationDetails;
    this.singleRecommendationDescription = singleRecommendationDescription;
    this.singleRecommendationWatchNow = singleRecommendationWatchNow;
  }

  /**
   * An implementation has to store the value in mSingleRecommendationViewModel, or the getter
   * keeps returning the old one.
   */
  public abstract void setSingleRecommendationViewModel(
      @Nullable TvSingleRecommendationViewModel singleRecommendationViewModel);

  /**
   * Null until a view model is set, and again after null is set.
   */
  @Nullable
  public TvSingleRecommendationViewModel getSingleRecommendationViewModel() {
    return mSingleRecommendationViewModel;
  }
}
