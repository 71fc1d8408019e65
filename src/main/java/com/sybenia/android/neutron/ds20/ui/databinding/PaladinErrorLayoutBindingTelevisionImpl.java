/*
 * Television binding for the same error layout, with the same three views: title text, message
 * text and retry button. Like the other implementation of PaladinErrorLayoutBinding, it binds no
 * variables. Construction maps the views, strips their lookup tags and requests a rebind. Running
 * the bindings only clears the dirty flag, so the views keep whatever the layout itself set.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaladinErrorLayoutBindingTelevisionImpl extends PaladinErrorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PaladinErrorLayoutBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three binding slots are requested because exactly three views are cast from the
        // resulting array. There are no includes and no id map.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private PaladinErrorLayoutBindingTelevisionImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order is fixed. Slot 0 is cast to the title text, slot 1 to the message text
        // and slot 2 to the retry button, so the layout's tags must keep this order.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // The tags that marked these views for lookup are removed once the references are held in
        // fields.
        this.messageText.setTag(null);
        this.retryButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is enough to report pending bindings, since no variables exist that
                // would need further bits.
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
        // With nothing observable bound, a field change is ignored and returns false.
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
