package com.ralleria.android.neutron.search.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for search_content_view: the views and variables that SearchContentViewBindingImpl binds.
 */
public abstract class SearchContentViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout castContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchContentContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView suggestions;

  @Bindable
  protected com.ralleria.android.neutron.search.content.internal.SearchViewModel mViewModel;

  protected SearchContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout castContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.constraintlayout.widget.ConstraintLayout searchContentContainer,
      androidx.recyclerview.widget.RecyclerView suggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castContainer = castContainer;
    this.recyclerView = recyclerView;
    this.searchContentContainer = searchContentContainer;
    this.suggestions = suggestions;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.search.content.internal.SearchViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.search.content.internal.SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchContentViewBinding>inflateInternal(inflater, com.ralleria.android.neutron.search.content.R.layout.search_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchContentViewBinding>inflateInternal(inflater, com.ralleria.android.neutron.search.content.R.layout.search_content_view, null, false, component);
  }

  public static SearchContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchContentViewBinding)bind(component, view, com.ralleria.android.neutron.search.content.R.layout.search_content_view);
  }
}
