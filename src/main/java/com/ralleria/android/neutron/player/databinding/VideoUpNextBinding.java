package com.ralleria.android.neutron.player.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.modulesapi.upnext.mobile.MobileUpNextViewModel;

/**
 * Binding of the phone player's up next overlay ({@code video_up_next}), which
 * {@link ActivityVideoBinding} includes: it binds the up next view model.
 */
public abstract class VideoUpNextBinding extends ViewDataBinding {
  @Bindable
  protected MobileUpNextViewModel mUpNextViewModel;

  protected VideoUpNextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUpNextViewModel(@Nullable MobileUpNextViewModel upNextViewModel);
}
