/*
 * Keeps typed handles to the three views of R.layout.poster_card (an ImageView, a LinearLayout and
 * a text view) together with a bindable PosterCardViewModelImpl, and exposes static inflate and
 * bind factories. The plain overloads fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.poster_card. A subclass supplies the views and setViewModel.
 */
package com.quadafen.playplex.tv.ui.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.ui.cards.R;
import com.quadafen.playplex.tv.ui.cards.internal.poster.PosterCardViewModelImpl;

public abstract class PosterCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView posterCardImage;

  @NonNull
  public final LinearLayout posterCardLayout;

  @NonNull
  public final AppCompatTextView posterCardText;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected PosterCardViewModelImpl mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected PosterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterCardImage, LinearLayout posterCardLayout, AppCompatTextView posterCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterCardImage = posterCardImage;
    this.posterCardLayout = posterCardLayout;
    this.posterCardText = posterCardText;
  }

  public abstract void setViewModel(@Nullable PosterCardViewModelImpl viewModel);

  @Nullable
  public PosterCardViewModelImpl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PosterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the card, and attachToRoot true also adds the card to
    // root.
    return ViewDataBinding.<PosterCardBinding>inflateInternal(inflater, R.layout.poster_card, root, attachToRoot, component);
  }

  @NonNull
  public static PosterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the card detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<PosterCardBinding>inflateInternal(inflater, R.layout.poster_card, null, false, component);
  }

  @NonNull
  public static PosterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an R.layout.poster_card inflation.
    return (PosterCardBinding)bind(component, view, R.layout.poster_card);
  }
}
