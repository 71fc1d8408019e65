/*
 * Binds one navigation item view model to a four-view layout: a root constraint layout, an icon, a
 * title and an underline. Setting or changing the model ORs bits into a shared dirty mask under
 * the object's lock, and requestRebind schedules executeBindings. That method takes and clears the
 * mask, reads only the getters whose bits are set, and pushes their values into the views through
 * standard and project binding adapters. Bit 0x1 means the whole model changed and 0x400 means
 * invalidate everything, so both reach every branch.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.quadafen.playplex.databinding.leanback.ViewAnimationBindingAdaptersKt;
import com.quadafen.playplex.tv.hub.BR;

public class TvNavigationItemBindingImpl extends TvNavigationItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Listener handed to the width animation. It is created once, reused on later passes and
   * repointed at the current model.
   */
  private OnFullWidthStoredImpl mOnFullWidthStored;

  /**
   * The constructor's invalidateAll overwrites this with 0x400 before any binding pass.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  public TvNavigationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four views, and the private constructor casts them by index: root,
    // image, title, underline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TvNavigationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 gives the base class one observable slot, the one that setViewModel fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    // The layout tags have served to locate the views and are cleared; setRootTag then marks the
    // root with this binding.
    this.image.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    this.underline.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of ORing drops other bits, which does no harm because 0x400 is part of
      // every mask that executeBindings tests.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted, and any other id returns false. A value of the wrong type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.quadafen.playplex.tv.navigation.NavigationItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quadafen.playplex.tv.navigation.NavigationItemViewModel ViewModel) {
    // Observes the model in slot 0, so its property changes arrive in onFieldChange with
    // localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.quadafen.playplex.tv.navigation.NavigationItemViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a property id into dirty bits. Unrecognised ids return false and mark nothing.
   */
  private boolean onChangeViewModel(com.quadafen.playplex.tv.navigation.NavigationItemViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.ready) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.containerAlpha) {
      // Shares bit 0x2 with ready and active; executeBindings uses that bit only for the root's
      // container alpha.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.active) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.focused) {
      // 0x3c is the union of the titleAlpha, delay, width and underline bits (0x4, 0x8, 0x10 and
      // 0x20), so a focus or selection change re-runs all three title and underline animations.
      synchronized(this) {
          mDirtyFlags |= 0x3cL;
      }
      return true;
    }
    else if (fieldId == BR.titleAlpha) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.selected) {
      synchronized(this) {
          mDirtyFlags |= 0x3cL;
      }
      return true;
    }
    else if (fieldId == BR.titleAlphaAnimationDelay) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.titleWidthPercent) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.underlineScale) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and zeroed in one locked step. A change arriving while the views update
      // then sets fresh bits for the next pass instead of being wiped by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the model is null: a null icon and title, and 0 for alphas, width,
    // scale and timings.
    java.lang.String viewModelTitle = null;
    boolean viewModelReady = false;
    float viewModelContainerAlpha = 0f;
    float viewModelTitleAlpha = 0f;
    android.graphics.drawable.Drawable viewModelIcon = null;
    float viewModelTitleWidthPercent = 0f;
    boolean viewModelActive = false;
    long viewModelTitleWidthAnimationDuration = 0;
    long viewModelTitleAlphaAnimationDelay = 0;
    boolean viewModelFocused = false;
    float viewModelUnderlineScale = 0f;
    boolean viewModelSelected = false;
    com.quadafen.playplex.tv.hub.databinding.TvNavigationItemBindingImpl.OnFullWidthStoredImpl viewModelFireReadyOnFullWidthStored = null;
    com.quadafen.playplex.tv.navigation.NavigationItemViewModel viewModel = mViewModel;

    // 0x7ff covers every defined bit, so the reads are skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7ffL) != 0) {


        if ((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    // read viewModel.focused
                    viewModelFocused = viewModel.getFocused();
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ready
                    viewModelReady = viewModel.getReady();
                }
        }
        if ((dirtyFlags & 0x401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        // Width percent, duration and the listener are read together because bindWidthAnimation
        // takes all three.
        if ((dirtyFlags & 0x411L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleWidthPercent
                    viewModelTitleWidthPercent = viewModel.getTitleWidthPercent();
                    // read viewModel::fireReady
                    viewModelFireReadyOnFullWidthStored = (((mOnFullWidthStored == null) ? (mOnFullWidthStored = new OnFullWidthStoredImpl()) : mOnFullWidthStored).setValue(viewModel));
                    // read viewModel.titleWidthAnimationDuration
                    viewModelTitleWidthAnimationDuration = viewModel.getTitleWidthAnimationDuration();
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
        }
        if ((dirtyFlags & 0x403L) != 0) {
                if (viewModel != null) {
                    // read viewModel.containerAlpha
                    viewModelContainerAlpha = viewModel.getContainerAlpha();
                }
        }
        if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.getActive();
                }
        }
        if ((dirtyFlags & 0x421L) != 0) {
                if (viewModel != null) {
                    // read viewModel.underlineScale
                    viewModelUnderlineScale = viewModel.getUnderlineScale();
                }
        }
        if ((dirtyFlags & 0x40dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleAlpha
                    viewModelTitleAlpha = viewModel.getTitleAlpha();
                    // read viewModel.titleAlphaAnimationDelay
                    viewModelTitleAlphaAnimationDelay = viewModel.getTitleAlphaAnimationDelay();
                }
        }
    }
    // Example: after a focus change the mask is 0x3c. Both 0x3c & 0x401 and 0x3c & 0x403 are 0, so
    // icon, text and container alpha stay unchanged, while the title alpha, width and underline
    // branches all match.
    if ((dirtyFlags & 0x401L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.image, viewModelIcon);
        TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
    if ((dirtyFlags & 0x403L) != 0) {

        ViewAnimationBindingAdaptersKt._bindViewPropertyAnimations(this.rootLayout, (java.lang.Long)null, (java.lang.Long)null, viewModelContainerAlpha, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (com.quadafen.playplex.utils.databinding.AnimationOrigin)null);
    }
    if ((dirtyFlags & 0x411L) != 0) {

        ViewAnimationBindingAdaptersKt.bindWidthAnimation(this.title, viewModelTitleWidthPercent, viewModelTitleWidthAnimationDuration, viewModelFireReadyOnFullWidthStored);
    }
    if ((dirtyFlags & 0x40dL) != 0) {

        // The title receives both its alpha and the alpha delay, so bit 0x4 or bit 0x8 rebinds the
        // pair.
        ViewAnimationBindingAdaptersKt._bindViewPropertyAnimations(this.title, (java.lang.Long)null, viewModelTitleAlphaAnimationDelay, viewModelTitleAlpha, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (com.quadafen.playplex.utils.databinding.AnimationOrigin)null);
    }
    if ((dirtyFlags & 0x421L) != 0) {

        ViewAnimationBindingAdaptersKt._bindViewPropertyAnimations(this.underline, (java.lang.Long)null, (java.lang.Long)null, (java.lang.Float)null, (java.lang.Float)null, viewModelUnderlineScale, (java.lang.Float)null, (com.quadafen.playplex.utils.databinding.AnimationOrigin)null);
    }
  }
  // Listener Stub Implementations
  public static class OnFullWidthStoredImpl implements com.quadafen.playplex.databinding.leanback.OnFullWidthStored{
    private com.quadafen.playplex.tv.navigation.NavigationItemViewModel value;
    /**
     * Returns null for a null model, so the adapter gets no listener at all rather than one whose
     * invoke would dereference null.
     */
    public OnFullWidthStoredImpl setValue(com.quadafen.playplex.tv.navigation.NavigationItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void invoke() {
      this.value.fireReady();
    }
  }
}
