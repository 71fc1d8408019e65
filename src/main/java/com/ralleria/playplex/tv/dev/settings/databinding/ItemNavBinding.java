/*
 * Declares the title view and the view-model field that ItemNavBindingImpl fills. Its setViewModel
 * stores the view model and rebinds the title from it.
 */
package com.ralleria.playplex.tv.dev.settings.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.playplex.tv.dev.settings.internal.items.NavItemViewModel;

/**
 * Abstract binding for item_nav, a navigation row: its title (the row itself takes the click).
 */
public abstract class ItemNavBinding extends ViewDataBinding {

  /**
   * Receives the view model's title, or null without one.
   */
  @NonNull
  public final AppCompatTextView navTitle;

  /**
   * Written only through the subclass's setViewModel, which then requests a rebind.
   */
  @Bindable
  protected NavItemViewModel mViewModel;

  /**
   * The subclass passes 0 as the local field count, since it observes nothing.
   */
  protected ItemNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView navTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NavItemViewModel viewModel);

  @Nullable
  public NavItemViewModel getViewModel() {
    return mViewModel;
  }
}
