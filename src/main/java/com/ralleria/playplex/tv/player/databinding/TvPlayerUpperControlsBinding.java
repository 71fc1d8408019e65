/*
 * Declares the abstract binding for the tv_player_upper_controls layout, holding the title,
 * subtitle, rating, description and live-status views along with the PlayerMetaViewModel they
 * show. Its static inflate and bind methods give callers an instance without naming the generated
 * subclass, and the layout-specific setter is left to that subclass. The no-component overloads
 * pass the default data-binding component to the deprecated overloads, which hand off to
 * ViewDataBinding's layout-based inflate and bind helpers.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.player.R;
import com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel;

public abstract class TvPlayerUpperControlsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView controlsLiveStatus;

  @NonNull
  public final ConstraintLayout metadataContainer;

  @NonNull
  public final AppCompatTextView videoDescription;

  @NonNull
  public final AppCompatTextView videoRating;

  @NonNull
  public final Barrier videoSubtitleBarrier;

  @NonNull
  public final AppCompatTextView videoSubtitleDivider;

  @NonNull
  public final AppCompatTextView videoSubtitleExtraText;

  @NonNull
  public final AppCompatTextView videoSubtitleText;

  @NonNull
  public final AppCompatTextView videoTitleText;

  @Bindable
  protected PlayerMetaViewModel mPlayerMetaViewModel;

  /**
   * Only generated subclasses call this, passing views already taken from the inflated layout; the
   * local field count is how many observables the subclass tracks.
   */
  protected TvPlayerUpperControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView controlsLiveStatus, ConstraintLayout metadataContainer,
      AppCompatTextView videoDescription, AppCompatTextView videoRating, Barrier videoSubtitleBarrier,
      AppCompatTextView videoSubtitleDivider, AppCompatTextView videoSubtitleExtraText,
      AppCompatTextView videoSubtitleText, AppCompatTextView videoTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsLiveStatus = controlsLiveStatus;
    this.metadataContainer = metadataContainer;
    this.videoDescription = videoDescription;
    this.videoRating = videoRating;
    this.videoSubtitleBarrier = videoSubtitleBarrier;
    this.videoSubtitleDivider = videoSubtitleDivider;
    this.videoSubtitleExtraText = videoSubtitleExtraText;
    this.videoSubtitleText = videoSubtitleText;
    this.videoTitleText = videoTitleText;
  }

  /**
   * Subclasses store the model, mark their bindings dirty and request a rebind; null is accepted.
   */
  public abstract void setPlayerMetaViewModel(@Nullable PlayerMetaViewModel playerMetaViewModel);

  @Nullable
  public PlayerMetaViewModel getPlayerMetaViewModel() {
    return mPlayerMetaViewModel;
  }

  /**
   * attachToRoot works as it does for LayoutInflater: when true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static TvPlayerUpperControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvPlayerUpperControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvPlayerUpperControlsBinding>inflateInternal(inflater, R.layout.tv_player_upper_controls, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for attaching the root view.
   */
  @NonNull
  public static TvPlayerUpperControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvPlayerUpperControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvPlayerUpperControlsBinding>inflateInternal(inflater, R.layout.tv_player_upper_controls, null, false, component);
  }

  /**
   * For a view already inflated from tv_player_upper_controls; the default component is used.
   */
  public static TvPlayerUpperControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvPlayerUpperControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from this layout id, so that the helper returns this binding
    // type.
    return (TvPlayerUpperControlsBinding)bind(component, view, R.layout.tv_player_upper_controls);
  }
}
