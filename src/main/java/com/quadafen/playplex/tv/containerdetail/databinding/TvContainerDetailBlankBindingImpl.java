/*
 * Implements the blank binding by tracking two dirty bits and, on each binding pass, sizing
 * blankRow from the view model's height. setViewModel and invalidateAll set bits under the
 * object's lock and request a rebind. executeBindings takes and clears the bits under the same
 * lock, then reads the model and applies the size outside that lock.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.containerdetail.BR;

public class TvContainerDetailBlankBindingImpl extends TvContainerDetailBlankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TvContainerDetailBlankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view slot, which becomes blankRow; there are no included
        // layouts or views with ids to collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TvContainerDetailBlankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            );
        // Clears the view's plain tag once it has been used for lookup, and setRootTag then
        // records this binding on root. invalidateAll makes sure the first pass runs even if no
        // model is ever set.
        this.blankRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, leaving only flag 1 set. That is
                // enough, because executeBindings acts on either bit.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false.
        // The cast throws ClassCastException if variable is not a BlankViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.playplex.tv.containerdetail.internal.BlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sybenia.playplex.tv.containerdetail.internal.BlankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.playplex.tv.containerdetail.internal.BlankViewModel viewModel = mViewModel;
        int viewModelHeight = 0;

        // Example: after setViewModel with a model whose height is 120, dirtyFlags is 0x1, the 0x3
        // mask matches, and blankRow is sized to 120. With a null model the size applied is 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutSize(this.blankRow, viewModelHeight);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
