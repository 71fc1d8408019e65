/*
 * Holds the toolbar's back button and title views and the last values of its four variables;
 * subclasses implement the setters, and each getter returns the stored field. The static inflate
 * methods build a binding by inflating commons_toolbar, while bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated overloads that take one.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.R;
import com.sybenia.shared.android.databinding.BindingAction;

/**
 * Base binding for commons_toolbar: a screen's toolbar with its back button and title; its
 * variables are the title, whether it shows, the toolbar's colour and the back action.
 */
public abstract class CommonsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mIsTitleVisible;

  @Bindable
  protected int mColor;

  @Bindable
  protected BindingAction mOnBackPressed;

  /**
   * The view arguments arrive already found in the inflated layout, so the fields are set once
   * here and stay final.
   */
  protected CommonsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind, so the getter returns what was set,
   * which the TextView may not show yet.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsTitleVisible(boolean isTitleVisible);

  public boolean getIsTitleVisible() {
    return mIsTitleVisible;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setOnBackPressed(@Nullable BindingAction onBackPressed);

  @Nullable
  public BindingAction getOnBackPressed() {
    return mOnBackPressed;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static CommonsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommonsToolbarBinding>inflateInternal(inflater, R.layout.commons_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no parent's layout
    // parameters.
    return ViewDataBinding.<CommonsToolbarBinding>inflateInternal(inflater, R.layout.commons_toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static CommonsToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonsToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast, so the view must be the root of a commons_toolbar layout.
    return (CommonsToolbarBinding)bind(bindingComponent, view, R.layout.commons_toolbar);
  }
}
