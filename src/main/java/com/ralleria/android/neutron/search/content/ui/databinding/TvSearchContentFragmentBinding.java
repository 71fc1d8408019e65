/*
 * Abstract data-binding class for the TV search content fragment layout, exposing its error
 * layout, text input, progress bar, content container, search layout and the results and
 * suggestions lists as non-null fields. It also holds a BindableSearchViewModel that subclasses
 * store through setViewModel. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the tv_search_content_fragment layout id, and the non-deprecated
 * ones pass DataBindingUtil's default component.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout;
import com.ralleria.android.neutron.search.content.ui.R;
import com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel;
import com.ralleria.android.neutron.search.content.ui.internal.layout.TvCompliantSearchLayout;

public abstract class TvSearchContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PaladinErrorLayout errorLayout;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout searchContentContainer;

  @NonNull
  public final TvCompliantSearchLayout searchLayout;

  @NonNull
  public final RecyclerView searchResultsRecycler;

  @NonNull
  public final RecyclerView suggestions;

  @Bindable
  protected BindableSearchViewModel mViewModel;

  /**
   * Views arrive already looked up by the subclass; the constructor stores each one after passing
   * the component, root and local field count to ViewDataBinding.
   */
  protected TvSearchContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaladinErrorLayout errorLayout, AppCompatEditText input,
      ProgressBar progressBar, FrameLayout searchContentContainer,
      TvCompliantSearchLayout searchLayout, RecyclerView searchResultsRecycler,
      RecyclerView suggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.input = input;
    this.progressBar = progressBar;
    this.searchContentContainer = searchContentContainer;
    this.searchLayout = searchLayout;
    this.searchResultsRecycler = searchResultsRecycler;
    this.suggestions = suggestions;
  }

  public BindableSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass; getViewModel reads back whatever mViewModel holds, which is null until a
   * model is stored.
   */
  public abstract void setViewModel(@Nullable BindableSearchViewModel viewModel);

  @NonNull
  public static TvSearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvSearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls name tv_search_content_fragment directly, so renaming the layout
    // means changing each of them.
    return ViewDataBinding.<TvSearchContentFragmentBinding>inflateInternal(inflater, R.layout.tv_search_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TvSearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvSearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is created unattached, and the caller must add
    // the binding's root to its hierarchy.
    return ViewDataBinding.<TvSearchContentFragmentBinding>inflateInternal(inflater, R.layout.tv_search_content_fragment, null, false, component);
  }

  public static TvSearchContentFragmentBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvSearchContentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view comes from tv_search_content_fragment, since bind selects
    // the binding by that layout id.
    return (TvSearchContentFragmentBinding)bind(component, view, R.layout.tv_search_content_fragment);
  }
}
