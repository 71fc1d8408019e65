/*
 * Declares the two text views and the view-model field that ItemAppInfoBindingImpl fills. The
 * subclass stores the view model through setViewModel and writes both texts from it on rebind.
 */
package com.ralleria.playplex.tv.dev.settings.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.playplex.tv.dev.settings.internal.items.AppInfoItemViewModel;

/**
 * Abstract binding for item_app_info, an information row: the fact's name and its value.
 */
public abstract class ItemAppInfoBinding extends ViewDataBinding {

  /**
   * Receives the view model's title.
   */
  @NonNull
  public final AppCompatTextView infoTitle;

  /**
   * Receives the view model's value.
   */
  @NonNull
  public final AppCompatTextView infoValue;

  /**
   * Written only through the subclass's setViewModel, which then requests a rebind.
   */
  @Bindable
  protected AppInfoItemViewModel mViewModel;

  /**
   * The subclass passes 0 as the local field count, since it observes nothing.
   */
  protected ItemAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView infoTitle, AppCompatTextView infoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AppInfoItemViewModel viewModel);

  @Nullable
  public AppInfoItemViewModel getViewModel() {
    return mViewModel;
  }
}
