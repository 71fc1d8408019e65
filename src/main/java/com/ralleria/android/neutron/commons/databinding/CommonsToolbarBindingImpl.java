/*
 * Each setter stores its value, sets its own bit in mDirtyFlags, notifies listeners of the
 * property and asks for a rebind. executeBindings later takes and clears the bits under the lock,
 * then writes only the changed values to the views. invalidateAll sets bit 0x10, which every mask
 * in executeBindings includes, so a full pass writes all four views; the constructor calls it, so
 * the first pass binds everything, including defaults.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.commons.BR;

/**
 * Binds commons_toolbar: the title's text and visibility, the toolbar's background colour and the
 * back button's click.
 */
public class CommonsToolbarBindingImpl extends CommonsToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonsToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the back button, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonsToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed to find the views, so they are cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.back.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x10 alone already selects every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the four variables leaves everything unchanged and returns
        // false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isTitleVisible == variableId) {
            // safeUnbox turns a null Boolean into false and a null Integer into 0, so a null never
            // reaches the primitive setters.
            setIsTitleVisible(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.color == variableId) {
            setColor(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.onBackPressed == variableId) {
            setOnBackPressed((com.sybenia.shared.android.databinding.BindingAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setIsTitleVisible(boolean IsTitleVisible) {
        this.mIsTitleVisible = IsTitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTitleVisible);
        super.requestRebind();
    }
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    public void setOnBackPressed(@Nullable com.sybenia.shared.android.databinding.BindingAction OnBackPressed) {
        this.mOnBackPressed = OnBackPressed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBackPressed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is an observable field this binding listens to, so a field change never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean isTitleVisible = mIsTitleVisible;
        int color = mColor;
        final com.sybenia.shared.android.databinding.BindingAction onBackPressed = mOnBackPressed;

        // Each mask is the variable's bit plus 0x10, e.g. after setTitle the flags hold 0x1, and
        // 0x1 & 0x11 is non-zero, so only the text is written.
        if ((dirtyFlags & 0x11L) != 0) {
            this.title.setText(title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.title, isTitleVisible, false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With the default of 0 the background is fully transparent.
            this.mboundView0.setBackgroundColor(color);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null action removes the click listener; otherwise the listener captures this
            // pass's action, so a later setOnBackPressed takes effect only at the next pass.
            this.back.setOnClickListener(onBackPressed == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed.invoke();
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isTitleVisible
        flag 2 (0x4L): color
        flag 3 (0x8L): onBackPressed
        flag 4 (0x10L): null
    flag mapping end*/
}
