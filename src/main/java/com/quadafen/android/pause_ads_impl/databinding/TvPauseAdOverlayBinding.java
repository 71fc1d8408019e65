/*
 * Base binding for the pause-ad overlay layout, holding final references to the layout's child
 * views and the view model variable. The subclass locates the child views and passes them to the
 * constructor. The static inflate overloads inflate R.layout.tv_pause_ad_overlay through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the concrete subclass
 * implements setViewModel and does the binding itself.
 */
package com.quadafen.android.pause_ads_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel;
import com.quadafen.android.pause_ads_impl.R;
import com.quadafen.android.player.pauseads.view.PauseAdViewModel;

public abstract class TvPauseAdOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PaladinLabel description;

  @NonNull
  public final PaladinLabel details;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView pauseAdImage;

  @NonNull
  public final PaladinButton resumeButton;

  @NonNull
  public final PaladinLabel title;

  @NonNull
  public final PaladinLabel youAreWatching;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected PauseAdViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view argument
   * must already be found in the inflated layout.
   */
  protected TvPauseAdOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, PaladinLabel description, PaladinLabel details,
      Guideline guideline, ImageView pauseAdImage, PaladinButton resumeButton, PaladinLabel title,
      PaladinLabel youAreWatching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.details = details;
    this.guideline = guideline;
    this.pauseAdImage = pauseAdImage;
    this.resumeButton = resumeButton;
    this.title = title;
    this.youAreWatching = youAreWatching;
  }

  public abstract void setViewModel(@Nullable PauseAdViewModel viewModel);

  @Nullable
  public PauseAdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvPauseAdOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvPauseAdOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<TvPauseAdOverlayBinding>inflateInternal(inflater, R.layout.tv_pause_ad_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static TvPauseAdOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvPauseAdOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<TvPauseAdOverlayBinding>inflateInternal(inflater, R.layout.tv_pause_ad_overlay, null, false, component);
  }

  @NonNull
  public static TvPauseAdOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvPauseAdOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout and carry its layout tag; this module's mapper
    // throws for a missing or different tag.
    return (TvPauseAdOverlayBinding)bind(component, view, R.layout.tv_pause_ad_overlay);
  }
}
