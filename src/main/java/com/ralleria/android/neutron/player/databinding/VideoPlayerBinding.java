package com.ralleria.android.neutron.player.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.MobileUpsellPlayerViewModel;
import com.ralleria.android.neutron.player.VideoViewModel;

/**
 * Binding of the phone player's video area ({@code video_player}), which
 * {@link ActivityVideoBinding} includes: it binds the player's and the end card's view models.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
  @Bindable
  protected MobileUpsellPlayerViewModel mUpsellEndcardViewModel;

  @Bindable
  protected VideoViewModel mViewModel;

  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUpsellEndcardViewModel(@Nullable MobileUpsellPlayerViewModel upsellEndcardViewModel);

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);
}
