/*
 * Holds the switch and title views of an item_setting_toggle row and the ToggleItemViewModel bound
 * to them. Being abstract, it needs a subclass that passes the views in through the constructor
 * and implements setViewModel; getViewModel returns whatever that last stored.
 */
package com.ralleria.playplex.tv.dev.settings.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.playplex.tv.dev.settings.internal.items.ToggleItemViewModel;

/**
 * Abstract binding for item_setting_toggle: the row's title and its switch.
 */
public abstract class ItemSettingToggleBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat settingSwitch;

  @NonNull
  public final AppCompatTextView settingTitle;

  @Bindable
  protected ToggleItemViewModel mViewModel;

  /**
   * The switch comes before the title, the reverse of ItemSelectorBinding's order, so a subclass
   * must pass them this way.
   */
  protected ItemSettingToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat settingSwitch, AppCompatTextView settingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingSwitch = settingSwitch;
    this.settingTitle = settingTitle;
  }

  public abstract void setViewModel(@Nullable ToggleItemViewModel viewModel);

  @Nullable
  public ToggleItemViewModel getViewModel() {
    return mViewModel;
  }
}
