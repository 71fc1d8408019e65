/*
 * Abstract data binding for the background_transition layout, exposing its two image views, the
 * BackgroundFrameLayout container and five bindable values. Getters read the protected fields
 * directly. Setters are abstract, so the generated subclass decides how a change is recorded and
 * applied. All the static inflate and bind methods route to ViewDataBinding with
 * R.layout.background_transition, either inflating a new view tree or wrapping an existing one,
 * and cast the result to this type.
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
import com.quadafen.playplex.tv.home.internal.view.BackgroundFrameLayout;

public abstract class BackgroundTransitionBinding extends ViewDataBinding {
  @Bindable
  protected boolean mFirstRowSelected;

  /**
   * Boxed, so unlike the int row position it can hold null.
   */
  @Bindable
  protected Integer mBackgroundVerticalShift;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected int mRowItemPosition;

  @Bindable
  protected boolean mSkipAnimation;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView baseBackgroundImage;

  @NonNull
  public final BackgroundFrameLayout container;

  protected BackgroundTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView baseBackgroundImage, BackgroundFrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.baseBackgroundImage = baseBackgroundImage;
    this.container = container;
  }

  /**
   * Abstract so a change goes through the subclass, which marks the value dirty and requests a
   * rebind; writing the field alone does neither.
   */
  public abstract void setFirstRowSelected(boolean firstRowSelected);

  public boolean getFirstRowSelected() {
    return mFirstRowSelected;
  }

  public abstract void setBackgroundVerticalShift(Integer backgroundVerticalShift);

  public Integer getBackgroundVerticalShift() {
    return mBackgroundVerticalShift;
  }

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setRowItemPosition(int rowItemPosition);

  public int getRowItemPosition() {
    return mRowItemPosition;
  }

  public abstract void setSkipAnimation(boolean skipAnimation);

  public boolean getSkipAnimation() {
    return mSkipAnimation;
  }

  @NonNull
  public static BackgroundTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackgroundTransitionBinding>inflateInternal(inflater, R.layout.background_transition, root, attachToRoot, component);
  }

  @NonNull
  public static BackgroundTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned detached and
    // without parent layout params.
    return ViewDataBinding.<BackgroundTransitionBinding>inflateInternal(inflater, R.layout.background_transition, null, false, component);
  }

  public static BackgroundTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundTransitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the given view is mapped as a background_transition root.
    return (BackgroundTransitionBinding)bind(component, view, R.layout.background_transition);
  }
}
