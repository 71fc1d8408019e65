/*
 * Declares the typed binding for the container detail fragment layout. It exposes the background
 * image, the title and description text views, a stub proxy for content inflated later, a contrast
 * scrim and a fade container. It holds a BaseContainerDetailsViewModel for a subclass to apply
 * through setViewModel. The short inflate and bind forms supply DataBindingUtil's default
 * component, and the long forms hand this layout's id to ViewDataBinding.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.common.ui.FadeLayout;
import com.sybenia.playplex.tv.containerdetail.internal.BaseContainerDetailsViewModel;
import com.quadafen.playplex.tv.containerdetail.R;

public abstract class TvContainerDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppCompatTextView containerDescription;

  @NonNull
  public final AppCompatTextView containerTitle;

  /**
   * A ViewStubProxy rather than a plain view, so the real content view exists only after the stub
   * has been inflated.
   */
  @NonNull
  public final ViewStubProxy contentStub;

  @NonNull
  public final View contrastScrim;

  @NonNull
  public final FadeLayout detailsContentFader;

  @Bindable
  protected BaseContainerDetailsViewModel mViewModel;

  /**
   * Receives each view already located in the layout by the implementing class, in the parameter
   * order shown. All six fields are final, so they stay fixed for the life of the binding.
   */
  protected TvContainerDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, AppCompatTextView containerDescription,
      AppCompatTextView containerTitle, ViewStubProxy contentStub, View contrastScrim,
      FadeLayout detailsContentFader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.containerDescription = containerDescription;
    this.containerTitle = containerTitle;
    this.contentStub = contentStub;
    this.contrastScrim = contrastScrim;
    this.detailsContentFader = detailsContentFader;
  }

  /**
   * An implementation is expected to store the model in mViewModel, which getViewModel returns
   * unchanged, possibly null.
   */
  public abstract void setViewModel(@Nullable BaseContainerDetailsViewModel viewModel);

  @Nullable
  public BaseContainerDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component and attaches the result to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static TvContainerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_container_detail_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TvContainerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvContainerDetailFragmentBinding>inflateInternal(inflater, R.layout.tv_container_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent supplies layout parameters for
   * the root view.
   */
  @NonNull
  public static TvContainerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tv_container_detail_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TvContainerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvContainerDetailFragmentBinding>inflateInternal(inflater, R.layout.tv_container_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view that already exists. The mapper throws if the view has no tag or a tag for a
   * different layout, and the cast assumes the result belongs to tv_container_detail_fragment.
   */
  public static TvContainerDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TvContainerDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TvContainerDetailFragmentBinding)bind(component, view, R.layout.tv_container_detail_fragment);
  }
}
