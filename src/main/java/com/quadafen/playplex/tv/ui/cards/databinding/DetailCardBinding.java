/*
 * Holds typed references to the views of R.layout.detail_card and a bindable
 * DetailCardViewModelImpl slot. It also offers static inflate and bind factories that all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.detail_card. Each
 * non-deprecated factory only adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which takes the component explicitly. A subclass passes the views to the
 * constructor and implements setViewModel, which writes mViewModel; getViewModel just returns that
 * field.
 */
package com.quadafen.playplex.tv.ui.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.ui.cards.R;
import com.quadafen.playplex.tv.ui.cards.internal.detail.DetailCardViewModelImpl;

public abstract class DetailCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailCardLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView liveTag;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final LinearLayout meta;

  @NonNull
  public final AppCompatTextView metaTitle;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final AppCompatTextView subtitle1;

  @NonNull
  public final AppCompatTextView subtitle2;

  @NonNull
  public final ProgressBar watchedProgress;

  @Bindable
  protected DetailCardViewModelImpl mViewModel;

  /**
   * Every view argument comes from the subclass, which finds it in the inflated layout.
   * _localFieldCount sizes the table of observable fields the base class watches, so it must cover
   * every slot the subclass registers; FeaturedCardBindingImpl, for example, passes 1 for its
   * single LiveData.
   */
  protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout detailCardLayout, AppCompatImageView image, AppCompatTextView liveTag,
      AppCompatImageView lockIcon, LinearLayout meta, AppCompatTextView metaTitle,
      View progressBackground, AppCompatTextView subtitle1, AppCompatTextView subtitle2,
      ProgressBar watchedProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailCardLayout = detailCardLayout;
    this.image = image;
    this.liveTag = liveTag;
    this.lockIcon = lockIcon;
    this.meta = meta;
    this.metaTitle = metaTitle;
    this.progressBackground = progressBackground;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.watchedProgress = watchedProgress;
  }

  public abstract void setViewModel(@Nullable DetailCardViewModelImpl viewModel);

  @Nullable
  public DetailCardViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the card's top view, and when attachToRoot is true the card
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailCardBinding>inflateInternal(inflater, R.layout.detail_card, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the card is never attached and gets no
    // parent layout params until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailCardBinding>inflateInternal(inflater, R.layout.detail_card, null, false, component);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an R.layout.detail_card inflation; component may
    // be null.
    return (DetailCardBinding)bind(component, view, R.layout.detail_card);
  }
}
