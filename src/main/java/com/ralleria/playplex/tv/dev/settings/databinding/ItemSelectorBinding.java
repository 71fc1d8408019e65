/*
 * Holds the two views of an item_selector row and the view model bound to them.
 * ItemSelectorBindingImpl supplies the views from the inflated layout and implements setViewModel,
 * which stores mViewModel and requests the rebind that fills the title and spinner.
 */
package com.ralleria.playplex.tv.dev.settings.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.playplex.tv.dev.settings.internal.items.SelectorItemViewModel;

/**
 * Abstract binding for item_selector: the row's title and the spinner of its options.
 */
public abstract class ItemSelectorBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView selectorTitle;

  @NonNull
  public final AppCompatSpinner selectorOptions;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as last set, null before
   * any.
   */
  @Bindable
  protected SelectorItemViewModel mViewModel;

  protected ItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView selectorTitle, AppCompatSpinner selectorOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorTitle = selectorTitle;
    this.selectorOptions = selectorOptions;
  }

  /**
   * The subclass also raises the viewModel property change here.
   */
  public abstract void setViewModel(@Nullable SelectorItemViewModel viewModel);

  @Nullable
  public SelectorItemViewModel getViewModel() {
    return mViewModel;
  }
}
