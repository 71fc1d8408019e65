/*
 * Declares the title view and the view-model field that ItemSectionTitleBindingImpl fills. Its
 * setViewModel stores the view model and rebinds the heading text.
 */
package com.ralleria.playplex.tv.dev.settings.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.playplex.tv.dev.settings.internal.items.SectionTitleItemViewModel;

/**
 * Abstract binding for item_section_title, a section heading: its title.
 */
public abstract class ItemSectionTitleBinding extends ViewDataBinding {

  /**
   * Receives the view model's title, or null without one.
   */
  @NonNull
  public final AppCompatTextView sectionTitle;

  /**
   * Written only through the subclass's setViewModel, which then requests a rebind.
   */
  @Bindable
  protected SectionTitleItemViewModel mViewModel;

  /**
   * The subclass passes 0 as the local field count, since it observes nothing.
   */
  protected ItemSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SectionTitleItemViewModel viewModel);

  @Nullable
  public SectionTitleItemViewModel getViewModel() {
    return mViewModel;
  }
}
