/*
 * Applies one KeyItemViewModel to a single keyboard key: a FrameLayout root holding a text key and
 * an image function key. Five dirty bits drive the rebinding. 0x1, 0x2 and 0x4 mark changes in the
 * selected, scale and elevation LiveData, 0x8 marks a new model, and 0x10 is set by invalidateAll.
 * executeBindings reads only the parts whose bits are set and registers each LiveData again under
 * slot 0, 1 or 2, so later emissions come back through onFieldChange. It then updates the
 * selection, elevation, scale animation, drawable, text and visibility.
 */
package com.ralleria.playplex.tv.ui.keyboard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.playplex.tv.ui.keyboard.BR;
import com.ralleria.playplex.tv.ui.keyboard.internal.KeyItemViewModel;

public class TvKeyboardItemBindingImpl extends TvKeyboardItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Every bit stays set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = -1L;

  public TvKeyboardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps three slots: the root at 0, the number key at 1 and the function key at 2, which match
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TvKeyboardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (AppCompatImageButton) bindings[2]
        , (AppCompatTextView) bindings[1]
    );
    this.functionKey.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.numberKey.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Leaves only 0x10 set. Every mask in executeBindings includes 0x10, so one pass rebinds all
      // the views.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((KeyItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable KeyItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every mask too, so a new model refreshes every view and moves each LiveData
      // registration to the new model's objects.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateLiveDataRegistration, and each slot sets
    // its own dirty bit. An unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelSelected((LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelScale((LiveData<Float>) object, fieldId);
      case 2:
        return onChangeViewModelElevation((LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSelected(LiveData<Boolean> ViewModelSelected,
      int fieldId) {
    // Only the whole-object change id counts; any other field id leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelScale(LiveData<Float> ViewModelScale,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelElevation(
      LiveData<Integer> ViewModelElevation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    KeyItemViewModel viewModel = mViewModel;
    boolean viewModelSelected = false;
    String viewModelKeyCode = null;
    boolean viewModelNumberKey = false;
    boolean viewModelFunctionKey = false;
    // These are the values used when the model is null or a LiveData holds no value: false, 0 or
    // null.
    long animationDurationMs = 0;
    int elevation = 0;
    Float viewModelScaleGetValue = null;
    Drawable viewModelResId = null;

    // 0x1f is the union of all five bits. Each inner mask combines 0x18 with at most one LiveData
    // bit; for example, scale uses 0x1a = 0x10 | 0x8 | 0x2.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<Boolean> viewModelSelected1 = null;
        if (viewModel != null) {
          // read viewModelSelected
          viewModelSelected1 = viewModel.getSelected();
        }
        // Registering in slot 0 each time means a change of model moves the observation over to
        // the new model's LiveData.
        updateLiveDataRegistration(0, viewModelSelected1);
        // read safeUnbox(viewModelSelected.getValue())
        viewModelSelected = ViewDataBinding.safeUnbox(viewModelSelected1 != null ? viewModelSelected1.getValue() : null);
      }
      // These plain getters are read again only for a new model or a full invalidation, so a
      // change to them alone never reaches the views.
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel.getKeyCode()
          viewModelKeyCode = viewModel.getKeyCode();
          // read viewModel.getResId()
          viewModelResId = viewModel.getResId();
          // read viewModel.getNumberKey()
          viewModelNumberKey = viewModel.getNumberKey();
          // read viewModel.getFunctionKey()
          viewModelFunctionKey = viewModel.getFunctionKey();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<Float> viewModelScale = null;
        if (viewModel != null) {
          // read viewModelScale
          viewModelScale = viewModel.getScale();
          // read viewModel.getAnimationDurationMs()
          animationDurationMs = viewModel.getAnimationDurationMs();
        }
        updateLiveDataRegistration(1, viewModelScale);

        // Scale stays null when it cannot be read, and that null goes to the animation adapter as
        // it is, not replaced by a default.
        if (viewModelScale != null) {
          // read viewModelScale.getValue()
          viewModelScaleGetValue = viewModelScale.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData<Integer> viewModelElevation = null;
        if (viewModel != null) {
          // read viewModelElevation
          viewModelElevation = viewModel.getElevation();
        }
        updateLiveDataRegistration(2, viewModelElevation);
        // read safeUnbox(viewModelElevation.getValue())
        elevation = ViewDataBinding.safeUnbox(viewModelElevation != null ? viewModelElevation.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.functionKey, viewModelResId);
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.functionKey, Boolean.valueOf(viewModelFunctionKey), false);
      TextViewBindingAdapter.setText(this.numberKey, viewModelKeyCode);
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.numberKey, Boolean.valueOf(viewModelNumberKey), false);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // setElevation exists only from API 21, so older devices skip elevation.
      if (getBuildSdkInt() >= 21) {
        this.mboundView0.setElevation(elevation);
      }
    }
    // Example: a selected emission sets 0x1. 0x1 & 0x19 is nonzero, so only the selection is read
    // and applied, while the 0x18, 0x1a and 0x1c blocks are skipped.
    if ((dirtyFlags & 0x19L) != 0) {
      this.mboundView0.setSelected(viewModelSelected);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Passes only the duration and the scale value; every other animation argument is null.
      ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.mboundView0, animationDurationMs, null, null, null, null, null, viewModelScaleGetValue, null, null, null, null);
    }
  }
}
