/*
 * Concrete binding that turns a NavigationItemViewModel's five LiveData and its plain title and
 * icon into view animations and contents. Setting the model or a LiveData change ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits, re-reads all five
 * LiveData whenever any bit is set, and calls only the adapters whose masks match. The delay
 * LiveData is the only one taken from a cached field, filled when the model is set. A reused
 * OnFullWidthStoredImpl carries the current model to the title's width animation.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quadafen.playplex.tv.hub.BR;
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.NavigationItemViewModel;
import com.sybenia.shared.android.databinding.adapters.OnFullWidthStored;
import com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt;

/**
 * Binds a NavigationItemViewModel to the tv_navigation_item views. Dirty bits: 0x1
 * viewModel.containerAlpha, 0x2 viewModel.titleWidthPercent, 0x4 viewModel.titleAlpha, 0x8
 * viewModel.titleAlphaAnimationDelay, 0x10 viewModel.underlineScale (the underline's horizontal scale), 0x20 viewModel, 0x40 rebind
 * all. The title's width animation tells the model it is ready once the full width is stored.
 */
public class TvNavigationItemBindingImpl extends TvNavigationItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The layout's root view, taken from slot 0 of mapBindings.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /** The model's delay is a new LiveData on each read, so it is read once per model. */
  @Nullable
  private LiveData<Long> mViewModelTitleAlphaAnimationDelay;

  /**
   * Created on the first pass that has a model, then reused; each pass only swaps the model it
   * points to.
   */
  @Nullable
  private OnFullWidthStoredImpl mOnFullWidthStored;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TvNavigationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots: the root, the image, the title and the underline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TvNavigationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 5 local fields give LiveData slots 0 to 4, which map to dirty bits 0x1 to 0x10.
    super(bindingComponent, root, 5,
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (View) bindings[3]);
    this.image.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    this.underline.setTag(null);
    setRootTag(root);
    // Sets the rebind-all bit, so the first pass runs every block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is in every mask in executeBindings.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((NavigationItemViewModel) variable);
      // Any other id returns false, so the caller learns that this layout has no such variable.
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable NavigationItemViewModel viewModel) {
    this.mViewModel = viewModel;
    // Read once here and kept, so every later pass registers and reads the same delay LiveData; a
    // null model leaves it null.
    this.mViewModelTitleAlphaAnimationDelay = viewModel != null ? viewModel.getTitleAlphaAnimationDelay() : null;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes in slots 0 to 4 count; anything else returns false without marking
    // a bit.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
      return false;
    }
    synchronized (this) {
      // The slot number is the bit position; for example, slot 3, the delay, sets 0x8.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NavigationItemViewModel viewModel = mViewModel;
    String viewModelTitle = null;
    Drawable viewModelIcon = null;
    Float containerAlpha = null;
    Float titleWidthPercent = null;
    Float titleAlpha = null;
    Long titleAlphaAnimationDelay = null;
    Float underlineScale = null;
    OnFullWidthStoredImpl viewModelFireReady = null;

    // 0x7f is every bit, so any change re-reads all five LiveData. For example, an underline
    // change sets 0x10, which matches only the 0x70 mask below, so only the underline is animated
    // again.
    if ((dirtyFlags & 0x7fL) != 0) {
      LiveData<Float> containerAlphaLiveData = viewModel != null ? viewModel.getContainerAlpha() : null;
      updateLiveDataRegistration(0, containerAlphaLiveData);
      containerAlpha = containerAlphaLiveData != null ? containerAlphaLiveData.getValue() : null;
      LiveData<Float> titleWidthPercentLiveData = viewModel != null ? viewModel.getTitleWidthPercent() : null;
      updateLiveDataRegistration(1, titleWidthPercentLiveData);
      titleWidthPercent = titleWidthPercentLiveData != null ? titleWidthPercentLiveData.getValue() : null;
      LiveData<Float> titleAlphaLiveData = viewModel != null ? viewModel.getTitleAlpha() : null;
      updateLiveDataRegistration(2, titleAlphaLiveData);
      titleAlpha = titleAlphaLiveData != null ? titleAlphaLiveData.getValue() : null;
      // The cached delay LiveData is used, not a fresh read from the model, so the same LiveData
      // stays observed across passes.
      updateLiveDataRegistration(3, mViewModelTitleAlphaAnimationDelay);
      titleAlphaAnimationDelay = mViewModelTitleAlphaAnimationDelay != null ? mViewModelTitleAlphaAnimationDelay.getValue() : null;
      LiveData<Float> underlineScaleLiveData = viewModel != null ? viewModel.getUnderlineScale() : null;
      updateLiveDataRegistration(4, underlineScaleLiveData);
      underlineScale = underlineScaleLiveData != null ? underlineScaleLiveData.getValue() : null;
      if (viewModel != null) {
        viewModelTitle = viewModel.getTitle();
        viewModelIcon = viewModel.getIcon();
        // Only reached with a model, and setValue returns the listener for a non-null model, so
        // viewModelFireReady is null exactly when there is no model.
        viewModelFireReady = ((mOnFullWidthStored == null) ? (mOnFullWidthStored = new OnFullWidthStoredImpl()) : mOnFullWidthStored).setValue(viewModel);
      }
    }
    // The title and icon are plain reads, so they change only when the model is replaced or
    // everything is rebound.
    if ((dirtyFlags & 0x60L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.image, viewModelIcon);
      TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // Only the container alpha is given; every other animation argument is null.
      ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.rootLayout, null, null, null, containerAlpha, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // Gets the listener only when there is a model, so with no model the width animation has
      // nothing to tell.
      ViewAnimationBindingAdaptersKt.bindWidthAnimation(this.title, titleWidthPercent, NavigationItemViewModel.TITLE_WIDTH_ANIMATION_DURATION_MS, viewModelFireReady);
    }
    // 0x6c covers both the title alpha (0x4) and its delay (0x8), so both always reach the adapter
    // together in one call.
    if ((dirtyFlags & 0x6cL) != 0) {
      ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.title, null, titleAlphaAnimationDelay, null, titleAlpha, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // 0x70 is the underline scale bit plus model and rebind all.
      ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.underline, null, null, null, null, null, null, null, underlineScale, null, null, null);
    }
  }

  /** Tells the bound model it is ready once the title's full width is stored. */
  public static class OnFullWidthStoredImpl implements OnFullWidthStored {
    private NavigationItemViewModel value;

    /**
     * Returns null for a null model, so the caller hands no listener on rather than one with
     * nothing to call.
     */
    public OnFullWidthStoredImpl setValue(NavigationItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void invoke() {
      // Calls the model stored by the latest setValue.
      this.value.fireReady();
    }
  }
}
