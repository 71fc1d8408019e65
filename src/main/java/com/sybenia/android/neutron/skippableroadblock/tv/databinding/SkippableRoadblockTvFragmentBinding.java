/*
 * Declares the typed views of the skippable roadblock TV layout and the bindable view model slot,
 * and leaves setViewModel to a subclass. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind, called with R.layout.skippable_roadblock_tv_fragment.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take a component.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.skippableroadblock.tv.R;
import com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvViewModel;

public abstract class SkippableRoadblockTvFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PaladinButton browseButton;

  @NonNull
  public final PaladinButton getStartedButton;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final LinearLayout valueProps;

  /**
   * Protected, so a subclass's setViewModel can write it; getViewModel returns the value last set,
   * which is null before any set.
   */
  @Bindable
  protected SkippableRoadblockTvViewModel mViewModel;

  /**
   * The subclass passes in the four views after finding them in the inflated layout;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected SkippableRoadblockTvFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaladinButton browseButton, PaladinButton getStartedButton,
      AppCompatTextView header, LinearLayout valueProps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseButton = browseButton;
    this.getStartedButton = getStartedButton;
    this.header = header;
    this.valueProps = valueProps;
  }

  public abstract void setViewModel(@Nullable SkippableRoadblockTvViewModel viewModel);

  @Nullable
  public SkippableRoadblockTvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SkippableRoadblockTvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkippableRoadblockTvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkippableRoadblockTvFragmentBinding>inflateInternal(inflater, R.layout.skippable_roadblock_tv_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SkippableRoadblockTvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkippableRoadblockTvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<SkippableRoadblockTvFragmentBinding>inflateInternal(inflater, R.layout.skippable_roadblock_tv_fragment, null, false, component);
  }

  @NonNull
  public static SkippableRoadblockTvFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkippableRoadblockTvFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a skippable_roadblock_tv_fragment layout; the base bind result
    // is cast to this type.
    return (SkippableRoadblockTvFragmentBinding)bind(component, view, R.layout.skippable_roadblock_tv_fragment);
  }
}
