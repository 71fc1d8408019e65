/*
 * Abstract data binding for the TV home fragment's layout. It holds the two child views that the
 * implementation's constructor finds, plus three view model variables, and offers static inflate
 * and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one. Those pass the layout id to ViewDataBinding, and
 * DataBindingUtil's mapper then creates the concrete binding. Setters are abstract so that the
 * implementation can mark dirty bits and schedule a rebind; getters only return the protected
 * fields.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.home.internal.HomeBackgroundViewModel;
import com.quadafen.playplex.tv.home.internal.HomeFocusHandlingRecyclerView;
import com.quadafen.playplex.tv.home.internal.HomeItemMetaViewModel;
import com.quadafen.playplex.tv.home.internal.contentrows.HomeViewModel;

/**
 * Typed access to the views of tv_fragment_home (the home screen's rows and its loading spinner)
 * and its three variables; TvFragmentHomeBindingImpl binds them. The first commit's class at this
 * name is an older android.databinding version of this screen.
 */
public abstract class TvFragmentHomeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it is the same view for the binding's whole life.
   */
  @NonNull
  public final HomeFocusHandlingRecyclerView contentGridRecyclerView;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Written only by the implementation's setter, before that setter marks its dirty bit, so the
   * getter already returns the new model when the rebind runs.
   */
  @Bindable
  protected HomeBackgroundViewModel mBackgroundViewModel;

  @Bindable
  protected HomeViewModel mListRowViewModel;

  @Bindable
  protected HomeItemMetaViewModel mRowItemMetaViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the
   * implementation passes 2, one for the rows LiveData and one for the loading LiveData.
   */
  protected TvFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeFocusHandlingRecyclerView contentGridRecyclerView, ProgressBar loadingSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGridRecyclerView = contentGridRecyclerView;
    this.loadingSpinner = loadingSpinner;
  }

  /**
   * Each implementation of this setter both stores the field and requests a rebind, so views
   * change only through it and not through a direct write to the field.
   */
  public abstract void setBackgroundViewModel(@Nullable HomeBackgroundViewModel backgroundViewModel);

  @Nullable
  public HomeBackgroundViewModel getBackgroundViewModel() {
    return mBackgroundViewModel;
  }

  public abstract void setListRowViewModel(@Nullable HomeViewModel listRowViewModel);

  @Nullable
  public HomeViewModel getListRowViewModel() {
    return mListRowViewModel;
  }

  public abstract void setRowItemMetaViewModel(@Nullable HomeItemMetaViewModel rowItemMetaViewModel);

  @Nullable
  public HomeItemMetaViewModel getRowItemMetaViewModel() {
    return mRowItemMetaViewModel;
  }

  @NonNull
  public static TvFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with no DataBindingComponent still reach the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as an Object, as in the generated code, so callers need no
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TvFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates tv_fragment_home under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<TvFragmentHomeBinding>inflateInternal(inflater,
        com.quadafen.playplex.tv.home.R.layout.tv_fragment_home, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from tv_fragment_home; the default component is filled in as with
   * inflate.
   */
  public static TvFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really came from tv_fragment_home, since the mapper picks
    // the binding class by that layout id.
    return (TvFragmentHomeBinding) bind(component, view,
        com.quadafen.playplex.tv.home.R.layout.tv_fragment_home);
  }
}
