/*
 * Keeps the dots row's root view alpha in step with its DotsViewModel. setViewModel and
 * invalidateAll set dirty bits and request a rebind; executeBindings later takes and clears the
 * bits under the lock and applies the alpha when either bit is set.
 */
package com.quadafen.playplex.ui.navigationdots.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.ui.navigationdots.integrationapi.DotsViewModel;

/**
 * Binds a DotsViewModel to the dots row: the root view takes the view model's alpha. Dirty bits:
 * 0x1 marks a new view model and 0x2 a full invalidation.
 */
public class ItemDotsRowBindingImpl extends ItemDotsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ItemDotsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDotsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the viewModel id is taken; any other id returns false so the caller knows the
        // variable was not set.
        if (com.ralleria.playplex.tv.contentgrid.BR.viewModel == variableId) {
            setViewModel((DotsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DotsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed rather than assigned, so a pending full invalidation (0x2) survives.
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
        // Taking and clearing the flags in one locked step means a setViewModel arriving during
        // the pass sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DotsViewModel viewModel = mViewModel;
        // Without a view model the alpha stays 0.0, so the row is drawn fully transparent. For
        // example, a fresh binding given a model has flags 0x2|0x1 = 0x3 and takes that model's
        // alpha.
        float viewModelAlpha = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read mViewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            getRoot().setAlpha(viewModelAlpha);
        }
    }
}
