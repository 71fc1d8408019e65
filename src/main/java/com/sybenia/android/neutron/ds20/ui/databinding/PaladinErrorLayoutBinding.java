package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;

/**
 * The generated base of paladin_error_layout's bindings (the default and the television one): its
 * title, message and retry button. The layout has no variables.
 */
public abstract class PaladinErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final PaladinButton retryButton;

  @NonNull
  public final AppCompatTextView titleText;

  protected PaladinErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageText, PaladinButton retryButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }
}
