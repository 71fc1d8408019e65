/*
 * Keeps the header TextView in step with a HeaderViewModel through the data binding rebind cycle.
 * setViewModel or invalidateAll set dirty bits under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, then writes the title. The local field count
 * is 0 and onFieldChange always returns false, so changes inside the view model are never
 * observed; a new title shows only after setViewModel or invalidateAll.
 */
package com.sybenia.android.neutron.iphub.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.iphub.header.HeaderViewModel;

/**
 * Binds a HeaderViewModel to the header row: the root TextView shows its title. Dirty bits: 0x1
 * marks a new view model and 0x2 a full invalidation.
 */
public class IphubHeaderBindingImpl extends IphubHeaderBinding {

    /**
     * With no includes and no views with ids, mapBindings fills only slot 0 of a one-slot array,
     * with the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits start set, and the constructor's invalidateAll then narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IphubHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IphubHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // A first bind runs even without a view model; the title is then null, so the TextView
        // shows no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending 0x1; 0x2 alone still passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller knows this layout lacks that variable; a value
        // of the wrong type throws ClassCastException.
        if (com.sybenia.shared.android.databinding.BR.viewModel == variableId) {
            setViewModel((HeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setViewModel arriving
            // mid-bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderViewModel viewModel = mViewModel;
        String viewModelTitle = null;

        // Either bit refreshes the title; for example, 0x1 after setViewModel reads getTitle.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read mViewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ((TextView) getRoot()).setText(viewModelTitle);
        }
    }
}
