/*
 * Concrete binding for background_transition that pushes five variables onto the container and
 * image views. Each setter stores its value, sets one bit in mDirtyFlags under a lock, notifies
 * listeners and requests a rebind. executeBindings later takes and clears those bits and runs only
 * the adapters whose mask overlaps them. Bit 0x20 is an extra flag set by invalidateAll; it forces
 * one-time setup and matches every mask. The field starts as all ones until the constructor's
 * invalidateAll replaces it with 0x20.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.home.BR;
import com.quadafen.playplex.tv.home.R;

public class BackgroundTransitionBindingImpl extends BackgroundTransitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only background_image is looked up by id, at slot 2. The container and base image fill
        // slots 0 and 1 through their binding tags, which is why those two tags are cleared after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 2);
    }

    public BackgroundTransitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array that matches the constructor
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BackgroundTransitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.quadafen.playplex.tv.home.internal.view.BackgroundFrameLayout) bindings[0]
            );
        this.baseBackgroundImage.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already set are replaced. 0x20
                // alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.firstRowSelected == variableId) {
            setFirstRowSelected((boolean) variable);
        }
        else if (BR.backgroundVerticalShift == variableId) {
            setBackgroundVerticalShift((Integer) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.rowItemPosition == variableId) {
            setRowItemPosition((Integer) variable);
        }
        else if (BR.skipAnimation == variableId) {
            setSkipAnimation((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstRowSelected(boolean FirstRowSelected) {
        this.mFirstRowSelected = FirstRowSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstRowSelected);
        super.requestRebind();
    }
    @Override
    public void setBackgroundVerticalShift(Integer BackgroundVerticalShift) {
        this.mBackgroundVerticalShift = BackgroundVerticalShift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backgroundVerticalShift);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setRowItemPosition(int RowItemPosition) {
        this.mRowItemPosition = RowItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rowItemPosition);
        super.requestRebind();
    }
    @Override
    public void setSkipAnimation(boolean SkipAnimation) {
        this.mSkipAnimation = SkipAnimation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.skipAnimation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable of this layout is observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared together under the lock, so a setter that runs during the
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean firstRowSelected = mFirstRowSelected;
        java.lang.Integer backgroundVerticalShift = mBackgroundVerticalShift;
        java.lang.String imageUrl = mImageUrl;
        int rowItemPosition = mRowItemPosition;
        boolean skipAnimation = mSkipAnimation;
        // Each mask is the variable's own bit plus 0x20. Example: setImageUrl sets 0x4, and 0x4 &
        // 0x2c = 0x4 runs the horizontal transition. Meanwhile 0x4 & 0x21, 0x4 & 0x22 and 0x4 &
        // 0x30 are all zero, so nothing else runs.
        long dirtyFlagsForFirstRowSelected = dirtyFlags & 0x21L;
        long dirtyFlagsForBackgroundVerticalShift = dirtyFlags & 0x22L;
        // Image URL and row position share one mask because one adapter takes both, so a change to
        // either reapplies both.
        long dirtyFlagsForImageUrlAndRowItemPosition = dirtyFlags & 0x2cL;
        long dirtyFlagsForSkipAnimation = dirtyFlags & 0x30L;

        // Runs only after invalidateAll: the base image is bound once with fixed arguments and the
        // container's fade animation is switched on.
        if ((dirtyFlags & 0x20L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.baseBackgroundImage, null, null, null, null, true, null, null, null, null, null, null, null, null, null, null, null, null);
            this.container.setFadeAnimation(true);
        }
        if (dirtyFlagsForFirstRowSelected != 0) {
            com.quadafen.playplex.tv.home.internal.view.BindingAdaptersKt._bindVerticalTransition(this.container, firstRowSelected);
        }
        // Within a pass, the skip flag is set on the container before the translation and
        // horizontal transition adapters run.
        if (dirtyFlagsForSkipAnimation != 0) {
            this.container.setSkipAnimation(skipAnimation);
        }
        if (dirtyFlagsForBackgroundVerticalShift != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._translationY(this.container, backgroundVerticalShift);
        }
        if (dirtyFlagsForImageUrlAndRowItemPosition != 0) {
            com.quadafen.playplex.tv.home.internal.view.BindingAdaptersKt._bindHorizontalTransitionIn(this.container, imageUrl, rowItemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstRowSelected
        flag 1 (0x2L): backgroundVerticalShift
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): rowItemPosition
        flag 4 (0x10L): skipAnimation
        flag 5 (0x20L): null
    flag mapping end*/
}
