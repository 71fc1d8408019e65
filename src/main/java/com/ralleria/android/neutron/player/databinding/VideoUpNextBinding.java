package com.ralleria.android.neutron.player.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the phone player's up next overlay ({@code video_up_next}), which
 * {@link ActivityVideoBinding} includes; it binds no views or variables of its own.
 */
public abstract class VideoUpNextBinding extends ViewDataBinding {
  protected VideoUpNextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
