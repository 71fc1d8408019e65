/*
 * Typed view holder for the enhanced details screen. It holds fourteen views covering the header
 * text, action buttons, tabs and page container, plus four variables: screen view model, pages
 * view model, quick access strategy and error drawable. Static inflate and bind create or attach
 * an instance for enhanced_details_fragment through the default binding component, and the
 * subclass supplies the setters that schedule rebinds.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.R;

/**
 * Binding for the enhanced_details_fragment layout: the enhanced details header, tabs and page container.
 */
public abstract class EnhancedDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Slot 1 in the subclass's view map; the view slots run 1 to 13 in field order.
   */
  @NonNull
  public final com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsFocusWrapper enhancedDetailsFocusWrapper;

  /**
   * metaDataContainer and titleLogoContainer are exposed as fields for callers; the header binder
   * does not receive them.
   */
  @NonNull
  public final android.widget.LinearLayout metaDataContainer;

  @NonNull
  public final android.widget.FrameLayout titleLogoContainer;

  /**
   * title, tertiaryData and description are the header text views passed to bindHeader.
   */
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tertiaryData;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.LinearLayout actionButtons;

  /**
   * playButton, restartButton and myListButton go to bindHeader with the quick access strategy;
   * trailerButton is not among its arguments.
   */
  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton playButton;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton restartButton;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton trailerButton;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton myListButton;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs tabs;

  /**
   * pageContainer reaches bindHeader together with the pages view model and error drawable.
   */
  @NonNull
  public final android.widget.FrameLayout pageContainer;

  /**
   * The root view, at slot 0 of the subclass's view map even though it is the last constructor
   * argument.
   */
  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout baselineLayout;

  /**
   * All four variables start null and may stay null; setting any of them raises the one flag, so
   * the whole header is rebound.
   */
  @Bindable
  protected com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel mViewModel;

  @Bindable
  protected com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel mBindablePagesViewModel;

  @Bindable
  protected com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy mQuickAccessStrategy;

  @Bindable
  protected android.graphics.drawable.Drawable mErrorDrawable;

  /**
   * Argument order must match the casts in the subclass constructor; _localFieldCount is 0 there,
   * since no observable fields are tracked.
   */
  protected EnhancedDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsFocusWrapper enhancedDetailsFocusWrapper, android.widget.LinearLayout metaDataContainer, android.widget.FrameLayout titleLogoContainer, android.widget.TextView title, android.widget.TextView tertiaryData, android.widget.TextView description, android.widget.LinearLayout actionButtons, com.sybenia.android.neutron.ds20.ui.button.PaladinButton playButton, com.sybenia.android.neutron.ds20.ui.button.PaladinButton restartButton, com.sybenia.android.neutron.ds20.ui.button.PaladinButton trailerButton, com.sybenia.android.neutron.ds20.ui.button.PaladinButton myListButton, com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs tabs, android.widget.FrameLayout pageContainer, androidx.constraintlayout.motion.widget.MotionLayout baselineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enhancedDetailsFocusWrapper = enhancedDetailsFocusWrapper;
    this.metaDataContainer = metaDataContainer;
    this.titleLogoContainer = titleLogoContainer;
    this.title = title;
    this.tertiaryData = tertiaryData;
    this.description = description;
    this.actionButtons = actionButtons;
    this.playButton = playButton;
    this.restartButton = restartButton;
    this.trailerButton = trailerButton;
    this.myListButton = myListButton;
    this.tabs = tabs;
    this.pageContainer = pageContainer;
    this.baselineLayout = baselineLayout;
  }

  public com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The setters are abstract here; the subclass stores the value, marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel viewModel);

  public com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel getBindablePagesViewModel() {
    return mBindablePagesViewModel;
  }

  public abstract void setBindablePagesViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel bindablePagesViewModel);

  public com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy getQuickAccessStrategy() {
    return mQuickAccessStrategy;
  }

  public abstract void setQuickAccessStrategy(@Nullable com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy quickAccessStrategy);

  public android.graphics.drawable.Drawable getErrorDrawable() {
    return mErrorDrawable;
  }

  public abstract void setErrorDrawable(@Nullable android.graphics.drawable.Drawable errorDrawable);

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static EnhancedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EnhancedDetailsFragmentBinding>inflateInternal(inflater, R.layout.enhanced_details_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an inflated enhanced_details_fragment layout.
   */
  public static EnhancedDetailsFragmentBinding bind(@NonNull View view) {
    return (EnhancedDetailsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.enhanced_details_fragment);
  }
}
