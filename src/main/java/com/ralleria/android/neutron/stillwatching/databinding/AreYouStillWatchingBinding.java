/*
 * Holds typed references to the still-watching prompt's title and three buttons, plus the view
 * model slot. The static bind methods wrap an already inflated layout root in the binding for that
 * layout.
 */
package com.ralleria.android.neutron.stillwatching.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModel;
import com.ralleria.android.neutron.stillwatching.R;
import com.ralleria.android.neutron.stillwatching.internal.StillWatchingTitleTextView;

/**
 * Binding for R.layout.are_you_still_watching. The concrete subclass supplies setViewModel and the
 * rebinding logic.
 */
public abstract class AreYouStillWatchingBinding extends ViewDataBinding {
  /**
   * The four view fields are set once in the constructor from the views the concrete binding finds
   * in the layout.
   */
  @NonNull
  public final StillWatchingTitleTextView stillWatchingTitle;

  @NonNull
  public final Button stillWatchingConfirm;

  @NonNull
  public final Button stillWatchingDecline;

  @NonNull
  public final Button stillWatchingDoNotAskAgain;

  @Bindable
  protected StillWatchingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected AreYouStillWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StillWatchingTitleTextView stillWatchingTitle, Button stillWatchingConfirm,
      Button stillWatchingDecline, Button stillWatchingDoNotAskAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stillWatchingTitle = stillWatchingTitle;
    this.stillWatchingConfirm = stillWatchingConfirm;
    this.stillWatchingDecline = stillWatchingDecline;
    this.stillWatchingDoNotAskAgain = stillWatchingDoNotAskAgain;
  }

  public abstract void setViewModel(@Nullable StillWatchingViewModel viewModel);

  @Nullable
  public StillWatchingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AreYouStillWatchingBinding bind(@NonNull View view) {
    // Uses the application's default binding component, if one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreYouStillWatchingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding goes through the base class's layout lookup for are_you_still_watching, and the
    // result is cast to this type.
    return (AreYouStillWatchingBinding) bind(bindingComponent, view, R.layout.are_you_still_watching);
  }
}
