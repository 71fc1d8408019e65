/*
 * Declares a settings menu entry's one view and its SettingsItemViewModel variable, while the
 * subclass implements setViewModel and the binding logic. bind wraps a view that has already been
 * inflated instead of inflating a new one.
 */
package com.quadafen.playplex.tv.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.settings.R;
import com.quadafen.playplex.tv.settings.internal.items.SettingsItemViewModel;

/**
 * Binding for the tv_settings_nav_item layout: one settings menu entry, its root the text view
 * that shows the entry's label.
 */
public abstract class TvSettingsNavItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView settingsSectionItem;

  /**
   * Protected so the subclass's setter can store it. getViewModel reads it back and returns null
   * until it is set.
   */
  @Bindable
  protected SettingsItemViewModel mViewModel;

  protected TvSettingsNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView settingsSectionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSectionItem = settingsSectionItem;
  }

  public abstract void setViewModel(@Nullable SettingsItemViewModel viewModel);

  @Nullable
  public SettingsItemViewModel getViewModel() {
    return mViewModel;
  }

  public static TvSettingsNavItemBinding bind(@NonNull View view) {
    return (TvSettingsNavItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tv_settings_nav_item);
  }
}
