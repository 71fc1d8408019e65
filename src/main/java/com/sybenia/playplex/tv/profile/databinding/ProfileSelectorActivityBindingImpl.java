/*
 * Implements the profile-selector binding for a layout with no bound expressions. The constructor
 * maps three views (root at index 0, brand icon at 1, fragment container at 2), passes them to the
 * superclass and marks itself dirty. Rebinding only clears that dirty state, because there are no
 * variables or observed fields to apply.
 */
package com.sybenia.playplex.tv.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.profile.R;

public class ProfileSelectorActivityBindingImpl extends ProfileSelectorActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_icon, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    private long mDirtyFlags = -1L;
    public ProfileSelectorActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-element array: the root plus the two id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("rawtypes")
    private ProfileSelectorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange is never given a slot to react to.
        super(bindingComponent, root, 0, ((AppCompatImageView) bindings[1]), ((FrameLayout) bindings[2]), ((ConstraintLayout) bindings[0]));
        // Clears the root's binding tag once mapBindings has used it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for any id without storing anything, since the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit; there are no view values to push.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
