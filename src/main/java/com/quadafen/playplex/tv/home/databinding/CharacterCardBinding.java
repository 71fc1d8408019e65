/*
 * Abstract data binding for the character_card layout, holding its single image view and a
 * bindable CharacterItemViewModel. The getter returns the stored model directly, while
 * setViewModel is left to the generated subclass. All the static inflate and bind methods delegate
 * to ViewDataBinding with R.layout.character_card and cast the result to this type.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.home.R;
import com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterItemViewModel;

public abstract class CharacterCardBinding extends ViewDataBinding {
  @Bindable
  protected CharacterItemViewModel mViewModel;

  @NonNull
  public final ImageView image;

  protected CharacterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Abstract, so updates go through the subclass implementation rather than by writing the field.
   */
  public abstract void setViewModel(CharacterItemViewModel viewModel);

  public CharacterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CharacterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharacterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CharacterCardBinding>inflateInternal(inflater, R.layout.character_card, root, attachToRoot, component);
  }

  @NonNull
  public static CharacterCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharacterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CharacterCardBinding>inflateInternal(inflater, R.layout.character_card, null, false, component);
  }

  public static CharacterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharacterCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated character_card view instead of inflating a new one.
    return (CharacterCardBinding)bind(component, view, R.layout.character_card);
  }
}
