/*
 * Holds the row's single title view and the guide item bound to it. The implementation stores the
 * item and schedules a rebind in setItem, while getItem returns whatever was last set, null before
 * any set.
 */
package com.ralleria.android.neutron.modulesapi.player.epg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem;

/**
 * The binding of epg_item, a row of the live guide: the channel's title, clickable.
 */
public abstract class EpgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView epgItemTitle;

  /**
   * Being bindable lets notifyPropertyChanged(BR.item) reach whoever observes this property.
   */
  @Bindable
  protected EpgAdapterItem mItem;

  protected EpgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView epgItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgItemTitle = epgItemTitle;
  }

  public abstract void setItem(@Nullable EpgAdapterItem item);

  @Nullable
  public EpgAdapterItem getItem() {
    return mItem;
  }
}
