/*
 * Connects the title text, message text and retry button of the error layout to the fields
 * declared by PaladinErrorLayoutBinding. It has no bound variables and no observable fields. The
 * constructor captures the views, clears their binding tags and marks the binding dirty.
 * executeBindings then only resets the dirty flag, so a rebind never touches the views.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaladinErrorLayoutBindingImpl extends PaladinErrorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PaladinErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings is asked for 3 slots with no included layouts and no extra id map, which
        // matches the three casts made in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private PaladinErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots must line up with the views: index 0 becomes the title text, 1 the message
        // text and 2 the retry button.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // The tags used to find these views while mapping are cleared once the views have been
        // captured.
        this.messageText.setTag(null);
        this.retryButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set because the layout has no variables, and that bit is
                // enough to keep hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
