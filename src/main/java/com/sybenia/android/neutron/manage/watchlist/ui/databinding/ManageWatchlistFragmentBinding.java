/*
 * Abstract binding for manage_watchlist_fragment. It exposes the layout's five views as final
 * fields set once in the constructor, plus a view model slot read through getViewModel and written
 * by the subclass's setViewModel. Its static inflate inflates the layout and wraps it in
 * ManageWatchlistFragmentBindingImpl, which fills these fields from the views it maps.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.manage.watchlist.ui.R;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.ManageWatchlistFocusWrapper;

/**
 * Binding for the manage_watchlist_fragment layout: the focus wrapper (its root), the page title,
 * the items' list, the empty watchlist's message and the error.
 */
public abstract class ManageWatchlistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ManageWatchlistFocusWrapper focusWrapper;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView watchlistEmpty;

  @NonNull
  public final TextView watchlistError;

  @NonNull
  public final RecyclerView watchlistItems;

  @Bindable
  protected BindableManageWatchlistViewModel mViewModel;

  /**
   * The view parameters arrive in the subclass's bindings array order: the root focus wrapper at
   * slot 0, then slots 1 to 4.
   */
  protected ManageWatchlistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManageWatchlistFocusWrapper focusWrapper, TextView pageTitle, TextView watchlistEmpty,
      TextView watchlistError, RecyclerView watchlistItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusWrapper = focusWrapper;
    this.pageTitle = pageTitle;
    this.watchlistEmpty = watchlistEmpty;
    this.watchlistError = watchlistError;
    this.watchlistItems = watchlistItems;
  }

  /**
   * The subclass only stores the value; it starts no rebind.
   */
  public abstract void setViewModel(@Nullable BindableManageWatchlistViewModel viewModel);

  @Nullable
  public BindableManageWatchlistViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ManageWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forced false when root is null, since there is no parent to attach to; the
    // view comes from the default component that DataBindingUtil holds.
    return new ManageWatchlistFragmentBindingImpl(DataBindingUtil.getDefaultComponent(),
        inflater.inflate(R.layout.manage_watchlist_fragment, root, attachToRoot && root != null ? true : false));
  }
}
