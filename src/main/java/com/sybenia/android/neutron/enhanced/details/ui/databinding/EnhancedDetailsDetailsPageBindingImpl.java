/*
 * The constructor maps the views, clears their lookup tags and schedules a first pass. After that,
 * the setter and setLifecycleOwner raise the single flag, and executeBindings consumes it and
 * hands the three views and the view model to bindDetailsPage.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsBindingsKt;

/**
 * Binds the enhanced_details_details_page layout: the details page's title, description and context. A set variable (flag 0x1) or a new lifecycle owner rebinds; the views are
 * bound to the variables' live data once an owner is set.
 */
public class EnhancedDetailsDetailsPageBindingImpl extends EnhancedDetailsDetailsPageBinding {

    public EnhancedDetailsDetailsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, and 1 to 3 are the title, description and context
        // views, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private EnhancedDetailsDetailsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.detailsPageTitle.setTag(null);
        this.detailsPageDescription.setTag(null);
        this.detailsPageContext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing also replaces the all-ones starting value, leaving
                // 0x1 as the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Needed because executeBindings clears the flag and binds nothing while there is no
        // owner.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pageViewModel == variableId) {
            setPageViewModel((com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel) variable);
        }
        else {
            // False tells callers the id belongs to no variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel pageViewModel) {
        this.mPageViewModel = pageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called during this pass raises the
            // flag again and gets its own pass.
            mDirtyFlags = 0;
        }
        LifecycleOwner owner = getLifecycleOwner();
        // Example: setPageViewModel before any owner gives flag 0x1; this pass clears it and binds
        // nothing; setLifecycleOwner later sets 0x1 again, and the next pass binds the stored view
        // model.
        if ((dirtyFlags & 0x1L) != 0 && owner != null) {
            EnhancedDetailsBindingsKt.bindDetailsPage(detailsPageTitle, detailsPageDescription, detailsPageContext, mPageViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
