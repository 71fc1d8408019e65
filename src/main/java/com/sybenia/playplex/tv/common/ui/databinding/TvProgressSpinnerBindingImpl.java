/*
 * Turns the single visibleOrGone variable into the visibility of the layout's root FrameLayout.
 * The setter and invalidateAll only set dirty bits under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and, when either bit is set, applies the
 * visibility. mVisibleOrGone starts null, so the first pass after construction hides the spinner.
 */
package com.sybenia.playplex.tv.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.BR;

/**
 * Binds visibleOrGone to the spinner's root view: VISIBLE for true, GONE for false or null.
 * Nothing is observed, so the local field count is 0.
 */
public class TvProgressSpinnerBindingImpl extends TvProgressSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public TvProgressSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which holds the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TvProgressSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared; setRootTag then records
        // this binding on the root so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the visibility before any setter has
        // run; with the value still null that gives GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: 0x2 is the catch-all bit, and the 0x3 mask in
                // executeBindings writes the visibility whether or not the variable's own bit is
                // set.
                mDirtyFlags = 0x2L;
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
        // Only BR.visibleOrGone is accepted; any other id returns false, so a caller setting
        // variables by id can tell this layout lacks that one.
        boolean variableSet = true;
        if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisibleOrGone(@Nullable java.lang.Boolean VisibleOrGone) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // follows reads the new value.
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock means a setter that runs during
            // this pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        if ((dirtyFlags & 0x3L) != 0) {
            // Boolean.TRUE.equals treats null like false: true gives VISIBLE, and false or null
            // give GONE, which also takes the spinner out of layout.
            this.mboundView0.setVisibility(java.lang.Boolean.TRUE.equals(visibleOrGone) ? View.VISIBLE : View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): visibleOrGone
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
