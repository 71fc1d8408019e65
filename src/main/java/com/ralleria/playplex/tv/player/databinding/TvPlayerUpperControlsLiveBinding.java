/*
 * Declares the public view fields and the bindable view-model slots for the live variant of the
 * upper controls layout. It also offers static factories that either inflate that layout or bind a
 * view already inflated from it. Three view models are set through abstract setters that a
 * subclass implements; each getter only returns the stored field. The overloads without a
 * component use the default data binding component, and every factory reaches the base class with
 * layout tv_player_upper_controls_live.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel;
import com.ralleria.playplex.tv.player.R;
import com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel;

public abstract class TvPlayerUpperControlsLiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mainLogo;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView videoDescription;

  /**
   * Written by the subclass setter. It is protected so that the subclass can read it while
   * binding.
   */
  @Bindable
  protected PlayerMetaViewModel mPlayerMetaViewModel;

  @Bindable
  protected MultiChannelSelectorViewModel mMultiChannelSelectorViewModel;

  @Bindable
  protected EpgViewModel mEpgViewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells the base class how
   * many observed fields it tracks.
   */
  protected TvPlayerUpperControlsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mainLogo, TextView text, AppCompatTextView videoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLogo = mainLogo;
    this.text = text;
    this.videoDescription = videoDescription;
  }

  public abstract void setPlayerMetaViewModel(@Nullable PlayerMetaViewModel playerMetaViewModel);

  @Nullable
  public PlayerMetaViewModel getPlayerMetaViewModel() {
    return mPlayerMetaViewModel;
  }

  public abstract void setMultiChannelSelectorViewModel(
      @Nullable MultiChannelSelectorViewModel multiChannelSelectorViewModel);

  @Nullable
  public MultiChannelSelectorViewModel getMultiChannelSelectorViewModel() {
    return mMultiChannelSelectorViewModel;
  }

  public abstract void setEpgViewModel(@Nullable EpgViewModel epgViewModel);

  @Nullable
  public EpgViewModel getEpgViewModel() {
    return mEpgViewModel;
  }

  @NonNull
  public static TvPlayerUpperControlsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TvPlayerUpperControlsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding registered for this layout id.
    return ViewDataBinding.<TvPlayerUpperControlsLiveBinding>inflateInternal(inflater, R.layout.tv_player_upper_controls_live, root, attachToRoot, component);
  }

  @NonNull
  public static TvPlayerUpperControlsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TvPlayerUpperControlsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root element's layout parameters are not applied and nothing is
    // attached.
    return ViewDataBinding.<TvPlayerUpperControlsLiveBinding>inflateInternal(inflater, R.layout.tv_player_upper_controls_live, null, false, component);
  }

  @NonNull
  public static TvPlayerUpperControlsLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TvPlayerUpperControlsLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id, so the view must have been inflated from this
    // layout.
    return (TvPlayerUpperControlsLiveBinding)bind(component, view, R.layout.tv_player_upper_controls_live);
  }
}
