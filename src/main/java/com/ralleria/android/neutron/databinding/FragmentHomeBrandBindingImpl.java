/*
 * Implements the brand home binding by recording which of its four variables changed in a bit mask
 * and applying only the affected bindings when a rebind runs. Setters store the value, OR in their
 * flag and request a rebind; executeBindings then takes and clears the mask under the lock, pushes
 * the toolbar and badge models into the home toolbar, and forwards the dialog config and brand
 * model to the included fragment_brand binding before running that binding's pending work. The
 * included binding also receives invalidateAll, the lifecycle owner and pending-binding checks, so
 * the two stay in step.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.ui.toolbar.HomeToolbarKt;

public class FragmentHomeBrandBindingImpl extends FragmentHomeBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound views in total; the root at index 0 includes the fragment_brand layout, whose
        // binding is stored at index 2 of the array mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_brand"},
            new int[] {2},
            new int[] {R.layout.fragment_brand});
        sViewsWithIds = new SparseIntArray();
        // The app bar is located by its R.id and stored at index 3.
        sViewsWithIds.put(R.id.appBar, 3);
    }
    // views
    @Nullable
    private final com.ralleria.android.neutron.databinding.FragmentBrandBinding mboundView01;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentHomeBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an Object[4] indexed as set up in the static
        // block: 0 root, 1 toolbar, 2 included binding, 3 app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ralleria.android.neutron.ui.toolbar.HomeToolbar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // The tags on these two views are cleared once their references have been taken.
        this.homeToolbar.setTag(null);
        this.mainView.setTag(null);
        this.mboundView01 = (com.ralleria.android.neutron.databinding.FragmentBrandBinding) bindings[2];
        // Links the included binding to this one as its parent.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts with every flag set so the first executeBindings applies all variables, even
        // those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is an all-bindings flag rather than 0x1|0x2|0x4|0x8; every mask tested in
                // executeBindings includes it, so all three branches run.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag on this binding is set or the included binding has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.brandViewModel == variableId) {
            setBrandViewModel((com.ralleria.android.neutron.brand.BrandViewModel) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel) variable);
        }
        else if (BR.dialogUiConfig == variableId) {
            setDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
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
    public void setBrandViewModel(@Nullable com.ralleria.android.neutron.brand.BrandViewModel BrandViewModel) {
        this.mBrandViewModel = BrandViewModel;
        synchronized(this) {
            // Flag bits: 0x1 brand model, 0x2 toolbar model, 0x4 dialog config, 0x8 badge model.
            mDirtyFlags |= 0x1L;
        }
        // The flag is set before the rebind request so the scheduled executeBindings sees it;
        // there is no equality check, so setting the same object again still triggers a rebind.
        notifyPropertyChanged(BR.brandViewModel);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(@Nullable com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig DialogUiConfig) {
        this.mDialogUiConfig = DialogUiConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialogUiConfig);
        super.requestRebind();
    }
    @Override
    public void setBadgeViewModel(@Nullable com.ralleria.android.neutron.modulesapi.common.BadgeViewModel BadgeViewModel) {
        this.mBadgeViewModel = BadgeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.badgeViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the mask under the lock means a setter running during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.brand.BrandViewModel brandViewModel = mBrandViewModel;
        com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig dialogUiConfig = mDialogUiConfig;
        com.ralleria.android.neutron.modulesapi.common.BadgeViewModel badgeViewModel = mBadgeViewModel;

        // 0x1a = toolbar (0x2) | badge (0x8) | all (0x10), so a change to either model rebinds the
        // toolbar with both current values. Example: calling only setBadgeViewModel gives
        // dirtyFlags 0x8, which passes this test but fails 0x14 and 0x11.
        if ((dirtyFlags & 0x1aL) != 0) {

            HomeToolbarKt.bind(this.homeToolbar, toolbarViewModel, badgeViewModel);
        }
        // 0x14 = dialog config (0x4) | all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setDialogUiConfig(dialogUiConfig);
        }
        // 0x11 = brand model (0x1) | all (0x10); the included binding receives it as its viewModel
        // variable.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView01.setViewModel(brandViewModel);
        }
        // Runs the included binding's pending bindings right after its variables were set, so both
        // layouts update in the same pass.
        executeBindingsOn(mboundView01);
    }
}
