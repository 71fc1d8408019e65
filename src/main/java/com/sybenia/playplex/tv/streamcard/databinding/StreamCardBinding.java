package com.sybenia.playplex.tv.streamcard.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for stream_card, one channel of the live screen's channel row: the programme it airs now.
 */
public abstract class StreamCardBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel: the channel's card.
   */
  @Bindable
  protected com.sybenia.playplex.tv.streamcard.internal.StreamCardViewModelImpl mViewModel;

  protected StreamCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.sybenia.playplex.tv.streamcard.internal.StreamCardViewModelImpl viewModel);

  @Nullable
  public com.sybenia.playplex.tv.streamcard.internal.StreamCardViewModelImpl getViewModel() {
    return mViewModel;
  }
}
