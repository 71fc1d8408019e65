package com.sybenia.neutron.player.upnext.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewHandler;

/**
 * The binding of tv_up_next, the up next overlay: the countdown to the next video on its button,
 * and the button that hides the overlay to show the credits.
 */
public abstract class TvUpNextBinding extends ViewDataBinding {
  @NonNull
  public final Button upNextButton;

  @NonNull
  public final Button upNextHideButton;

  @Bindable
  protected UpNextViewHandler mUpNextViewModel;

  protected TvUpNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button upNextButton, Button upNextHideButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upNextButton = upNextButton;
    this.upNextHideButton = upNextHideButton;
  }

  public abstract void setUpNextViewModel(@Nullable UpNextViewHandler upNextViewModel);

  @Nullable
  public UpNextViewHandler getUpNextViewModel() {
    return mUpNextViewModel;
  }
}
