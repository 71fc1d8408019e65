/*
 * Binds a single boolean, visibleOrGone, to the visibility of two views, a loading overlay and a
 * progress bar, which are both driven by the same value. Setters and invalidateAll only record
 * what changed in a bit mask under the object's lock and then ask for a rebind. executeBindings
 * later takes and clears that mask and pushes the value to both views only if a relevant bit was
 * set. The constructor ends with invalidateAll, so the first binding pass always applies the
 * current value even if the setter was never called.
 */
package com.ralleria.android.neutron.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.BR;

public class AccountLoadingIndicatorBindingImpl extends AccountLoadingIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AccountLoadingIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count of 2 is the number of views bound, so bindings[0] becomes the overlay and
        // bindings[1] the progress bar in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private AccountLoadingIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.view.View) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clearing the tags removes the markers used to find these views during mapping.
        this.loadingOverlay.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, but 0x2 alone still
                // satisfies the 0x3 check in executeBindings.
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
        if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleOrGone(boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: setVisibleOrGone(true) leaves the mask at 0x1, and 0x1 & 0x3 is non-zero, so
        // both views are updated; the mask is then 0 and hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleOrGone = mVisibleOrGone;

        if ((dirtyFlags & 0x3L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.loadingOverlay, Boolean.valueOf(visibleOrGone), false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressBar, Boolean.valueOf(visibleOrGone), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibleOrGone
        flag 1 (0x2L): null
    flag mapping end*/
}
