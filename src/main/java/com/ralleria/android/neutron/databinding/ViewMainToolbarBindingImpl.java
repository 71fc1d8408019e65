/*
 * Binds the main toolbar layout by passing its two view models to the included toolbar content
 * binding. Setters store a value, set a dirty bit and request a rebind. executeBindings then
 * forwards only the changed values to the child and runs the child's pending work. Invalidation,
 * pending checks and the lifecycle owner are also handed down to the child.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;

public class ViewMainToolbarBindingImpl extends ViewMainToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root toolbar in slot 0 and the included content binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_main_toolbar_content"},
            new int[] {1},
            new int[] {com.ralleria.android.neutron.R.layout.view_main_toolbar_content});
        // No extra id-bearing views need slots beyond the included layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ralleria.android.neutron.databinding.ViewMainToolbarContentBinding mboundView0;

    public ViewMainToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMainToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.mboundView0 = (com.ralleria.android.neutron.databinding.ViewMainToolbarContentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks all flags so the first pass hands both view models, even null ones, to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is in both masks 0x6 and 0x5, so it alone makes executeBindings
                // pass both view models down.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so all of its own bindings re-run.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than these two returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel) variable);
        }
        else if (BR.badgeViewModel == variableId) {
            setBadgeViewModel((com.ralleria.android.neutron.modulesapi.common.BadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setBadgeViewModel(@Nullable com.ralleria.android.neutron.modulesapi.common.BadgeViewModel BadgeViewModel) {
        this.mBadgeViewModel = BadgeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.badgeViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the included content's LiveData follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during binding wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel viewModel = mViewModel;
        com.ralleria.android.neutron.modulesapi.common.BadgeViewModel badgeViewModel = mBadgeViewModel;

        // 0x6 is flags 1 and 2. For example, setBadgeViewModel leaves the flags at 0x2, so only
        // this branch runs and the child's view model is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setBadgeViewModel(badgeViewModel);
        }
        // 0x5 is flags 0 and 2: a new toolbar view model or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // Runs the child's bindings right away, so its views reflect the values just set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): badgeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
