/*
 * Keeps one binding's state for a page layout that holds a card grid and an error layout. Its
 * single dirty bit is shared by every trigger. setPageViewModel, setLifecycleOwner and
 * invalidateAll raise the bit and request a rebind. executeBindings then takes and clears the bit
 * under the lock. It passes the grid, the error layout and the model to bindItemsPage only when a
 * lifecycle owner exists.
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
 * Binds the enhanced details list pages (more like this, extras, full show, collection): the page's cards. A set variable (flag 0x1) or a new lifecycle owner rebinds; the views are
 * bound to the variables' live data once an owner is set.
 */
public class EnhancedDetailsItemsPageBindingImpl extends EnhancedDetailsItemsPageBinding {

    public EnhancedDetailsItemsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views: slot 0 is the root, and slots 1 and 2
        // become the grid and the error layout passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private EnhancedDetailsItemsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to report.
        super(bindingComponent, root, 0
            , (com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags that mapBindings matched these views by.
        this.pageItems.setTag(null);
        this.errorLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first binding pass that has an owner calls bindItemsPage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so setting it alone marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from construction until a binding pass clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This rebind matters because executeBindings skips bindItemsPage while the owner is null.
        // A model set before the owner is first bound here.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the page view model id is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.pageViewModel == variableId) {
            setPageViewModel((com.sybenia.android.neutron.enhanced.details.pages.ItemsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.pages.ItemsPageViewModel pageViewModel) {
        // Stored before the flag is raised, so a binding pass that sees the flag also sees this
        // model.
        this.mPageViewModel = pageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a set arriving mid-pass
            // raises the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifecycleOwner owner = getLifecycleOwner();
        // With no owner the pass binds nothing, even though the flags are already cleared; setting
        // an owner later raises them again.
        if ((dirtyFlags & 0x1L) != 0 && owner != null) {
            EnhancedDetailsBindingsKt.bindItemsPage(owner, pageItems, errorLayout, mPageViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
